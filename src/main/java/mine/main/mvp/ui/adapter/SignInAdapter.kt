/*
 * Binds a week of sign-in cells, Monday to Sunday, to adapter positions 0 to 6 and marks the cell
 * for today. Each bind first runs bindSignInItem to reset the cell and style it by receive_status.
 * If the row is today, the bind then relabels the cell, selects its background and stores the item
 * and position. A status-2 row starts an endless rotation of its light and a looping Lottie coin.
 * Detaching a view cancels the last rotation started, and a registered callback learns when
 * today's row is bound.
 */
package mine.main.mvp.ui.adapter

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.HomeSignInItemInfo
import com.pelletia.library.image.loadImage
import com.pelletia.library.viewanimator.ViewAnimator
import java.util.Calendar
import mine.main.R

class SignInAdapter : BaseQuickAdapter<HomeSignInItemInfo, BaseViewHolder>(R.layout.home_sign_in_item) {
    /**
     * Item and position of today's row from its latest bind; null and 0 until that row has been
     * bound.
     */
    var currentItem: HomeSignInItemInfo? = null
        private set
    var currentPosition: Int = 0
        private set
    /**
     * Holds only the most recently started rotation, replaced each time a status-2 row is bound.
     */
    private var signInAnimator: ViewAnimator? = null //旋转

    override fun convert(helper: BaseViewHolder, item: HomeSignInItemInfo) {
        // DAY_OF_WEEK runs Sunday 1 to Saturday 7; mapping Sunday to 8 makes today's index weekDay
        // - 2, so Monday 2 gives 0, Wednesday 4 gives 2 and Sunday 8 gives 6.
        val weekDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK).let {//获取今天是周几
            if (it == 1) {//如果是周天，转换为 8 方便计算
                8
            } else {
                it
            }
        }
        // This writes into the item itself, so rows after today show the initial state whatever
        // status arrived; on a Tuesday, index 1, rows 2 to 6 are reset.
        if (helper.adapterPosition > weekDay - 2) {//今天之后的日期重置为初始状态
            item.receive_status = 0
        }
        val ivGoldNum = helper.getViewOrNull<ImageView>(R.id.ivGoldNum)
        val conLayoutParams = ivGoldNum?.layoutParams as ConstraintLayout.LayoutParams
        // Every bind sets bottomToBottom to gl_v_70 first, because holders are reused. Only rows 5 and 6 change
        // it.
        conLayoutParams.bottomToBottom = R.id.gl_v_70
        // Each case sets the day label and coin-amount image, and rows 5 and 6 also move the image
        // to another guideline; positions beyond 6 get none of these.
        when (helper.adapterPosition) {//index 为 0 是 周一，因为 今天这个用的是 周几 - 2
            0 -> {
                bindSignInItem(helper, "周一", item)
                ivGoldNum?.loadImage(R.mipmap.ic_mine_sign_10)
            }
            1 -> {
                bindSignInItem(helper, "周二", item)
                ivGoldNum?.loadImage(R.mipmap.ic_mine_sign_20)
            }
            2 -> {
                bindSignInItem(helper, "周三", item)
                ivGoldNum?.loadImage(R.mipmap.ic_mine_sign_30)
            }
            3 -> {
                bindSignInItem(helper, "周四", item)
                ivGoldNum?.loadImage(R.mipmap.ic_mine_sign_50)
            }
            4 -> {
                bindSignInItem(helper, "周五", item)
                ivGoldNum?.loadImage(R.mipmap.ic_mine_sign_50)
            }
            5 -> {
                bindSignInItem(helper, "周六", item)
                ivGoldNum?.loadImage(R.mipmap.ic_mine_sign_100)
                conLayoutParams.bottomToBottom = R.id.gl_v_71
            }
            6 -> {
                bindSignInItem(helper, "周天", item)
                ivGoldNum?.loadImage(R.mipmap.ic_mine_sign_200)
                conLayoutParams.bottomToBottom = R.id.gl_v_77
            }
        }
        ivGoldNum?.layoutParams = conLayoutParams

        // This runs after bindSignInItem has cleared the selection and set the day label, so the
        // today marking wins; the callback fires on every bind of this row, rebinds included.
        if (helper.adapterPosition == weekDay - 2) {//判断是否是今天，是的话则把它标记为今天
            helper.setText(R.id.tv_date_string, "今天")
            helper.getView<ImageView>(R.id.iv_gold_icon).visibility = View.INVISIBLE
            currentItem = item
            currentPosition = helper.adapterPosition
            helper.getView<ConstraintLayout>(R.id.view_bg).isSelected = true
            currentSignInCallback?.onTodaySignInBound()
        } else {
            helper.getView<ImageView>(R.id.iv_gold_icon).visibility = View.VISIBLE
        }

    }

    /**
     * Resets what the status branches may have changed on a reused holder, hides the Lottie coin
     * and the light, then shows the views for the item's status.
     */
    private fun bindSignInItem(helper: BaseViewHolder, dateString: String, item: HomeSignInItemInfo) {
        helper.setText(R.id.tv_date_string, dateString)
        val goldLottieView = helper.getView<LottieAnimationView>(R.id.lottie_gold_icon)
        goldLottieView.visibility = View.INVISIBLE
        val bgView = helper.getView<ConstraintLayout>(R.id.view_bg)
        val bgConLayoutParams = bgView.layoutParams as ConstraintLayout.LayoutParams
        val drawableView = helper.getView<ImageView>(R.id.iv_gold_icon)
        val drawableConLayoutParams = drawableView.layoutParams as ConstraintLayout.LayoutParams


        // The last row, index 6 in a seven-item list, gets the wider 134:86 background plus a
        // different image, ratio and top guideline.
        if (helper.adapterPosition == (data.size) - 1) {
            drawableView.loadImage(R.mipmap.ic_mine_sign_last)
            drawableConLayoutParams.dimensionRatio = "33:25"
            drawableConLayoutParams.topToTop = R.id.gl_v_35
            bgConLayoutParams.dimensionRatio = "134:86"
        } else {
            bgConLayoutParams.dimensionRatio = "62:86"
            drawableConLayoutParams.dimensionRatio = "1:1"
            drawableConLayoutParams.topToTop = R.id.gl_v_23
            drawableView.loadImage(R.mipmap.ic_mine_sign_in_gold_icon)
        }

        // Layout params are assigned back so the changed ratios and constraints take effect.
        bgView.layoutParams = bgConLayoutParams
        drawableView.layoutParams = drawableConLayoutParams


        helper.getView<ConstraintLayout>(R.id.view_bg).isSelected = false//把背景设置为未选中
        val ivLight = helper.getView<ImageView>(R.id.ivLight)
        ivLight.visibility = View.GONE
        helper.getView<TextView>(R.id.tv_date_string).setTextColor(ContextCompat.getColor(context, R.color.color_ff58595f))
        when (item.receive_status) {//判断签到状态
            1 -> {//已签到
                helper.getView<ImageView>(R.id.btn_supplementary_sign).visibility = View.INVISIBLE
                helper.getView<ImageView>(R.id.iv_signed).visibility = View.VISIBLE
            }
            2 -> {//未签到
                helper.getView<ImageView>(R.id.btn_supplementary_sign).visibility = View.INVISIBLE
                helper.getView<ImageView>(R.id.iv_signed).visibility = View.INVISIBLE
                ivLight.visibility = View.VISIBLE
                goldLottieView.visibility = View.VISIBLE
                //播放旋转动画
                signInAnimator = ViewAnimator.animate(ivLight)
                    .repeatMode(ValueAnimator.RESTART)
                    .repeatCount(ValueAnimator.INFINITE)
                    .interpolator(LinearInterpolator())
                    .rotation(360F)
                    .start()
                //执行Lottie 动画
                startGoldLottie(goldLottieView)
                helper.getView<TextView>(R.id.tv_date_string).setTextColor(ContextCompat.getColor(context, R.color.color_white))
            }
            3 -> {//可补签
                helper.getView<ImageView>(R.id.btn_supplementary_sign).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.iv_signed).visibility = View.INVISIBLE
            }
            else -> {//没有任何操作，初始状态
                helper.getView<ImageView>(R.id.btn_supplementary_sign).visibility = View.INVISIBLE
                helper.getView<ImageView>(R.id.iv_signed).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Set this before data is bound, because today's row calls it only while being bound.
     */
    fun setCurrentSignInCallback(onCurrentSignInInfo: CurrentSignInCallback) {
        currentSignInCallback = onCurrentSignInInfo
    }

    private var currentSignInCallback: CurrentSignInCallback? = null

    /**
     * Images are read from the asset folder set before the JSON is loaded; playback starts only
     * when not already running, so a rebind does not restart it.
     */
    private fun startGoldLottie(goldLottieView: LottieAnimationView) {
        goldLottieView.imageAssetsFolder = "sign/images"
        goldLottieView.setAnimation("sign/home_sign_today.json")
        goldLottieView.repeatMode = LottieDrawable.RESTART
        goldLottieView.repeatCount = ValueAnimator.INFINITE
        if (!goldLottieView.isAnimating()) {
            goldLottieView.playAnimation()
        }
    }

    /**
     * Called each time today's row is bound, after currentItem and currentPosition are updated.
     */
    interface CurrentSignInCallback {
        fun onTodaySignInBound()
    }

    /**
     * Cancels the stored rotation, whichever row started it, when any holder detaches.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        signInAnimator?.cancel()
    }
}
