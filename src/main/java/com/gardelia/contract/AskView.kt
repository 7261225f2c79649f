/*
 * Declares the callbacks that hand the screen each of AskModel's three payload types.
 */
package com.gardelia.contract

import com.gardelia.entity.AskResult
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SendImageData
import com.jess.arms.mvp.IView

interface AskView : IView {
    fun showAskHome(t: PatPatCastHomeData)
    fun showAskResult(t: AskResult)
    fun showAskImage(t: SendImageData)
}
