package selroZo.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import selroZo.main.net.SkinListBean

interface SkinListModel : IModel {
    /** One page of the skins of a type (6: dynamic, 2: picture). */
    fun getSkinList(type: Int, page: Int): Observable<BaseResponse<BaseListBean<SkinListBean>>>
}
