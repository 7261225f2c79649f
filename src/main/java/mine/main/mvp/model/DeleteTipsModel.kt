/*
 * Handles the account revert step: the interface method loadShareText passes a user id to
 * MineApiDao.revertAccount and returns that call's String result in a BaseResponse, unchanged.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.AuthCodeModel
import mine.main.net.MineApiDao

class DeleteTipsModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AuthCodeModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadShareText(uid: Int): Observable<BaseResponse<String>> {
        return MineApiDao.revertAccount(uid)
    }
}
