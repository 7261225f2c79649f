/*
 * Declares the cast screen's data calls: loading home data, deleting an in-tune target, and
 * beginning and completing a cp, all as Observables of BaseResponse.
 */
package com.gardelia.contract

import com.gardelia.entity.BeginCpBean
import com.gardelia.entity.CompleteCpBean
import com.gardelia.entity.PatCpResult
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SendImageData
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import io.reactivex.Observable

interface PatCastModel : IModel {
    fun getPatCastHome(): Observable<BaseResponse<PatPatCastHomeData>>
    fun deleteInTune(targetId: Int): Observable<BaseResponse<EmptyBean>>
    /**
     * Takes a BeginCpBean request body and yields a PatCpResult.
     */
    fun beginCp(beginCpBean: BeginCpBean): Observable<BaseResponse<PatCpResult>>
    fun completeCp(completeCpBean: CompleteCpBean): Observable<BaseResponse<SendImageData>>
}
