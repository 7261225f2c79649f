/*
 * Model for the what-doing ask screen. Each data method delegates to PatApiDao and returns its
 * Observable unchanged, so any scheduling comes from PatApiDao. Gson and Application are injected
 * as fields.
 */
package com.gardelia.mvp.model

import android.app.Application
import com.gardelia.entity.AskResult
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SendImageData
import com.gardelia.contract.AskModel
import com.gardelia.net.PatApiDao
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PatWhatDoingModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), AskModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun whatDoing(): Observable<BaseResponse<AskResult>> {
        return PatApiDao.whatDoing()
    }

    override fun sendAskImage(url: String, targetUid: Int, type: Int, fromId: Int): Observable<BaseResponse<SendImageData>> {
        // The URL moves from first to third position, since PatApiDao.sendImage takes target,
        // type, URL and then fromId.
        return PatApiDao.sendImage(targetUid, type, url, fromId)
    }

    override fun getPatCastHome(): Observable<BaseResponse<PatPatCastHomeData>> {
        return PatApiDao.getPPTHomeData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
