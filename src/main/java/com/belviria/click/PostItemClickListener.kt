/*
 * Handles taps on post list items. A tap within 1000 ms of the last accepted tap is ignored. View
 * type 0 shows an upgrade toast. Any other view type logs a statistics event tagged with mFrom,
 * then opens the slide preview only when the post status is 1.
 */
package com.belviria.click

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelletia.library.api.PostInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

class PostItemClickListener(private val context: Context?, private val mFrom : String = "") : OnItemClickListener {
    /**
     * Starts at 0, so the first tap always passes the check.
     */
    private var mLastClickTime: Long = 0

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        loggerE("时间差${System.currentTimeMillis()-mLastClickTime}","time")
        //1000ms内的重复点击不处理
        if (System.currentTimeMillis() - mLastClickTime < 1000) {
            // For example, a tap accepted at t=0 drops a tap at t=600 and lets one at t=1100
            // through, because dropped taps do not reset the timer.
            return
        }
        loggerE("继续执行","time")

        mLastClickTime = System.currentTimeMillis()

        val data = adapter.data
        val itemViewType = adapter.getItemViewType(position)
        val item = data[position] as PostInfo
        loggerE("itemViewType $itemViewType post info id : ${item.id} title: ${item.title}",
            "yxw")
        if (itemViewType == 0) {
            showToastShort("请升级到最新版本")
        } else if (data.size > position) {
            val item = data[position] as PostInfo
            UmStatistic.eventLog("recommend_post_detail", EventMap.getTwoParamMap("post_id",item.id.toString(), "from", mFrom))
            val status = item.status
            if (status == 1) {
                RouterHelper.showSlidePreview(item, 1, null, 0, false)
            }
        }
    }
}
