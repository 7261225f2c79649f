/*
 * Builds the recommend-list query and picks one of two Retrofit endpoints on the Api service based
 * on the login state. Every value is converted to a string and put into a single map. Logged-out
 * calls also add sign plus fixed age_group and sex values, and they go to the new-user endpoint.
 */
package splash.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

import splash.main.contract.PrivacyModelContract
import splash.main.net.Api

class PrivacyModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    PrivacyModelContract {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * 获取推荐列表，未登录时获取新用户推荐列表
     */
    override fun getRecommendList(
        page: Int,
        need_top: Int,
        top_sign: Int,
        isLogin: Boolean,
        sign: String
    ): Observable<BaseResponse<PostList>> {
        // Example: page=2, need_top=1, top_sign=0 while logged out gives the keys page, need_top,
        // top_sign, sign, age_group=1 and sex=1. The same call while logged in sends only the
        // first three keys.
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["need_top"] = need_top.toString()
        map["top_sign"] = top_sign.toString()
        if(!isLogin){
            map["sign"] = sign.toString()
            map["age_group"] = "1"
            map["sex"] = "1"
        }

        // The Retrofit service is obtained again on every request, and isLogin alone chooses
        // between getRecommendList and getNewUserRecommendList.
        return if (isLogin) mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getRecommendList(map) else mRepositoryManager.obtainRetrofitService(
            Api::class.java
        )
            .getNewUserRecommendList(map)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
