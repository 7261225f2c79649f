/*
 * Binds each TaoTuBean to a list row: nickname and memo go into text views, the card image and
 * circular avatar load with a grey placeholder, and five icon/label pairs are wired to one
 * listener set from outside. Each pair reports its callback with the row's bind-time layout
 * position and the bound item. The collect pair is shown or hidden per row, depending on whether
 * the item's id is 0.
 */
package post.main.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.TaoTuBean
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.image.loadImage
import post.main.R

class TaoTuAdapter : BaseQuickAdapter<TaoTuBean, BaseViewHolder>(R.layout.item_post_detail_tao_tu, null) {

    /**
     * Runs on every bind, including recycled holders, so all click listeners are reassigned here
     * to point at the current item rather than the one this holder showed before.
     */
    override fun convert(holder: BaseViewHolder, item: TaoTuBean) {
        with(item) {
            holder.setText(R.id.tv_nickname, nickname)
            holder.setText(R.id.tv_signature, memo)
            val ivBg = holder.getView<ImageView>(R.id.iv_bg)
            val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
            // Scale type is set on every bind, so it does not depend on whatever the layout
            // declares.
            ivBg.scaleType = ImageView.ScaleType.CENTER_CROP
            ivBg.loadImage(this.q_card, R.color.color_999999)
            ivAvatar.loadCircleImage((q_avatar), placeholder = R.color.color_999999)
            // Captured once when the row binds; every click lambda in this row reports this value.
            val position = holder.layoutPosition
            // An id of 0 hides both collect views, and any other id shows them again. The else
            // branch is needed because a recycled holder can still carry GONE from an earlier row.
            if (item.id == 0) {
                holder.getView<ImageView>(R.id.iv_collect_post).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_collect_post).visibility = View.GONE
            } else {
                holder.getView<ImageView>(R.id.iv_collect_post).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_collect_post).visibility = View.VISIBLE
            }
            // Icon and label in each pair call the same callback, so either one works as the tap
            // target.
            holder.getView<ImageView>(R.id.iv_collect_post).setOnClickListener {
                listener?.onCollectClick(position, item)
            }
            holder.getView<TextView>(R.id.tv_collect_post).setOnClickListener {
                listener?.onCollectClick(position, item)
            }
            holder.getView<ImageView>(R.id.iv_exposure_post).setOnClickListener {
                listener?.onExposureClick(position, item)
            }
            holder.getView<TextView>(R.id.tv_exposure_post).setOnClickListener {
                listener?.onExposureClick(position, item)
            }
            holder.getView<ImageView>(R.id.iv_down_tao_tu).setOnClickListener {
                listener?.onDownloadClick(position, item)
            }
            holder.getView<TextView>(R.id.tv_down_tao_tu).setOnClickListener {
                listener?.onDownloadClick(position, item)
            }
            holder.getView<ImageView>(R.id.iv_copy_sentence).setOnClickListener {
                listener?.onCopySentenceClick(position, item)
            }
            holder.getView<TextView>(R.id.tv_copy_sentence).setOnClickListener {
                listener?.onCopySentenceClick(position, item)
            }
            holder.getView<ImageView>(R.id.iv_copy_net_name).setOnClickListener {
                listener?.onCopyNetNameClick(position, item)
            }
            holder.getView<TextView>(R.id.tv_copy_net_name).setOnClickListener {
                listener?.onCopyNetNameClick(position, item)
            }
        }
    }

    /**
     * Null until setOnTaoTuChildClickListener is called; because of the safe calls, taps before
     * then do nothing.
     */
    private var listener: OnTaoTuChildClickListener? = null

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setOnTaoTuChildClickListener(onTaoTuChildClickListener: OnTaoTuChildClickListener) {
        listener = onTaoTuChildClickListener
    }

    /**
     * Each method receives the position captured at bind time and the bean bound to that row.
     */
    interface OnTaoTuChildClickListener {
        fun onCollectClick(position: Int, item: TaoTuBean)
        fun onExposureClick(position: Int, item: TaoTuBean)
        fun onDownloadClick(position: Int, item: TaoTuBean)
        fun onCopySentenceClick(position: Int, item: TaoTuBean)
        fun onCopyNetNameClick(position: Int, item: TaoTuBean)
    }

}
