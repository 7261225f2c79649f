/*
 * Wraps three Api endpoints for the follow screen. Each method packs its string arguments into a
 * new HashMap and gets the Api Retrofit service from the repository manager. It returns the call's
 * Observable without subscribing, so threading and subscription are left to the caller. No state
 * is shared between calls.
 */
package home.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import find.bean.AttentionBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList
import com.pelletia.library.api.RecommendPeopleResult
import home.main.c.contract.FollowContractModel
import home.main.net.Api
import io.reactivex.Observable
import javax.inject.Inject

class FollowModel : BaseModel, FollowContractModel{
    /**
     * Injected after construction and not read by this class; reading either before injection
     * throws.
     */
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)// 通过构造方法注入

    //获取关注帖子列表
    override fun getPostList(page: String): Observable<BaseResponse<PostList>>{
        // The map key must match the parameter name the endpoint expects; page is sent as given,
        // even when empty.
        var map = HashMap<String, String>()
        map.put("page", page)
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getFllowList(map)
    }
    
    //获取推荐人列表
    override fun getRecommendPeople(page: String): Observable<BaseResponse<RecommendPeopleResult>>{
        val map = HashMap<String, String>()
        map.put("page", page)
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getRecommendUsers(map)
    }

    //关注
    override fun getFollowAttention(user_id: String, care_user_id: String, circle_con_id: String): Observable<BaseResponse<AttentionBean>>{
        var map = HashMap<String, String>()
        map.put("user_id", user_id)
        map.put("care_user_id", care_user_id)
        map.put("circle_con_id", circle_con_id)
        return mRepositoryManager.obtainRetrofitService(Api::class.java).follow(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
