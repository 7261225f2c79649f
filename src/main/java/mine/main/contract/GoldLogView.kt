/*
 * View contract receiving a nullable gold log list plus the total page count.
 */
package mine.main.contract

import mine.main.net.GoldLogBean

interface GoldLogView : com.jess.arms.mvp.IView {
    fun showGoldLog(list: List<GoldLogBean>?, totalPage: Int)
}
