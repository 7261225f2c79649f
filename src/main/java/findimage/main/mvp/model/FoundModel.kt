/*
 * Model for the found screen, serving FoundPresenter through FindImgHomeContract. Category and
 * album requests go straight to FindImgApiDao and CommApiDao, with the page number sent as a
 * string. getRecommendList builds one parameter map and chooses between the personalised and the
 * new-user recommendation endpoint.
 */
package findimage.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.AlbumBean
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.PostList
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.UserInfoExt
import findimage.main.contract.FindImgHomeContract
import findimage.main.net.FindImgApiDao
import findimage.main.net.FoundCircleCateBean
import io.reactivex.Observable
import javax.inject.Inject

class FoundModel
@Inject
constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), FindImgHomeContract {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun getFindImgCate(): Observable<BaseResponse<BaseListBean<FoundCircleCateBean>>> {
        return FindImgApiDao.getFindImgCate()
    }

    override fun getAlbumDetail(page: Int): Observable<BaseResponse<AlbumBean>> {
        return CommApiDao.getHotAlbumList(page.toString())
    }


    override fun getRecommendList(
        page: Int, need_top: Int, top_sign: Int, isLogin: Boolean, sign: String
    ): Observable<BaseResponse<PostList>> {
        // Every value is sent as a string. age_group and sex are read from the app's stored data,
        // not passed in by the caller.
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["need_top"] = need_top.toString()
        map["top_sign"] = top_sign.toString()
        map["sign"] = sign
        map["age_group"] = AppCommonDataExt.getAgeGroup().toString()
        map["sex"] = AppCommonDataExt.getNewUserSex().toString()
        // The personalised endpoint is used only when the user is logged in and the personal
        // switch equals 1. For example, isLogin true with switch 0, or isLogin false with any
        // switch, both go to getNewUserRecommendList with the same map.
        return if (isLogin) {
            if (UserInfoExt.getPersonalSwitch() == 1) {
                CommApiDao.getRecommendList(map)
            } else {
                CommApiDao.getNewUserRecommendList(map)
            }
        } else {
            CommApiDao.getNewUserRecommendList(map)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
