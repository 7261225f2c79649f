/*
 * Supplies help content through HelpModel. getHelp forwards the id and the page string unchanged
 * to CommApiDao.getHelp and returns its Observable as is, so any scheduling comes from CommApiDao,
 * not from this model.
 */
package com.gardelia.mvp.model

import android.app.Application
import com.gardelia.contract.HelpModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.HelpBean
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PatCourseModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), HelpModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getHelp(id: Int, page: String): Observable<BaseResponse<HelpBean>> {
        return CommApiDao.getHelp(id, page)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
