package com.pelletia.library.viewanimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator

/**
 * Animates views through a chain: ViewAnimator.animate(views) names the views, the builder adds
 * property animations (each through the values given) and timing, start() runs them together.
 */
class ViewAnimator private constructor() {
    private var animatorSet: AnimatorSet? = null
    internal var duration = 3000L
    internal var startDelay = 0L
    internal var interpolator: Interpolator? = null
    internal var repeatCount = 0
    internal var repeatMode = ValueAnimator.RESTART
    internal var startListener: AnimationListener.Start? = null
    internal var stopListener: AnimationListener.Stop? = null
    internal val builders = ArrayList<AnimationBuilder>()

    companion object {
        @JvmStatic
        fun animate(vararg views: View?): AnimationBuilder {
            val animator = ViewAnimator()
            return animator.addBuilder(views.filterNotNull())
        }
    }

    internal fun addBuilder(views: List<View>): AnimationBuilder =
        AnimationBuilder(this, views).also { builders.add(it) }

    fun start(): ViewAnimator {
        cancel()
        val animators = ArrayList<Animator>()
        for (builder in builders) {
            for (a in builder.animators) {
                if (a is ValueAnimator) {
                    a.repeatCount = repeatCount
                    a.repeatMode = repeatMode
                }
                animators.add(a)
            }
        }
        val set = AnimatorSet()
        set.playTogether(animators)
        set.duration = duration
        set.startDelay = startDelay
        interpolator?.let { set.interpolator = it }
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                startListener?.onStart()
            }

            override fun onAnimationEnd(animation: Animator) {
                stopListener?.onStop()
            }
        })
        animatorSet = set
        set.start()
        return this
    }

    fun cancel() {
        animatorSet?.cancel()
        animatorSet = null
    }
}

class AnimationBuilder internal constructor(private val viewAnimator: ViewAnimator, private val views: List<View>) {
    internal val animators = ArrayList<Animator>()

    private fun property(name: String, vararg values: Float): AnimationBuilder {
        for (view in views) {
            animators.add(ObjectAnimator.ofFloat(view, name, *values))
        }
        return this
    }

    fun translationX(vararg x: Float) = property("translationX", *x)
    fun translationY(vararg y: Float) = property("translationY", *y)
    fun alpha(vararg alpha: Float) = property("alpha", *alpha)
    fun scaleX(vararg scaleX: Float) = property("scaleX", *scaleX)
    fun scaleY(vararg scaleY: Float) = property("scaleY", *scaleY)
    fun scale(vararg scale: Float): AnimationBuilder {
        scaleX(*scale)
        return scaleY(*scale)
    }
    fun rotation(vararg rotation: Float) = property("rotation", *rotation)
    fun rotationX(vararg rotationX: Float) = property("rotationX", *rotationX)
    fun rotationY(vararg rotationY: Float) = property("rotationY", *rotationY)

    /** A reward label appearing: it grows in, rises by its own height and fades out at the end. */
    fun revealGold(): AnimationBuilder {
        scale(0.5f, 1.2f, 1f)
        for (view in views) {
            animators.add(ObjectAnimator.ofFloat(view, "translationY", 0f, -view.height.toFloat()))
        }
        return alpha(0f, 1f, 1f, 0f)
    }

    /** More views animated together with these. */
    fun andAnimate(vararg views: View?): AnimationBuilder = viewAnimator.addBuilder(views.filterNotNull())

    fun duration(duration: Long): AnimationBuilder {
        viewAnimator.duration = duration
        return this
    }

    fun startDelay(startDelay: Long): AnimationBuilder {
        viewAnimator.startDelay = startDelay
        return this
    }

    fun interpolator(interpolator: Interpolator?): AnimationBuilder {
        viewAnimator.interpolator = interpolator
        return this
    }

    fun repeatCount(repeatCount: Int): AnimationBuilder {
        viewAnimator.repeatCount = repeatCount
        return this
    }

    fun repeatMode(repeatMode: Int): AnimationBuilder {
        viewAnimator.repeatMode = repeatMode
        return this
    }

    fun onStart(listener: AnimationListener.Start?): AnimationBuilder {
        viewAnimator.startListener = listener
        return this
    }

    fun onStop(listener: AnimationListener.Stop?): AnimationBuilder {
        viewAnimator.stopListener = listener
        return this
    }

    fun start(): ViewAnimator = viewAnimator.start()
}
