/*
 * Wraps the report reason list from getReportTypeList; the list may be null.
 */
package post.main.net

data class ReportListBean(
    val report_list: MutableList<post.main.net.ReportBean>?
)
