/*
 * Model contract for rich text: an article loads by id, and a page config loads by id with an
 * untyped Any body.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.RichTextData
import io.reactivex.Observable

interface RichTextModel : com.jess.arms.mvp.IModel {
    fun loadRichText(articleId: Int): Observable<BaseResponse<RichTextData>>
    fun loadPageConfig(pageId: Int): Observable<BaseResponse<Any>>
}
