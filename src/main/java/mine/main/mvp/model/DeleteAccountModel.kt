/*
 * Supplies the text for the account deletion flow: loadText calls MineApiDao.delectAccount and
 * returns the String payload inside BaseResponse, without parsing or caching it.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.StringModel
import mine.main.net.MineApiDao

class DeleteAccountModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    StringModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadText(): Observable<BaseResponse<String>> {
        return MineApiDao.delectAccount()
    }

}
