/*
 * Binds a row of seven sign-in reward cards from checkInData.datas, sizing each card from the
 * screen width and styling it by whether that day is signed. convert matches each day text against
 * seven string resources. The first six go through bindSignDay. The seventh has its own branch,
 * with a fixed reward label and, when unsigned, an icon loaded from sevenDayUrl. The current card,
 * when hasDoubled is false, is highlighted and passed to startAnimation. That method shares one
 * animatorSet, so only the last such card bound keeps pulsing until detach cancels it.
 */
package cn.valmevik.welfareCom.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.valmevik.welfareCom.model.CheckInBean
import cn.valmevik.welfareCom.model.CheckInData
import com.android.nineton.elfinapp.R
import com.android.nineton.elfinapp.databinding.ItemSignInInfoBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import talvilia.lib.utils.imageloader.ImageLoader
import lordador.ui.adapter.BaseBindingQuickAdapter

/**
 * A mSignInDay of zero points the highlight at the seventh card; any other value points it at the
 * card whose day text is that number followed by 天.
 */
class SignInInfoAdapter(val mSignInDay: Int, sevenDayUrl: String,
                        private val hasDoubled: Boolean, checkInData: CheckInData) :
    BaseBindingQuickAdapter<CheckInBean>(R.layout.item_sign_in_info, checkInData.datas) {
    /**
     * Stays null until a highlighted card is bound; after that startAnimation cancels it and replaces it.
     */
    var animatorSet: AnimatorSet? = null
    private val mSevenDayUrl: String = sevenDayUrl

    override fun convert(helper: BaseViewHolder?, item: CheckInBean) {
        // Returns without binding when the holder or its item binding is null.
        val binding = helper?.getBinding<ItemSignInInfoBinding>() ?: return

        val itemLayoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        // seven items share the free screen width as eight equal gaps
        val margin = Math.max(DensityUtil.getScreenWidth() - DensityUtil.dp2px(18) - DensityUtil.dp2px(47) * 7, 0f) / 8
        itemLayoutParams.width = DensityUtil.dp2px(47).toInt()
        // Each card takes a left margin and only the last also takes a right one, which gives the
        // eight gaps.
        if (helper.adapterPosition == data.size -1){
            itemLayoutParams.setMargins(margin.toInt(), itemLayoutParams.topMargin, margin.toInt(), itemLayoutParams.bottomMargin)
        }else{
            itemLayoutParams.setMargins(margin.toInt(),itemLayoutParams.topMargin,0,itemLayoutParams.bottomMargin)
        }
        helper.itemView.layoutParams = itemLayoutParams

        val dayStr = item.day
        val hasSignIn = item.isHasSignIn
        // A day text that matches none of these falls to the empty else branch and keeps the
        // recycled view's old styling.
        val one_day = context.resources.getString(R.string.one_day)
        val two_day = context.resources.getString(R.string.two_day)
        val three_day = context.resources.getString(R.string.three_day)
        val four_day = context.resources.getString(R.string.four_day)
        val five_day = context.resources.getString(R.string.five_day)
        val six_day = context.resources.getString(R.string.six_day)
        val seven_day = context.resources.getString(R.string.seven_day)

        binding.tvDay.text = dayStr
        binding.tvGoldCoin.text = item.goldCount.toString()

        when (dayStr) {
            one_day -> bindSignDay(helper, hasSignIn, binding, dayStr)

            two_day -> bindSignDay(helper, hasSignIn, binding, dayStr)

            three_day -> bindSignDay(helper, hasSignIn, binding, dayStr)

            four_day -> bindSignDay(helper, hasSignIn, binding, dayStr)

            five_day -> bindSignDay(helper, hasSignIn, binding, dayStr)

            six_day -> bindSignDay(helper, hasSignIn, binding, dayStr)

            seven_day -> {
                // The current seventh card gets the double background and badge, hides its day
                // label and starts pulsing; the return skips the reset below.
                if (mSignInDay == 0 && !hasDoubled) { //last day
                    binding.tvGoldCoin.text = "大礼包"
                    binding.layoutContainer.setBackgroundResource(R.drawable.sign_in_info_double_bg)
                    binding.ivIcon.setImageResource(R.drawable.ic_sign_in_last_bg)
                    binding.tvGoldCoin.setTextColor(context.resources.getColor(R.color.white))
                    binding.ivDouble.visibility = View.VISIBLE
                    binding.tvDay.visibility = View.GONE
                    startAnimation(helper.itemView)
                    return
                }
                // Recycled views may still carry a highlighted binding, so the badge and day label
                // are restored here.
                binding.ivDouble.visibility = View.GONE
                binding.tvDay.visibility = View.VISIBLE
                if (hasSignIn) {
                    binding.tvGoldCoin.text = "大礼包"
                    binding.layoutContainer.setBackgroundResource(R.drawable.sign_in_info_checked_bg)
                    binding.ivIcon.setImageResource(R.drawable.ic_sign_in_last_checked)
                    binding.tvGoldCoin.setTextColor(context.resources.getColor(R.color.font_color_999999))
                } else {
                    binding.tvGoldCoin.text = "大礼包"
                    binding.layoutContainer.setBackgroundResource(R.drawable.sign_in_info_normal_bg)
                    binding.tvGoldCoin.setTextColor(context.resources.getColor(R.color.color_FFBE17))
                    // common_gray_bg fills the icon while the image at sevenDayUrl loads.
                    ImageLoader.getInstance().displayImage(mSevenDayUrl, R.color.common_gray_bg, binding.ivIcon)
                }
                // Once doubled, the current seventh card keeps the normal styling and only its day
                // label changes.
                if (mSignInDay == 0 && hasDoubled) {
                    binding.tvDay.text = "今日已领"
                }
            }

            else -> {

            }
        }

    }

    private fun bindSignDay(helper: BaseViewHolder, hasSignIn: Boolean, binding: ItemSignInInfoBinding, day: String) {
        // Example: a mSignInDay of 3 matches only the day text "3天"; that card is highlighted and
        // pulsed instead of getting the signed or unsigned styling, and the return skips the
        // reset.
        if (mSignInDay != 0 && day == "${mSignInDay}天" && !hasDoubled) {
            binding.layoutContainer.setBackgroundResource(R.drawable.sign_in_info_double_bg)
            binding.ivIcon.setImageResource(R.drawable.ic_double_check_in_current)
            binding.tvGoldCoin.setTextColor(context.resources.getColor(R.color.white))
            binding.ivDouble.visibility = View.VISIBLE
            binding.tvDay.visibility = View.GONE
            startAnimation(helper.itemView)
            return
        }
        binding.ivDouble.visibility = View.GONE
        binding.tvDay.visibility = View.VISIBLE
        when {
            hasSignIn -> {//已签
                binding.layoutContainer.setBackgroundResource(R.drawable.sign_in_info_checked_bg)
                binding.ivIcon.setImageResource(R.drawable.ic_sign_in_checked)
                binding.tvGoldCoin.setTextColor(context.resources.getColor(R.color.font_color_999999))
                // Only the signed branch recolours the day label.
                binding.tvDay.setTextColor(context.resources.getColor(R.color.font_color_999999))
            }
            else -> {
                binding.layoutContainer.setBackgroundResource(R.drawable.sign_in_info_normal_bg)
                binding.ivIcon.setImageResource(R.drawable.ic_sign_in_normal)
                binding.tvGoldCoin.setTextColor(context.resources.getColor(R.color.color_FFBE17))
            }
        }
        if (mSignInDay != 0 && day == "${mSignInDay}天" && hasDoubled) {
            binding.tvDay.text = "今日已领"
        }
    }

    /**
     * Pulses the view between 93% and 100% scale on both axes, 800 ms per cycle, forever;
     * cancelling the old set first means at most one card animates.
     */
    private fun startAnimation(view: View) {
        val objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.93f, 1f, 0.93f)
        objectAnimator.repeatCount = ObjectAnimator.INFINITE
        val objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.93f, 1f, 0.93f)
        objectAnimatorY.repeatCount = ObjectAnimator.INFINITE
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        animatorSet?.playTogether(objectAnimator, objectAnimatorY)
        animatorSet?.duration = 800
        animatorSet?.start()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops the infinite animation when the list lets go of this adapter.
        animatorSet?.cancel()
    }
}
