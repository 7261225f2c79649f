/*
 * Runs a short full-screen "pat" screen for the user described by the MATCH_* extras. It reads the
 * widget id, avatar, nickname and source from the launching intent, shows the avatar and name, and
 * starts a Lottie animation straight away. When that animation starts, the device vibrates, the
 * avatar pulses and a second, repeating Lottie plays over the head. When the first animation ends,
 * the activity finishes, so the screen lasts one play. The pat button sends a single pat request
 * for userWidgetId and hides itself, and start4 packs the same extra keys that initDataContinue
 * and onNewIntent read.
 */
package widget.main.mvp.ui.activity

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.OnCompositionLoadedListener
import com.blankj.utilcode.util.VibrateUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.loggerE
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.viewanimator.ViewAnimator
import widget.main.R
import widget.main.contract.Widget23ViewContract
import widget.main.databinding.ActivityWidget23Binding
import widget.main.di.DaggerWidget23Component
import widget.main.di.factory.Widget23Presenter2
import widget.main.mvp.presenter.Widget23Presenter
import widget.main.net.WidgetApiDao

class Widget23Activity : BaseMvpActivity<Widget23Presenter, ActivityWidget23Binding>(),
    Widget23ViewContract {
    /**
     * These fields are filled from intent extras, where 0 or null means absent. onNewIntent
     * overwrites them only while they still hold those values, except fromKey, which it always
     * replaces.
     */
    private var userWidgetId = 0
    private var matchHead: String? = null
    private var matchUserNickname: String? = null
    private var fromKey = 0


    override fun initTitle() {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_widget23
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The Dagger component class is generated at build time.
        DaggerWidget23Component //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .widget23Module(Widget23Presenter2(this))
            .build()
            .inject(this)
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        userWidgetId = intent.getIntExtra("USER_WIDGET_ID", 0)
        matchHead = intent.getStringExtra("MATCH_HEAD")
        matchUserNickname = intent.getStringExtra("MATCH_USER_NICKNAME")
        fromKey = intent.getIntExtra("KEY_FROM", 0)

        mBinding.ivHead.loadCircleImage(matchHead)
        // A null or empty nickname shows a fixed placeholder name instead.
        mBinding.tvName.text = if (TextUtils.isEmpty(matchUserNickname)) "匿名用户" else matchUserNickname

        // When the source value is 4, the pat button is removed from the layout, so no pat request
        // can be sent from this screen.
        if (fromKey == 4) {
            mBinding.tvPat.visibility = View.GONE
        }

        mBinding.tvPat.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                loggerE("动画-小组件comid:${userWidgetId}", "GLJ")
                // INVISIBLE keeps the button's space so the layout does not shift, and an
                // invisible view takes no further taps, so each screen sends at most one pat.
                mBinding.tvPat.visibility = View.INVISIBLE
                // The request's result is not used; onResult does nothing.
                WidgetApiDao.pat(userWidgetId)
                    .subscribe(object : CommHandleSubscriber<EmptyBean>() {
                        override fun onResult(bean: EmptyBean?) {
                            //无需处理
                        }
                    })
            }
        })

        // The animation runs whether or not the pat button is tapped.
        playPatAnimation()
    }

    /**
     * Loads the composition from assets asynchronously; all setup happens in the callback. With a
     * repeat count of 0 it plays once, and its end finishes the activity. Its start also triggers
     * the avatar pulse and playHeadAnimation. Any running playback is cancelled and cleared first,
     * so an earlier play does not continue alongside the new one.
     */
    private fun playPatAnimation() {
        try {
            if (mBinding.animation.isAnimating()) {
                mBinding.animation.cancelAnimation()
            }
            mBinding.animation.clearAnimation()
            LottieComposition.Factory.fromAssetFileName(
                this,
                "patAnimation/taoxing.json",
                object : OnCompositionLoadedListener {
                    override fun onCompositionLoaded(composition: LottieComposition?) {
                        composition?.let {
                            mBinding.animation.setComposition(it)
                        }
                        // Lets Lottie resolve the bitmaps the JSON refers to from the patAnimation
                        // asset folder.
                        mBinding.animation.setImageAssetsFolder("patAnimation")
                        mBinding.animation.setAnimation("patAnimation/taoxing.json")
                        mBinding.animation.setRepeatCount(0)

                        mBinding.animation.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {
                                loggerE("onAnimationRepeat", "GLJ")
                            }

                            override fun onAnimationEnd(animation: Animator?) {
                                loggerE("onAnimationEnd", "GLJ")
                                // Finishing here ties the screen's lifetime to one play of this
                                // animation.
                                finish()
                            }

                            override fun onAnimationCancel(animation: Animator?) {
                                loggerE("onAnimationCancel", "GLJ")
                            }

                            override fun onAnimationStart(animation: Animator?) {
                                // Vibrates for 1000 ms. It then scales the avatar from 0.8 up to
                                // 1.0 and back over 2000 ms, repeated 2 times.
                                VibrateUtils.vibrate(1000)
                                // 抖动动画
                                ViewAnimator.animate(mBinding.ivHead)
                                    .scale(0.8f, 0.85f, 0.9f, 0.95f, 1.0f, 0.95f, 0.9f, 0.85f, 0.8f)
                                    .repeatCount(2)
                                    .duration(2000)
                                    .interpolator(AccelerateInterpolator())
                                    .start()
                                // The head animation starts only once the main one has started, so
                                // the two play together.
                                playHeadAnimation()

                                loggerE("onAnimationStart", "GLJ")
                            }
                        })
                        mBinding.animation.playAnimation()
                    }

                }
            )
        } catch (e: Exception) {
            // Exceptions thrown while setting up are logged by message and not rethrown.
            loggerE(e.message.toString(), "GLJ")
        }
    }

    /**
     * Suppresses lint's constant check on the setRepeatMode call below.
     */
    @SuppressLint("WrongConstant")
    private fun playHeadAnimation() {
        try {
            if (mBinding.animationHead.isAnimating()) {
                mBinding.animationHead.cancelAnimation()
            }
            mBinding.animationHead.clearAnimation()
            LottieComposition.Factory.fromAssetFileName(
                this,
                "patHeadAnimation/patNoHead.json",
                object : OnCompositionLoadedListener {
                    override fun onCompositionLoaded(composition: LottieComposition?) {
                        composition?.let {
                            mBinding.animationHead.setComposition(it)
                        }
                        mBinding.animationHead.setImageAssetsFolder("patHeadAnimation")
                        mBinding.animationHead.setAnimation("patHeadAnimation/patNoHead.json")
                        // With 3 repeats in REVERSE mode it plays 4 runs: forward, backward,
                        // forward, backward.
                        mBinding.animationHead.setRepeatCount(3)
                        mBinding.animationHead.setRepeatMode(LottieDrawable.REVERSE)
                        mBinding.animationHead.playAnimation()

                        // These listeners only log; the end of this animation does not close the
                        // screen.
                        mBinding.animationHead.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {
                                loggerE("onAnimationRepeat", "GLJ")
                            }

                            override fun onAnimationEnd(animation: Animator?) {
                                loggerE("onAnimationEnd", "GLJ")
                            }

                            override fun onAnimationCancel(animation: Animator?) {
                                loggerE("onAnimationCancel", "GLJ")
                            }

                            override fun onAnimationStart(animation: Animator?) {
                                loggerE("onAnimationStart", "GLJ")
                            }
                        })
                    }

                }
            )
        } catch (e: Exception) {
            loggerE(e.message.toString(), "GLJ")
        }
    }

    override fun isSetOrientationPortrait(): Boolean {
        // On API 26 exactly, it returns false so the base class does not lock portrait; every
        // other level defers to the base.
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            false
        } else {
            super.isSetOrientationPortrait()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loggerE("onDestroy", "GLJ")
        // Only the main animation is stopped, and only while it is still playing.
        if (mBinding.animation.isAnimating()) {
            mBinding.animation.cancelAnimation()
            mBinding.animation.clearAnimation()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new extras. The fields below are only
        // filled where still empty, so values from the first launch are kept, and nothing is
        // redrawn or replayed here.
        setIntent(intent)

        if (userWidgetId == 0) {
            userWidgetId = intent?.getIntExtra("USER_WIDGET_ID", 0) ?: 0
        }
        if (matchHead.isNullOrEmpty()) {
            matchHead = intent?.getStringExtra("MATCH_HEAD")
        }
        if (matchUserNickname.isNullOrEmpty()) {
            matchUserNickname = intent?.getStringExtra("MATCH_USER_NICKNAME")
        }
        fromKey = intent?.getIntExtra("KEY_FROM", 0) ?: 0
    }

    companion object {
        /**
         * Launches the pat screen with the extras initDataContinue reads; any failure to start is
         * caught and printed.
         */
        fun start4(context: Context, matchHead: String, matchUserNickName: String, userWidgetId: Int, from: Int) {
            try {
                val intent = Intent(context, Widget23Activity::class.java)
                intent.putExtra("USER_WIDGET_ID", userWidgetId)
                intent.putExtra("MATCH_HEAD", matchHead)
                intent.putExtra("MATCH_USER_NICKNAME", matchUserNickName)
                intent.putExtra("KEY_FROM", from)
                // On API 21 and above, NEW_DOCUMENT with MULTIPLE_TASK opens each launch as its
                // own document task.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                }
                // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK empties
                // the target task before it starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
