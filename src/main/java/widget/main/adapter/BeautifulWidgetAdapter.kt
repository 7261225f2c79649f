/*
 * Binds each recommended widget to a card with its name and preview image, and sizes the preview
 * and picks a size label from the item's size. The add-to-desktop and edit views are registered as
 * child click targets, but the edit view is hidden on every bind.
 */
package widget.main.adapter

import android.view.View
import com.pelletia.library.api.WidgetRecommendInfo
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.image.loadImage
import widget.main.R
import widget.main.databinding.ItemBeautifulWidgetBinding
import widget.main.isBigSize
import widget.main.isMiddleSize
import widget.main.isSmallSize

/**
 * 桌面美化组件adapter
 */
class BeautifulWidgetAdapter :
    BaseVBindingQuickAdapter<WidgetRecommendInfo, ItemBeautifulWidgetBinding>(null) {
    init {
        // Taps on these views go to the adapter's child click listener, which tells them apart by
        // view id.
        addChildClickViewIds(R.id.mAddWidgetToDeskTv, R.id.mEditTv)
    }

    override fun convert(
        holder: BaseVBViewHolder<ItemBeautifulWidgetBinding>,
        item: WidgetRecommendInfo
    ) {
        holder.mBinding.let {
            it.nameTv.text = item.name
            it.previewIv.loadImage(item.preview)
            val layoutParams = it.previewIv.layoutParams
            // If none of the size checks match, the label and the preview width and height keep
            // whatever the holder's previous bind left.
            if (item.size.isSmallSize()) {
                it.tipTv.text = "小号组件(2x2)"
                layoutParams.width =
                    context.resources.getDimension(R.dimen.qb_px_88).toInt()
                layoutParams.height =
                    context.resources.getDimension(R.dimen.qb_px_88).toInt()
            } else if (item.size.isMiddleSize()) {
                it.tipTv.text = "中号组件(4x2)"
                layoutParams.width =
                    context.resources.getDimension(R.dimen.qb_px_173).toInt()
                layoutParams.height =
                    context.resources.getDimension(R.dimen.qb_px_78).toInt()
            } else if (item.size.isBigSize()) {
                it.tipTv.text = "大号组件(4x4)"
                layoutParams.width =
                    context.resources.getDimension(R.dimen.qb_px_88).toInt()
                layoutParams.height =
                    context.resources.getDimension(R.dimen.qb_px_88).toInt()
            }
            // Assigning the params back makes the preview lay out again with the new width and
            // height.
            it.previewIv.layoutParams = layoutParams
            holder.setGone(R.id.mEditTv, true)
            if (item.hasComplete){
                it.completeIv.visibility = View.VISIBLE
            }else{
                // INVISIBLE keeps the mark's space, so a card does not shift between done and
                // not-done items.
                it.completeIv.visibility = View.INVISIBLE
            }
        }
    }
}
