/*
 * Defines the report list model: one call fetches report entries for a type, and the other submits
 * one report for a post, both as Observables of BaseResponse.
 */
package post.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import post.main.net.ReportListBean

interface ReportListApi : IModel {
    fun getReportList(type: Int): Observable<BaseResponse<ReportListBean>>
    fun submitReport(postId: Int, type: Int, content: String): Observable<BaseResponse<String>>
}
