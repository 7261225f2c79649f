/*
 * Declares view callbacks for a paged apply list, its empty state, and per-id respond and remove
 * results.
 */
package com.gardelia.contract

import com.gardelia.entity.BeauApplyListData
import com.jess.arms.mvp.IView

interface BeauApplyView : IView {
    fun showApplyList(t: MutableList<BeauApplyListData>,page: Int)
    fun showApplyEmpty()
    fun showApplyResult(applyId: Int,state: Int)
    fun showApplyRemoved(applyId: Int)
}
