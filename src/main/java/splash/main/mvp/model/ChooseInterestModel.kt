/*
 * Implements the interest model by passing the tag list request to ApiDao and returning its
 * Observable unchanged, so threading and subscription are left to the caller.
 */
package splash.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.TagCateBean

import io.reactivex.Observable

import javax.inject.Inject

import splash.main.contract.ChooseInterestModelContract
import splash.main.net.ApiDao

class ChooseInterestModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ChooseInterestModelContract {

    /**
     * These fields are lateinit, so reading either one before field injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun getTagListInfo(): Observable<BaseResponse<BaseListBean<TagCateBean>>> {
        return ApiDao.getTagListInfo()
    }


    override fun onDestroy() {
        super.onDestroy()

    }

}
