package mine.main.contract

import mine.main.net.PostPraiseHistoryBean

interface PostPraiseHistoryView : com.jess.arms.mvp.IView {
    /**
     * Bean may be null, so implementers must check it before reading any field.
     */
    fun showPraiseHistory(bean: PostPraiseHistoryBean?)
}
