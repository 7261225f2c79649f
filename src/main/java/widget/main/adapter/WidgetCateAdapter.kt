/*
 * Section adapter in which header rows show a category name and content rows show a pair of
 * widgets: the left bean as a small preview and the right bean as a middle preview. convertHeader
 * only adjusts the name's top margin by row position. convert fills the left slot when there is a
 * left bean. It fills the middle slot and returns early when there is a right bean, and otherwise
 * hides the middle image, badge and text.
 */
package widget.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.WidgetRecommendInfo
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadImage
import com.pelletia.library.image.core.ImageOptions
import widget.main.R
import widget.main.net.WidgetCateSelection
import widget.main.net.WidgetLeftRightBean

/**
 * 组件分类界面adapter
 */
class WidgetCateAdapter : BaseSectionQuickAdapter<WidgetCateSelection, BaseViewHolder>(
    R.layout.item_widget_recommend_cate_name, R.layout.item_widget_recommend_small_middle_big
) {
    init {
        // Taps on the small and middle previews reach the child click listener, which tells them
        // apart by view id.
        addChildClickViewIds(R.id.ivSmall, R.id.ivMiddle)
    }

    override fun convertHeader(helper: BaseViewHolder, item: WidgetCateSelection) {
        val tvCateName = helper.getView<TextView>(R.id.tvCateName)
        // A null category name shows as empty text.
        tvCateName.text = item.cateName ?: ""
        val firstTopMargin = context.resources.getDimension(R.dimen.qb_px_15).toInt()
        val leftMargin = context.resources.getDimension(R.dimen.qb_px_10).toInt()
        val topMargin = context.resources.getDimension(R.dimen.qb_px_20).toInt()
        // A header at layout position 0 is the first row of the list and gets the qb_px_15 top
        // margin, and every other header gets qb_px_20.
        val layoutPosition = helper.layoutPosition
        // This cast assumes the header layout puts tvCateName inside a LinearLayout, and it throws
        // ClassCastException otherwise.
        val layoutParams = tvCateName.layoutParams as LinearLayout.LayoutParams
        if (layoutPosition == 0) {
            // Both branches set all four margins, so a recycled header does not keep the margin
            // from the other branch.
            layoutParams.setMargins(leftMargin, firstTopMargin, 0, 0)
        } else {
            layoutParams.setMargins(leftMargin, topMargin, 0, 0)
        }
        // Reassigning the params makes the view lay out again with the new margins.
        tvCateName.layoutParams = layoutParams
    }

    override fun convert(holder: BaseViewHolder, item: WidgetCateSelection) {
        val widgetBean: WidgetLeftRightBean? = item.widgetBean
        val ivMiddle = holder.getView<ImageView>(R.id.ivMiddle)
        val tvMiddle = holder.getView<TextView>(R.id.tvMiddle)
        val ivMiddleVip = holder.getView<ImageView>(R.id.ivMiddleVip)
        // When widgetBean or leftBean is null, the small image, badge and text are not touched and
        // keep what the holder showed before.
        if (widgetBean != null) {
            val leftBean: WidgetRecommendInfo? = widgetBean.leftBean
            if (leftBean != null) {
                // Both branches ask for the same 107dp square override size, and only the branch
                // for older versions passes writeRecycleCache = true.
                if (SDKUtil.isAfter26()) {
                    val options = ImageOptions.OverrideSize(dp2px(107).toInt(), dp2px(107).toInt())
                    holder.getView<ImageView>(R.id.ivSmall).loadImage(leftBean.preview_s, overrideSize = options)
                } else {
                    val options = ImageOptions.OverrideSize(dp2px(107).toInt(), dp2px(107).toInt())
                    holder.getView<ImageView>(R.id.ivSmall).loadImage(leftBean.preview_s, overrideSize = options, writeRecycleCache = true)
                }
                val ivSmallVip = holder.getView<ImageView>(R.id.ivSmallVip)
                // INVISIBLE keeps the badge's space, so the image and text do not move.
                if (leftBean.isVip()) {
                    ivSmallVip.visibility = View.VISIBLE
                } else {
                    ivSmallVip.visibility = View.INVISIBLE
                }
                // A fixed size suffix is appended to the name to label the small slot.
                holder.setText(R.id.tvSmall, leftBean.name + "#小")
            }
        }

        if (widgetBean != null) {
            val rightBean: WidgetRecommendInfo? = widgetBean.rightBean
            if (rightBean != null) {
                // These are set visible again because a previous bind of this holder may have
                // hidden them below.
                ivMiddle.visibility = View.VISIBLE
                tvMiddle.visibility = View.VISIBLE
                if (SDKUtil.isAfter26()) {
                    // The middle preview is loaded at 231dp by 107dp, wider than the small slot.
                    val options = ImageOptions.OverrideSize(dp2px(231).toInt(), dp2px(107).toInt())
                    ivMiddle.loadImage(rightBean.preview_m, overrideSize = options)
                } else {
                    val options = ImageOptions.OverrideSize(dp2px(231).toInt(), dp2px(107).toInt())
                    ivMiddle.loadImage(rightBean.preview_m, overrideSize = options, writeRecycleCache = true)
                }
                if (rightBean.isVip()) {
                    ivMiddleVip.visibility = View.VISIBLE
                } else {
                    ivMiddleVip.visibility = View.INVISIBLE
                }
                tvMiddle.text = rightBean.name + "#中"
                // Returning here skips the hiding steps below, which run only when widgetBean or
                // rightBean is null.
                return
            }
        }
        // A row without a right widget keeps the middle slot's space but shows nothing in it.
        ivMiddle.visibility = View.INVISIBLE
        ivMiddleVip.visibility = View.INVISIBLE
        tvMiddle.visibility = View.INVISIBLE
    }
}
