package post.multi.mvp.model

import bean.JxMaterialListBean
import com.pelletia.library.api.BaseResponse
import dao.DynamicApi
import find.bean.AttentionBean
import io.reactivex.Observable
import mvp.ljb.kt.model.BaseModel
import post.multi.mvp.contract.DynamicWallPaperDetailContract

class DynamicWallPaperDetailModel : BaseModel(), DynamicWallPaperDetailContract.IModel {

    override fun attention(userId: Int, postId: Int): Observable<BaseResponse<AttentionBean>> =
        DynamicApi.attention(userId, postId)

    override fun jxMaterialList(f_type: Int, l_time: Int): Observable<BaseResponse<JxMaterialListBean>> =
        DynamicApi.jxMaterialList(f_type, l_time)

    override fun hotMaterialList(f_type: Int, page: Int): Observable<BaseResponse<JxMaterialListBean>> =
        DynamicApi.hotMaterialList(f_type, page)

    override fun loveMaterialList(f_type: Int, page: Int): Observable<BaseResponse<JxMaterialListBean>> =
        DynamicApi.loveMaterialList(f_type, page)

    override fun classifyMaterialList(classifyType: Int, page: Int, l_time: Int, tag_id: Int): Observable<BaseResponse<JxMaterialListBean>> =
        DynamicApi.classifyMaterialList(classifyType, page, l_time, tag_id)
}
