/*
 * Defines report and appeal submissions, plus one call that fetches the report list for a type.
 * Every submit call takes a type first and returns a BaseResponse with a String payload.
 */
package post.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import post.main.net.ReportListBean

interface ReportApi : IModel {
    fun getReportList(type: Int): Observable<BaseResponse<ReportListBean>>
    fun submitAppeal(type: Int, postId: Int, content: String): Observable<BaseResponse<String>>
    fun submitReportAction(type: Int, targetId: Int, content: String): Observable<BaseResponse<String>>
    fun submitReportComment(type: Int, commentId: Int, content: String): Observable<BaseResponse<String>>
    fun submitReportDetail(type: Int, postId: Int, content: String): Observable<BaseResponse<String>>
    /**
     * This call takes both a post id and a report id, and its image URLs come as one String,
     * urlsStr.
     */
    fun submitReportImage(type: Int, postId: Int, reportId: Int, urlsStr: String): Observable<BaseResponse<String>>
    fun submitReportReason(type: Int, reportId: Int, content: String): Observable<BaseResponse<String>>
}
