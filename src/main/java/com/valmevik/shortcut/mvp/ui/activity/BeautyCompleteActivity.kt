/*
 * Screen shown when a theme beautification is complete. It plays a looping video, logs a
 * completion event and offers three actions. Back and Complete both close UseThemeActivity and
 * ThemeDetailActivity and then this screen, but only Back first posts the save-success event. The
 * question button opens a usage-course dialog. The Dagger component must be built in
 * setupActivityComponent before the presenter is used.
 */
package com.valmevik.shortcut.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.jess.arms.di.component.AppComponent
import com.valmevik.shortcut.R
import com.valmevik.shortcut.databinding.ActivityBeautyCompleteBinding
import com.valmevik.shortcut.di.component.BeautyCompleteComponentImpl
import com.valmevik.shortcut.module.BeautyCompleteModule
import com.valmevik.shortcut.mvp.contract.IconView
import com.valmevik.shortcut.mvp.presenter.BeautyCompletePresenter
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

class BeautyCompleteActivity : BaseMvpActivity<BeautyCompletePresenter, ActivityBeautyCompleteBinding>(),
    IconView {

    companion object {
        /**
         * Needs no extras, so any Context that can start an activity can open this screen.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BeautyCompleteActivity::class.java))
        }
    }

    /**
     * Sets up the player with looping on, so the clip restarts when it ends. The poster is loaded
     * from the same address with 20dp rounded corners, and playback starts after preloading.
     */
    private fun setupVideoPlayer() {
        val data = JZDataSource("https://cdn.example/video/1651040609242773.mp4")
        data.looping = true
        mBinding.animation.setUp(data, 0)
        mBinding.animation.posterImageView.loadRoundCornerImage(
            "https://cdn.example/video/1651040609242773.mp4",
            20.dp2px().toInt(),
        )
        mBinding.animation.startVideoAfterPreloading()
    }

    /**
     * Registers this activity as click listener for all three buttons and logs beauty_all_complete
     * once per creation, before the video starts.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.tvBack.setOnClickListener(this)
        mBinding.tvComplete.setOnClickListener(this)
        UmStatistic.eventLog("beauty_all_complete", EventMap.getNoParamMap())
        setupVideoPlayer()
        mBinding.tvQuestion.setOnClickListener(this)
    }

    override fun initTitle() {
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_beauty_complete

    /**
     * Releases every Jzvd player when the screen is destroyed. Any exception is swallowed, so a
     * failed release cannot break teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try{
            Jzvd.releaseAllVideos()
        }catch (e: Exception){}

    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.tvBack -> {
                // Back posts the integer 0 under the tag EVENT_TOOL_SAVE_SUCCESS to
                // EventBusManager subscribers before closing the two theme screens. Complete
                // closes them without posting.
                com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_TOOL_SAVE_SUCCESS")
                com.blankj.utilcode.util.ActivityUtils.finishActivity(UseThemeActivity::class.java)
                com.blankj.utilcode.util.ActivityUtils.finishActivity(ThemeDetailActivity::class.java)
                onBackPressed()
            }
            R.id.tvComplete -> {
                com.blankj.utilcode.util.ActivityUtils.finishActivity(UseThemeActivity::class.java)
                com.blankj.utilcode.util.ActivityUtils.finishActivity(ThemeDetailActivity::class.java)
                onBackPressed()
            }
            R.id.tvQuestion -> {
                // Opens the course dialog with type 8 and this page's label.
                RouterHelper.showUseCourseDialog(supportFragmentManager, 8, "主题美化完成页面")
            }
        }
    }

    /**
     * Builds the component with this activity as the module's view and injects it. The presenter
     * field is empty until this runs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        BeautyCompleteComponentImpl
            .builder()
            .appComponent(appComponent)
            .beautyCompleteModule(BeautyCompleteModule(this))
            .build()
            .inject(this)
    }
}
