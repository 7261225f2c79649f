/*
 * Activity-scoped model for changing the avatar: it builds a complete edit-user-info request from
 * the locally stored profile plus a new avatar URL, and returns MineApiDao's Observable for the
 * caller to subscribe to.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.custom.UserInfoExt
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.EditUserInfoDetailModel
import mine.main.net.EditUserInfoResultInfo
import mine.main.net.MineApiDao

@ActivityScope
class ShowHeadActivityModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), EditUserInfoDetailModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * 编辑用户信息
     */
    override fun loadEditUserInfo(
        avatarUrl: String
    ): Observable<BaseResponse<EditUserInfoResultInfo>> {
        // All other fields come from UserInfoExt, so the request resends the current profile and
        // only the avatar changes; a null birthday, area or intro is sent as "" instead.
        return MineApiDao.editUserInfo(
            UserInfoExt.getNickName(),
            avatarUrl,
            UserInfoExt.getSex(),
            UserInfoExt.getBirthday() ?: "",
            UserInfoExt.getArea() ?: "",
            UserInfoExt.getIntro() ?: ""
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
