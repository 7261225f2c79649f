/*
 * Binds a row of lottery day cells from lotteryBean.lottery_list, where each Int is a state code
 * that picks the icon, label and colour. convert sizes the cell and styles it by state. It then
 * uses today_got and the next cell's state to decide whether the label switches to 今日已领, and hides
 * the connector at each end of the row. A state-3 cell swings its icon through the shared
 * animatorSet, which is cancelled on detach.
 */
package cn.valmevik.welfareCom.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bean.LotteryBean
import com.android.nineton.elfinapp.R
import com.android.nineton.elfinapp.databinding.ItemLotteryBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import lordador.ui.adapter.BaseBindingQuickAdapter

class SignInLotteryAdapter(val lotteryBean: LotteryBean) : BaseBindingQuickAdapter<Int>(R.layout.item_lottery,lotteryBean.lottery_list) {
    /**
     * Null until a state-3 cell is bound.
     */
    var animatorSet: AnimatorSet? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder?, item: Int?) {
        val itemLayoutParams = holder?.itemView?.layoutParams as RecyclerView.LayoutParams
        // seven items share the free screen width as eight equal gaps
        val margin = Math.max((DensityUtil.getScreenWidth() - DensityUtil.dp2px(18) - DensityUtil.dp2px(48) * 7).toInt(), 0) / 8
        itemLayoutParams.width = DensityUtil.dp2px(48).toInt() + margin
        val adapterPosition = holder!!.adapterPosition
        // Only the first cell gets a left margin and only the last gets a right one.
        if (adapterPosition == 0){
            itemLayoutParams.leftMargin = margin
            itemLayoutParams.rightMargin = 0
        }else if (adapterPosition == data.size - 1){
            itemLayoutParams.leftMargin = 0
            itemLayoutParams.rightMargin = margin
        }else{
            itemLayoutParams.leftMargin = 0
            itemLayoutParams.rightMargin = 0
        }
        holder.itemView.layoutParams = itemLayoutParams

        val binding = holder.getBinding<ItemLotteryBinding>()

        when {
            // States 1, 2 and 4 show the one-based day number; a value outside 1–4 matches no
            // branch and keeps the recycled view's old content.
            item != null && item == 1 -> {
                binding?.ivLottery?.setImageResource(R.drawable.ic_lottery_checked)
                binding?.tvDay?.setTextColor(context.resources.getColor(R.color.font_color_999999))
                binding?.tvDay?.text = "第${holder.adapterPosition + 1}天"
            }
            item != null && item == 2 -> {
                binding?.ivLottery?.setImageResource(R.drawable.ic_lottery_time_out)
                binding?.tvDay?.setTextColor(context.resources.getColor(R.color.font_color_999999))
                binding?.tvDay?.text = "第${holder.adapterPosition + 1}天"
            }
            // State 3 shows the pending label and swings only the icon, not the whole cell.
            item != null && item == 3 -> {
                binding?.ivLottery?.setImageResource(R.drawable.ic_lottery_current)
                binding?.tvDay?.text = "待领取"
                binding?.tvDay?.setTextColor(context.resources.getColor(R.color.font_color_FF7685))
                binding?.ivLottery?.let { startAnimation(it) }
            }
            item != null && item == 4 -> {
                binding?.ivLottery?.setImageResource(R.drawable.ic_lottery_normal)
                binding?.tvDay?.setTextColor(context.resources.getColor(R.color.font_color_999999))
                binding?.tvDay?.text = "第${holder.adapterPosition + 1}天"
            }
        }
        // The modulo wraps the last cell onto the first.
        val nextIndex = (holder.adapterPosition + 1) % data.size
        val judgeUseless: Boolean = holder.adapterPosition == data.size - 1 && data[data.size -1] == 1
        if (lotteryBean.today_got == 1){
            val nextState: Int? = data[nextIndex]
            // && binds before ||, so the label changes when this cell is 1 and the next is 4, or
            // when the last cell is 1. Example: states [1, 1, 4] at position 1 match.
            if (nextState != null && nextState == 4 && data[holder.adapterPosition] == 1 || judgeUseless){
                binding?.tvDay?.text = "今日已领"
            }
        }

        // Both branches set visibility because views are recycled.
        if (holder.adapterPosition == 0) {
            binding?.viewLeftLine?.visibility = View.INVISIBLE
        } else {
            binding?.viewLeftLine?.visibility = View.VISIBLE
        }
        if (holder.adapterPosition == data.size - 1) {
            binding?.viewRightLine?.visibility = View.INVISIBLE
        } else {
            binding?.viewRightLine?.visibility = View.VISIBLE
        }

    }


    /**
     * Swings the view between 9° and −9°, 230 ms per cycle, forever. A later call cancels the set
     * and replaces it.
     */
    private fun startAnimation(view: View) {
        val objectAnimator = ObjectAnimator.ofFloat(view, "rotation", 9f, -9f, 9f)
        objectAnimator.repeatCount = ObjectAnimator.INFINITE
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        animatorSet?.play(objectAnimator)
        animatorSet?.duration = 230
        animatorSet?.start()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops the infinite swing once the list detaches.
        animatorSet?.cancel()
    }
}
