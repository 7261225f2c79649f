/*
 * Declares a single call that fetches a HelpBean by numeric id and businessId string.
 */
package com.gardelia.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.HelpBean
import io.reactivex.Observable

interface HelpModel : IModel {
    fun getHelp(id:Int,businessId:String):Observable<BaseResponse<HelpBean>>
}
