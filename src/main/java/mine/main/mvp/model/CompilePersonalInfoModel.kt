/*
 * Submits profile edits: editUserInfo forwards all six fields, in the same order, to
 * MineApiDao.editUserInfo and returns its Observable.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.EditUserInfoModel
import mine.main.net.EditUserInfoResultInfo
import mine.main.net.MineApiDao

class CompilePersonalInfoModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    EditUserInfoModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Every parameter is non-null and required, so a caller that changes one field still has to
     * supply values for the other five.
     */
    override fun editUserInfo(
        nickname: String,
        picurl: String,
        sex: Int,
        birthday: String,
        area: String,
        intro: String,
    ): Observable<BaseResponse<EditUserInfoResultInfo>> {
        return MineApiDao.editUserInfo(nickname, picurl, sex, birthday, area, intro)
    }

}
