/*
 * Plays a one-shot Lottie widget animation when opened, then writes the WidgetBean from the
 * KEY_DATA extra into Template30View and closes. The bean read at setup is held until the
 * animation ends. If it is missing, the activity just finishes without binding. onNewIntent fills
 * the bean only while it is still null.
 */
package widget.main.mvp.ui.activity

import android.animation.Animator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.OnCompositionLoadedListener
import com.blankj.utilcode.util.VibrateUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.loggerE
import widget.main.R
import widget.main.contract.Widget30ViewContract
import widget.main.databinding.ActivityWidget30Binding
import widget.main.di.DaggerWidget30Component
import widget.main.di.factory.Widget30Presenter2
import widget.main.mvp.presenter.Widget30Presenter
import widget.main.widget.Template30View

class Widget30Activity : BaseMvpActivity<Widget30Presenter, ActivityWidget30Binding>(),
    Widget30ViewContract {
    /**
     * This is the Parcelable from the KEY_DATA extra, and it is null when the extra is absent.
     */
    private var widgetBean: WidgetBean? = null

    override fun initTitle() {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_widget30
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWidget30Component //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .widget30Module(Widget30Presenter2(this))
            .build()
            .inject(this)
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        widgetBean = intent.getParcelableExtra("KEY_DATA")
        if (widgetBean?.unit_id != 30) {
            playWidgetAnimation()
        } else {
            playWidgetAnimation()
        }
    }

    /**
     * Loads the composition from assets asynchronously and configures playback in the callback.
     * With a repeat count of 0 it plays once, so bindWidgetTemplate runs at its single end. Any
     * earlier playback is cancelled and cleared before the reload.
     */
    private fun playWidgetAnimation() {
        try {
            if (mBinding.animation.isAnimating()) {
                mBinding.animation.cancelAnimation()
            }
            mBinding.animation.clearAnimation()
            LottieComposition.Factory.fromAssetFileName(
                this,
                "widgetAnimation/widget30Animation.json",
                object : OnCompositionLoadedListener {
                    override fun onCompositionLoaded(composition: LottieComposition?) {
                        composition?.let {
                            mBinding.animation.setComposition(it)
                        }
                        // Lets Lottie resolve the bitmaps the JSON refers to from the
                        // widgetAnimation asset folder.
                        mBinding.animation.setImageAssetsFolder("widgetAnimation")
                        mBinding.animation.setAnimation("widgetAnimation/widget30Animation.json")
                        mBinding.animation.setRepeatCount(0)

                        mBinding.animation.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {
                                loggerE("onAnimationRepeat", "GLJ")
                            }

                            override fun onAnimationEnd(animation: Animator?) {
                                loggerE("onAnimationEnd", "GLJ")
                                // The widget data is applied only after the animation finishes,
                                // and bindWidgetTemplate always closes the screen.
                                bindWidgetTemplate()
                            }

                            override fun onAnimationCancel(animation: Animator?) {
                                loggerE("onAnimationCancel", "GLJ")
                            }

                            override fun onAnimationStart(animation: Animator?) {
                                // Vibrates for 1000 ms as playback begins.
                                VibrateUtils.vibrate(1000)
                                loggerE("onAnimationStart", "GLJ")
                            }
                        })
                        mBinding.animation.playAnimation()
                    }

                }
            )
        } catch (e: Exception) {
            // Setup exceptions are logged by message and not rethrown.
            loggerE(e.message.toString(), "GLJ")
        }
    }

    override fun isSetOrientationPortrait(): Boolean {
        // On API 26 exactly, it returns false so the base class does not lock portrait; other
        // levels defer to the base.
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            false
        } else {
            super.isSetOrientationPortrait()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loggerE("onDestroy", "GLJ")
        // The animation is cancelled and cleared only if it is still playing when the activity is
        // destroyed.
        if (mBinding.animation.isAnimating()) {
            mBinding.animation.cancelAnimation()
            mBinding.animation.clearAnimation()
        }
    }

    override fun onPause() {
        super.onPause()
        loggerE("onPause", "GLJ")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A bean already read at setup is kept, and a new intent can only supply one when none was
        // given.
        if (widgetBean == null) {
            widgetBean = intent?.getParcelableExtra("KEY_DATA")
        }
    }

    /**
     * 设置模板数据
     */
    private fun bindWidgetTemplate() {
        // With no bean, it closes without binding, so Template30View is never called with null.
        if (widgetBean == null) {
            finish()
        } else {
            // The null check above ensures the !! succeeds. The bean is passed with the fixed
            // argument "B", and the activity finishes right afterwards.
            Template30View.setData(
                this,
                widgetBean!!,
                "B"
            )
            finish()
        }
    }
}
