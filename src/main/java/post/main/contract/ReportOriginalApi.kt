/*
 * Defines one call that submits images for a post, with the URLs, types and content all passed as
 * strings.
 */
package post.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface ReportOriginalApi : IModel {
    fun submitReportImages(postId: Int, urlStr: String, typeStr: String, content: String): Observable<BaseResponse<String>>
}
