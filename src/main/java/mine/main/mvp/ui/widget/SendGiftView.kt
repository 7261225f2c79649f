/*
 * A view for a gift animation. On creation it inflates its layout, plays the gift animation asset,
 * and after two seconds slides the layout sideways.
 */
package mine.main.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout

import com.pelletia.library.custom.dp2px
import com.pelletia.library.viewanimator.ViewAnimator

import mine.main.databinding.LayoutSendGiftBinding

/**
 * 赠送礼物动画
 */
class SendGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs) {

    private val mBinding: LayoutSendGiftBinding

    init {
        // The attach flag is true, so the inflated layout becomes this view's child.
        mBinding = LayoutSendGiftBinding.inflate(LayoutInflater.from(context), this, true)
        setLeftAnim()
        // The hide runs 2000 ms after construction, and playCourseHide can also be called earlier
        // from outside.
        postDelayed({
            playCourseHide()
        }, 2000L)
    }

    private fun setLeftAnim() {
        // Any exception while loading or playing the asset is swallowed, so the view still appears
        // and still slides away.
        try {
            mBinding.ivAnim.setAnimation("sendGift.json")
            mBinding.ivAnim.playAnimation()
        } catch (e: Exception) {
        }
    }

    fun playCourseHide() {
        // Moves the layout 45dp right from its resting position over 500 ms, speeding up as it
        // goes.
        ViewAnimator.animate(mBinding.layout)
            .translationX(dp2px(45))
            .duration(500L)
            .interpolator(AccelerateInterpolator())
            .start()
    }
}
