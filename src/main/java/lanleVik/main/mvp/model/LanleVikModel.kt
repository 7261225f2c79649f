/*
 * Model for the color screen. It gets the repository manager through its injected constructor and
 * passes the color request straight to CommApiDao, returning that Observable unchanged.
 */
package lanleVik.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.CommColor

import io.reactivex.Observable

import javax.inject.Inject

import lanleVik.main.contract.LanleVikModelContract

@ActivityScope
class LanleVikModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LanleVikModelContract {

    // Set by field injection after the constructor runs; reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * 释放资源
     */
    override fun onDestroy() {
        // Keeps the cleanup done by BaseModel.
        super.onDestroy()
    }

    /**
     * 获取颜色
     */
    override fun getCommonColors(): Observable<BaseResponse<BaseListBean<CommColor>>> = CommApiDao.getCommonColors()

}
