/*
 * Plays a looping Lottie animation from the course asset folder as soon as the view is created.
 * Two seconds later it slides the root layout 60dp to the right over 500ms, accelerating as it
 * goes.
 */
package com.pelletia.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import com.airbnb.lottie.LottieDrawable
import com.pelletia.library.custom.dp2px
import com.pelletia.library.databinding.LayoutCourseBinding
import com.pelletia.library.viewanimator.ViewAnimator

class CourseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's root becomes this view's child.
     */
    private val mBinding = LayoutCourseBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setLeftAnim()
        // The timer starts at construction, not when the view is shown.
        postDelayed({ //停留2秒后自动收回
            playCourseHide()
        }, 2000)
    }

    private fun setLeftAnim() {
        // If loading or playing the asset throws, the error is swallowed and the view stays
        // without animation.
        try {
            // The folder from which the animation JSON's image assets are resolved.
            mBinding.ivAnim.imageAssetsFolder = "course"
            mBinding.ivAnim.repeatMode = LottieDrawable.RESTART
            mBinding.ivAnim.repeatCount = LottieDrawable.INFINITE
            mBinding.ivAnim.setAnimation("course/course_anim.json")
            mBinding.ivAnim.playAnimation()
        } catch (e: Exception) {

        }
    }

    /**
     * Sets an absolute translationX, so calling this again animates to the same 60dp offset.
     */
    fun playCourseHide() {
        (ViewAnimator.animate(mBinding.constraintRoot).translationX(dp2px(60).toFloat()).duration(500))
            .interpolator(AccelerateInterpolator()).start()
    }
}
