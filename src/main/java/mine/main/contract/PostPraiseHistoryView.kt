/*
 * View contract that receives one praise-history bean and declares no error callback.
 */
package mine.main.contract

import mine.main.net.PostPraiseHistoryBean

interface PostPraiseHistoryView : com.jess.arms.mvp.IView {
    fun showPraiseHistory(bean: PostPraiseHistoryBean)
}
