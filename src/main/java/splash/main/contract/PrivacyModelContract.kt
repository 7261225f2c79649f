/*
 * Declares the recommend-list model contract. At each call, isLogin defaults to
 * UserInfoExt.isLogin() and sign defaults to an empty string, so callers may pass only the paging
 * arguments.
 */
package splash.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList
import com.pelletia.library.custom.UserInfoExt

import io.reactivex.Observable

interface PrivacyModelContract : IModel{
    /**
     * 获取推荐列表，未登录时获取新用户推荐列表
     */
    fun getRecommendList(page: Int, need_top: Int,top_sign: Int,isLogin:Boolean=UserInfoExt.isLogin(),sign:String = ""): Observable<BaseResponse<PostList>>
}
