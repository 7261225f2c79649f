/*
 * Declares the cast screen callbacks, including a show/hide loading pair; showCpResult is the only
 * one that accepts a null payload.
 */
package com.gardelia.contract

import com.gardelia.entity.PatCpResult
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SendImageData
import com.jess.arms.mvp.IView

interface PatCastView : IView {
    fun showCpResult(t: PatCpResult?)
    fun showSendImage(t: SendImageData)
    fun showCastHome(t: PatPatCastHomeData)
    fun showCpLoading()
    fun hideCpLoading()
}
