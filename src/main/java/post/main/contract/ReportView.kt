/*
 * Receives report list data, plus callbacks for starting, finishing, cancelling, dismissing and
 * succeeding a report.
 */
package post.main.contract

import com.jess.arms.mvp.IView
import post.main.net.ReportListBean

interface ReportView : IView {
    fun onReportCancel()
    fun onReportDismiss()
    fun onReportFinish()
    fun onReportStart()
    fun onReportSuccess()
    fun showReportList(data: ReportListBean)
}
