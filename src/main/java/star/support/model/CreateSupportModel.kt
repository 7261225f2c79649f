package star.support.model

import bean.StarSupportDetail
import com.pelletia.library.api.BaseResponse
import dao.DynamicApi
import io.reactivex.Observable
import mvp.ljb.kt.model.BaseModel
import star.support.contract.CreateSupportContract

class CreateSupportModel : BaseModel(), CreateSupportContract.IModel {

    override fun applyDetail(): Observable<BaseResponse<StarSupportDetail>> = DynamicApi.applyDetail()
}
