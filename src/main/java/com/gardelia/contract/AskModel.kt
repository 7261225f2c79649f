/*
 * Declares the ask screen's data calls; each returns an RxJava Observable emitting a BaseResponse
 * that wraps its payload.
 */
package com.gardelia.contract

import com.gardelia.entity.AskResult
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SendImageData
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface AskModel : IModel {
    fun getPatCastHome(): Observable<BaseResponse<PatPatCastHomeData>>
    fun whatDoing(): Observable<BaseResponse<AskResult>>
    /**
     * Takes a source string and three integer codes, and yields SendImageData.
     */
    fun sendAskImage(
        src:String,
        type: Int,
        sType: Int,
        targetUid: Int
    ): Observable<BaseResponse<SendImageData>>
}
