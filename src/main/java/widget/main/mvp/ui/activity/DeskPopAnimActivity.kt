/*
 * Plays a Lottie pop-up animation over the desktop for one widget, then refreshes that widget and
 * closes itself. start() launches it in its own task with the WidgetBean as an extra.
 * initDataContinue picks the animation group whose size matches the bean's size, moves the bean's
 * groupIndex and plays one entry. playAnimation loads that entry's fullscreen composition from a
 * URL. When playback ends, the listener redraws the widget, notifies its list data and finishes. A
 * missing bean, no matching group, a load failure or a null composition just finishes the
 * activity.
 */
package widget.main.mvp.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieImageAsset
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.RenderMode
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.api.WidgetDeskPopAnimBean
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.showToastShort
import widget.main.R
import widget.main.databinding.ActivityDeskPopAnimBinding
import widget.main.di.DaggerDeskPopAnimComponent
import widget.main.di.factory.DeskPopAnimPresenter2
import widget.main.contract.DeskPopAnimViewContract
import widget.main.mvp.presenter.DeskPopAnimPresenter
import widget.main.refreshWidgetViews

class DeskPopAnimActivity : BaseMvpActivity<DeskPopAnimPresenter, ActivityDeskPopAnimBinding>(),
    DeskPopAnimViewContract {

    /**
     * Read from the intent in initDataContinue. onNewIntent fills it only while it is still null,
     * so a running instance keeps its first bean. The bean's groupIndex is changed in place and
     * the same object is later used to refresh the widget.
     */
    private var widgetBean: WidgetBean? = null

    companion object Starter {
        fun start(
            context: Context,
            mWidgetBean: WidgetBean
        ) {
            // FLAG_ACTIVITY_NEW_TASK is needed because callers may pass a non-activity context.
            // Any exception from startActivity is printed and not rethrown.
            try {
                val intent = Intent(context, DeskPopAnimActivity::class.java).apply {
                    putExtra("key_widget_bean", mWidgetBean)
                    // From API 21, MULTIPLE_TASK together with NEW_DOCUMENT starts a new task on
                    // each launch instead of reusing an existing one.
                    if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    }
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun isUseImmersionBar(): Boolean {
        return false
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDeskPopAnimComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .module(
                DeskPopAnimPresenter2(
                    this
                )
            )
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_desk_pop_anim
    }

    override fun initTitle() {

    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        widgetBean = intent.getParcelableExtra("key_widget_bean")
        widgetBean?.let {
            var group: List<WidgetDeskPopAnimBean>? = null
            var playNextFullAnim = false
            // return@forEach only skips to the next item. If several groups have the same size,
            // the last match sets group and playNextFullAnim.
            it.animation_group?.forEach { item ->
                if (item.size == it.size) {
                    group = item.groups;
                    // act_type 2 selects the advance-then-play order in playGroupAnimation. Any
                    // other value plays the current index first.
                    playNextFullAnim = item.act_type == 2
                    return@forEach
                }
            }
            if (group != null) {
                // The `!!` is needed because group is a var captured by the lambda, so Kotlin
                // cannot smart-cast it after the null check.
                playGroupAnimation(playNextFullAnim, group!!, it)
            } else {
                closeActivity()
            }
        } ?: run {
            closeActivity()
        }

        // The listener is added on every path, including after closeActivity. onDestroy removes it
        // again.
        mBinding.animation.addAnimatorListener(animationListener)
    }

    /**
     * groupIndex is changed on the bean itself, the same object later passed to refreshWidgetViews.
     * Example with 3 groups and groupIndex 2: advance-first wraps to 0 and plays group 0;
     * play-first plays group 2, then wraps to 0.
     */
    private fun playGroupAnimation(
        playNextFullAnim: Boolean,
        group: List<WidgetDeskPopAnimBean>,
        it: WidgetBean
    ) {
        // playNextFullAnim 时先切到下一组再播放，否则播放当前组后再切到下一组
        if (playNextFullAnim) {
            ++(it.groupIndex)
            if (it.groupIndex >= group.size) {
                it.groupIndex = 0
            }
            playAnimation(group[it.groupIndex])
        } else {
            // Resets an index that is out of range for this group list before it is used. For
            // example, index 5 with 3 groups becomes 0.
            if (it.groupIndex >= group.size) {
                it.groupIndex = 0
            }
            playAnimation(group[it.groupIndex])
            ++(it.groupIndex)
            if (it.groupIndex >= group.size) {
                it.groupIndex = 0
            }
        }
    }

    override fun isSetOrientationPortrait(): Boolean {
        // Turns off portrait locking on API 26 only. Every other version defers to the base class.
        return if (SDK_INT == Build.VERSION_CODES.O) {
            false
        } else {
            super.isSetOrientationPortrait()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (widgetBean == null) {
            widgetBean = intent.getParcelableExtra("key_widget_bean")
        }
    }

    override fun onDestroy() {
        mBinding.animation.removeAnimatorListener(animationListener)
        super.onDestroy()
    }

    /**
     * This is a property initialiser, so the listener already exists when initDataContinue
     * registers it during onCreate.
     */
    private val animationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
        }

        override fun onAnimationEnd(animator: Animator) {
            super.onAnimationEnd(animator)
            // Playback end is the normal success path: the widget is redrawn with the already
            // advanced bean, and then the activity finishes.
            refreshWidgetAndClose()
        }
    }


    private fun closeActivity() {
        finish()
    }

    private fun playAnimation(widgetBeanAnimations: WidgetDeskPopAnimBean) {
        // Any running animation is stopped before a new composition is loaded, so the end listener
        // does not fire for the old one.
        if (mBinding.animation.isAnimating()) {
            mBinding.animation.cancelAnimation()
        }
        mBinding.animation.clearAnimation() // 会停止动画

        widgetBeanAnimations.fullscreen
            ?.let {
                // fromUrl loads the composition asynchronously. Either the failure listener or the
                // result listener runs later.
                LottieCompositionFactory.fromUrl(application, it.source)
                    .addFailureListener(object : LottieListener<Throwable?> {
                        override fun onResult(t: Throwable?) {
                            // Shows the throwable's message, or a fixed fallback text when there
                            // is none, and then finishes.
                            t?.message?.let { it1 -> showToastShort(it1) }
                                ?: showToastShort("出错了")
                            closeActivity()
                        }
                    })
                    .addListener(object : LottieListener<LottieComposition> {
                        override fun onResult(composition: LottieComposition?) {
                            composition?.let {
                                val imageMap = it.images

                                var isExternalAssets = false;
                                val iterator: Iterator<LottieImageAsset> = imageMap.values.iterator()
                                while (iterator.hasNext()) {
                                    val c: LottieImageAsset = iterator.next()
                                    // One asset with no bitmap is enough to install
                                    // LottieBitmapDelegate for all images.
                                    if (c.bitmap == null) {
                                        isExternalAssets = true;
                                        break;
                                    }
                                }

                                // The delegate is installed before setComposition so that image
                                // assets without embedded bitmaps can be resolved when the
                                // composition is set.
                                if (isExternalAssets) {
                                    mBinding.animation.setImageAssetDelegate(
                                        LottieBitmapDelegate.instance
                                    )
                                }

                                mBinding.animation.setComposition(composition)

                            } ?: run {
                                loggerE(
                                    "动画加载出错 composition == null",
                                    TAG
                                )
                                closeActivity()
                            }

                        }

                    })
            }
            ?: run {
                // With no fullscreen entry, a non-empty list refreshes the widget straight away
                // without any animation. An empty list only finishes.
                if (widgetBeanAnimations.list.isNotEmpty()) {
                    // 如果 无fullscreen 但有list 则刷新小组件 并结束界面
                    refreshWidgetAndClose()
                } else {
                    closeActivity()
                }
            }
    }

    private fun refreshWidgetAndClose() {
        widgetBean?.also {
            refreshWidgetViews(this, it)
            notifyWidgetChanged()
        }
        closeActivity()
    }

    private fun notifyWidgetChanged() {
        widgetBean?.also {
            val appWidgetManager = AppWidgetManager.getInstance(this)
            // Only positive widget ids are notified. This makes the host reload the data behind
            // the mListView collection.
            if (it.appWidgetId > 0) {
                appWidgetManager.notifyAppWidgetViewDataChanged(it.appWidgetId, R.id.mListView)
            }
        }
    }
}
