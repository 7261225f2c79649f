/*
 * Receives the fetched report list and a callback once a report is submitted.
 */
package post.main.contract

import com.jess.arms.mvp.IView
import post.main.net.ReportListBean

interface ReportListView : IView {
    fun onReportSubmitted()
    fun showReportList(data: ReportListBean)
}
