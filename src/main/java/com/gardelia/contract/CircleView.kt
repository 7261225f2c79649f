/*
 * Declares callbacks for a loaded circle page, a failed page, and a deleted circle id.
 */
package com.gardelia.contract

import com.gardelia.entity.PatPatCircleData
import com.jess.arms.mvp.IView
import java.util.ArrayList

interface CircleView : IView {
    fun showCircleList(t: ArrayList<PatPatCircleData>,page: Int)
    fun showCircleError(page: Int)
    fun showCircleDeleted(circleId: Int)
}
