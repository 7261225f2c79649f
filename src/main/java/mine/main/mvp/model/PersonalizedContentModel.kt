/*
 * Activity-scoped model that forwards page-config and rich-text requests to MineApiDao and returns
 * its Observables as they are, so subscribing, threading and lifecycle binding stay with the
 * calling presenter.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.RichTextData
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.RichTextModel
import mine.main.net.MineApiDao

@ActivityScope
class PersonalizedContentModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), RichTextModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * The type argument goes straight to MineApiDao.personalSwitch, and the response body is typed
     * as Any, so any interpretation of it falls to the subscriber.
     */
    override fun loadPageConfig(type: Int): Observable<BaseResponse<Any>> {
        return MineApiDao.personalSwitch(type)
    }

    override fun loadRichText(richTextId: Int): Observable<BaseResponse<RichTextData>> {
        return MineApiDao.richText(richTextId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
