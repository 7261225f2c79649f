/*
 * Model contract that loads one category's detail by id and returns it as an Observable of a
 * wrapped FindDetailBean.
 */
package findimage.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import findimage.main.net.FindDetailBean
import io.reactivex.Observable

interface FindImgCateDetailView : IModel {
    fun getFindImgCateDetail(cateId: Int): Observable<BaseResponse<FindDetailBean>>
}
