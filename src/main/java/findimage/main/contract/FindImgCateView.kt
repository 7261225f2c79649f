/*
 * Model contract that loads the category list, wrapped in a list bean inside a response, and
 * returns it as an Observable.
 */
package findimage.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import findimage.main.net.FoundCircleCateBean
import io.reactivex.Observable

interface FindImgCateView : IModel {
    fun getFindImgCate(): Observable<BaseResponse<BaseListBean<FoundCircleCateBean>>>
}
