/*
 * Activity-scoped model for the pat-cast home and in-tune requests. Each data method forwards its
 * arguments unchanged to PatApiDao and returns that Observable as is, so any threading comes from
 * PatApiDao. Gson and Application arrive by field injection after construction, and onDestroy
 * defers to BaseModel.
 */
package com.gardelia.mvp.model

import android.app.Application
import com.gardelia.entity.BeginCpBean
import com.gardelia.entity.CompleteCpBean
import com.gardelia.entity.PatCpResult
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SendImageData
import com.gardelia.contract.PatCastModel
import com.gardelia.net.PatApiDao
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class InTuneModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PatCastModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application
    override fun getPatCastHome(): Observable<BaseResponse<PatPatCastHomeData>> {
        return PatApiDao.getPPTHomeData()
    }

    /**
     * The begin request returns a PatCpResult, while the complete request below returns
     * SendImageData.
     */
    override fun beginCp(cpBean: BeginCpBean): Observable<BaseResponse<PatCpResult>> {
        return PatApiDao.beginInTune(cpBean)
    }

    override fun completeCp(completeCpBean: CompleteCpBean): Observable<BaseResponse<SendImageData>> {
        return PatApiDao.completeInTune(completeCpBean)
    }

    /**
     * The cpId is passed straight through as an Int, with no range check.
     */
    override fun deleteInTune(cpId: Int): Observable<BaseResponse<EmptyBean>> {
        return PatApiDao.deleteInTune(cpId)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
