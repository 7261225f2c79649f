package find.mvp.model

import com.pelletia.library.api.BaseResponse
import dao.DynamicApi
import find.mvp.contract.SearchUserHomePageContract
import io.reactivex.Observable
import mvp.ljb.kt.model.BaseModel
import post.main.net.PostDetailApiDao
import search.bean.SearchPostResult

class SearchUserHomePageModel : BaseModel(), SearchUserHomePageContract.IModel {

    override fun getSearchUserPostResult(t_uid: Int, keyword: String, page: Int): Observable<BaseResponse<SearchPostResult>> =
        DynamicApi.searchUserPosts(t_uid, keyword, page)

    override fun reportPost(postId: Int, reportTypeId: Int, stealPostId: Int, extra: String): Observable<BaseResponse<String>> =
        PostDetailApiDao.reportPost(postId, reportTypeId, stealPostId, extra)
}
