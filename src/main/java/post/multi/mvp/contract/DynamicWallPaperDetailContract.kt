package post.multi.mvp.contract

import bean.JxMaterialListBean
import com.pelletia.library.api.BaseResponse
import find.bean.AttentionBean
import find.bean.DynamicInfo
import io.reactivex.Observable
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

/** The dynamic wallpaper detail pages: a material list (latest, hot, favourite or a category's), praise and follow. */
interface DynamicWallPaperDetailContract {

    interface IView : IViewContract {
        fun onRefreshDataSuccess(data: JxMaterialListBean)
        fun onLoadMoreDataSuccess(data: JxMaterialListBean)
        fun upDatePraisePosition(position: Int, dynamicInfo: DynamicInfo)
        fun updateAttention(bean: AttentionBean, position: Int)
        fun showNetErrorPage()
    }

    interface IPresenter : BasePresenter {
        fun onRefreshData(type: Int, f_type: Int, classifyType: Int, tag_id: Int)
        fun onLoadMoreData(type: Int, f_type: Int, l_time: Int, classifyType: Int, tag_id: Int)
        fun praisePost(dynamicInfo: DynamicInfo, position: Int)
        fun attention(userId: Int, postId: Int, position: Int)
    }

    interface IModel : IModelContract {
        fun attention(userId: Int, postId: Int): Observable<BaseResponse<AttentionBean>>
        fun jxMaterialList(f_type: Int, l_time: Int): Observable<BaseResponse<JxMaterialListBean>>
        fun hotMaterialList(f_type: Int, page: Int): Observable<BaseResponse<JxMaterialListBean>>
        fun loveMaterialList(f_type: Int, page: Int): Observable<BaseResponse<JxMaterialListBean>>
        fun classifyMaterialList(classifyType: Int, page: Int, l_time: Int, tag_id: Int): Observable<BaseResponse<JxMaterialListBean>>
    }
}
