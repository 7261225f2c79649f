/*
 * Declares the model contract for the interest screen, which has one call that returns an
 * Observable of the tag category list.
 */
package splash.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.TagCateBean

import io.reactivex.Observable

interface ChooseInterestModelContract : IModel{
    fun getTagListInfo(): Observable<BaseResponse<BaseListBean<TagCateBean>>>
}
