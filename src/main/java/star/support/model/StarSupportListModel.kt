package star.support.model

import bean.SupportStarBean
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import dao.DynamicApi
import io.reactivex.Observable
import mvp.ljb.kt.model.BaseModel
import star.support.contract.StarSupportListContract

class StarSupportListModel : BaseModel(), StarSupportListContract.IModel {

    override fun getSupportList(page: Int): Observable<BaseResponse<BaseListBean<SupportStarBean>>> =
        DynamicApi.supportList(page)
}
