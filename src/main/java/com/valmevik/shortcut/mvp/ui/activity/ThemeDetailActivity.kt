/*
 * Shows one theme's detail pages and lets the user apply the theme to the home screen.
 * initDataContinue reads the theme id and category from the intent and asks the presenter for the
 * detail. showThemeDetail receives that detail and fills the pager, either with guide images first
 * or straight with preview images. Page changes start or stop a falling-element animation, which
 * is configured once from the theme's dy_animation. Tapping the setting button asks for storage
 * permission where needed, then checks login and VIP status before opening the setting dialog or
 * the buy-VIP page.
 */
package com.valmevik.shortcut.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.DeviceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.valmevik.shortcut.R
import com.valmevik.shortcut.mvp.contract.ThemeDetailView
import com.valmevik.shortcut.ui.dialog.SettingThemeDialog
import com.valmevik.shortcut.databinding.ActivityBeautyPreviewBinding
import com.valmevik.shortcut.di.component.ThemeDetailComponentImpl
import com.valmevik.shortcut.module.ThemeDetailModule
import com.valmevik.shortcut.mvp.presenter.BeautyPreviewPresenter
import com.valmevik.shortcut.mvp.ui.adapter.ThemeDetailNewAdapter
import com.valmevik.shortcut.net.ThemeDetailBean
import com.pelletia.library.api.DeskFallingBean
import com.pelletia.library.api.IconAlbumCate
import com.pelletia.library.api.mvp.presenter.PostMainPresenter
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.ext.getThemeDetailShowGuideState
import com.pelletia.library.ext.saveIsHasSettingTheme
import com.pelletia.library.ext.saveThemeDetailShowGuideState
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.pelletia.library.widget.rainview.RainView

/**
 * @desc：主题详情
 */
class ThemeDetailActivity : BaseMvpActivity<BeautyPreviewPresenter, ActivityBeautyPreviewBinding>(), ThemeDetailView, OnItemClickListener {

    /**
     * Holds image URL strings for the pager; showFuzzy is set to false in guide mode and true in
     * preview mode.
     */
    private val mAdapter: ThemeDetailNewAdapter by lazy {
        ThemeDetailNewAdapter()
    }
    /**
     * Null until showThemeDetail runs, so every use goes through safe calls.
     */
    private var themeDetail: ThemeDetailBean? = null
    private var showVipLock: Boolean = false
    /**
     * Read from the intent, defaulting to 0; also the key for the per-theme guide-shown state.
     */
    private var themeId = 0

    /**
     * 预览模式
     */
    private var previewMode = false

    /**
     * 栏目数据
     */
    private var iconAlbumCate: IconAlbumCate? = null
    lateinit var postMainPresenter: PostMainPresenter
    /**
     * True when a lock_preview image was appended as the last preview page; onPageSelected stops
     * the animation on that page.
     */
    private var hasLockedPreview = false

    /**
     * 下落效果是否已经初始化
     */
    private var rainAnimationApplied = false

    /**
     * Toggled by taps in preview mode; starts true to match the preview group being visible.
     */
    private var previewVisible = true

    /**
     * 返回应用后主动弹出设置开始页面
     */
    private var showDialogOnResume: Boolean = false

    override fun initTitle() {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_beauty_preview
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {

        themeId = intent.getIntExtra("THEME_ID", 0)
        iconAlbumCate = intent.getParcelableExtra("KEY_CATE_DATA")
        // Runs before the detail loads, so themeDetail is still null here and the event uses the
        // fallback name.
        trackDetailView()

        mBinding.apply {
            mCloseIv.setOnClickListener(this@ThemeDetailActivity)
            mSettingToDeskLl.setOnClickListener(this@ThemeDetailActivity)
        }

        // The result arrives through the showThemeDetail callback; nothing loads if the presenter
        // is null.
        mPresenter?.loadThemeDetail(themeId)

        mBinding.mViewPager2.apply {
            offscreenPageLimit = 4
            adapter = mAdapter
            mAdapter.setOnItemClickListener(this@ThemeDetailActivity)
            // Resets the has-setting flag for keys 1 to 6 to false every time the page opens.
            for (i in 1..6) {
                saveIsHasSettingTheme(i, false)
            }
            // Plays the animation on static pages and stops it on GIF pages and on the appended
            // lock page. Example: three previews plus a lock image give 4 items, so at position 3
            // with hasLockedPreview set the animation stops.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val previewImage = mAdapter.getItemOrNull(position)
                    previewImage?.let {
                        if (!it.endsWith(".gif")
                                && (position != mAdapter.itemCount - 1 || !hasLockedPreview)
                        ) {
                            // The settings are applied only once; after that a page change only
                            // resumes playback.
                            if (rainAnimationApplied) {
                                if (!mBinding.mRainView.isPlaying) {
                                    mBinding.mRainView.play()
                                }
                            } else {
                                themeDetail?.dy_animation?.let {
                                    applyRainSettings(mBinding.mRainView, it)
                                }
                            }
                        } else {
                            if (mBinding.mRainView.isPlaying) {
                                mBinding.mRainView.stopFalling()
                            }
                        }
                    }
                    // Builds the page counter; position 0 of 4 items shows "1/4".
                    mBinding.mNumTv.text = "${position + 1}/".plus(mAdapter.itemCount)
                }
            })
        }
    }

    /**
     * Sets the applied flag first, so the effect is never configured twice even if the data
     * enables nothing. Flags equal to 1 switch features on, and random size ranges from 0.5 to
     * 1.5. Speed, count, width and height apply only when greater than 0. Wind applies when 0 or
     * more, so a wind of 0 is set explicitly.
     */
    private fun applyRainSettings(mRainView: RainView, mDeskEffectBean: DeskFallingBean) {
        rainAnimationApplied = true
        mRainView.setTopToBottom(mDeskEffectBean.direction == 1)
        if (mDeskEffectBean.is_random_size == 1) {
            mRainView.setRandomSize(true, 0.5f, 1.5f)
        }
        if (mDeskEffectBean.is_random_speed == 1) {
            mRainView.setRandomSpeed(true)
        }
        if (mDeskEffectBean.is_random_wind == 1) {
            mRainView.setRandomWind(true)
        }
        if (mDeskEffectBean.is_rotate == 1) {
            mRainView.setRotate(true)
        }
        if (mDeskEffectBean.speed > 0) {
            mRainView.setSpeed(mDeskEffectBean.speed)
        }
        if (mDeskEffectBean.num > 0) {
            mRainView.setMaxNum(mDeskEffectBean.num)
        }
        if (mDeskEffectBean.wind >= 0) {
            mRainView.setWind(mDeskEffectBean.wind)
        }
        if (mDeskEffectBean.width > 0) {
            mRainView.setItemWidth(mDeskEffectBean.width)
        }
        if (mDeskEffectBean.height > 0) {
            mRainView.setItemHeight(mDeskEffectBean.height)
        }
        // Wind change is always on, whatever the data says.
        mRainView.setChangeWind(true)
        //缩放
        if (mDeskEffectBean.is_zoom == 1) {
            mRainView.setIsHasScale(true)
        }
        if (!mDeskEffectBean.elements.isNullOrEmpty()) {
            mRainView.setItemWithUrlList(mDeskEffectBean.elements as ArrayList<String>)
        }
    }

    /**
     * Builds the DI component with this activity as the view and injects the presenter fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ThemeDetailComponentImpl
            .builder()
            .appComponent(appComponent)
            .themeDetailModule(ThemeDetailModule(this@ThemeDetailActivity))
            .build()
            .inject(this)
    }

    /**
     * 使用指引模式
     */
    private fun showGuideLayout() {
        // The guide is shown once per theme: the state is cleared so the next open goes straight
        // to preview.
        saveThemeDetailShowGuideState(themeId, false)
        previewMode = false
        mAdapter.showFuzzy = previewMode
        mAdapter.setList(themeDetail?.guide_images)
        mBinding.apply {
            mViewPager2.setCurrentItem(0, false)
            // Swiping is disabled; guide pages advance only through taps in onItemClick.
            mViewPager2.isUserInputEnabled = false
            mPreviewGroup.visibility = View.GONE
            mTagIv.visibility = View.INVISIBLE
            mNumTv.text = "1/".plus(mAdapter.itemCount)
        }
    }

    /**
     * Switches to preview mode before the empty check, so previewMode stays true even when there
     * is nothing to show.
     */
    private fun showPreviewLayout() {
        previewMode = true
        themeDetail?.let {

            if (it.preview_images.isNullOrEmpty()) {
                return
            }

            // Applies the same GIF check as onPageSelected, here for the first page after the list
            // is replaced.
            val firstPreview = it.preview_images[0]
            if (!firstPreview.endsWith(".gif")) {

                if (rainAnimationApplied) {
                    mBinding.mRainView.play()
                } else {
                    themeDetail?.dy_animation?.let {
                        applyRainSettings(mBinding.mRainView, it)
                    }
                }

            }

            if (it.is_vip == 1) {
                mBinding.mTagIv.visibility = View.INVISIBLE
            } else {
                mBinding.mTagIv.visibility = View.INVISIBLE
            }
            mAdapter.showFuzzy = previewMode
            mAdapter.setList(themeDetail?.preview_images)
            mBinding.apply {
                mViewPager2.isUserInputEnabled = true
                // Jumps back to page 0 without animation, because the list has just been replaced.
                mViewPager2.setCurrentItem(0, false)
                mPreviewGroup.visibility = View.VISIBLE
                mNumTv.text = "1/".plus(mAdapter.itemCount)
            }
        }
    }

    /**
     * 校验登录与会员状态后弹出主题设置弹窗，非会员使用会员主题时跳转购买会员
     */
    private fun handleUnlockAction() {
        // Without a login, the user goes to the login page and none of the later steps run.
        if (!UserInfoExt.isLogin()) {
            RouterHelper.showLoginPage()
            return
        }

        // Called for every logged-in user before the VIP check, whichever branch follows.
        mPresenter?.removeTheme(themeDetail?.id)

        themeDetail?.let {
            // A VIP theme needs a VIP user; others are sent to the purchase page with a source
            // label that includes the theme id.
            if (it.is_vip == 1) {
                if (UserInfoExt.isVip()) {
                    SettingThemeDialog.show(supportFragmentManager, themeDetail)
                } else {
                    RouterHelper.showBuyVipActivity(
                        "桌面美化",
                        "功能_主题美化_主题美化" + themeDetail?.id
                    )
                }
            } else {
                SettingThemeDialog.show(supportFragmentManager, themeDetail)
            }
        }
    }

    /**
     * 添加到桌面
     */
    private fun trackAddWidget() {
        // Both events are logged after the unlock flow, whether it opened the dialog, the login
        // page or the purchase page.
        handleUnlockAction()
        UmStatistic.eventLog("zhuti-shiyong", EventMap.getNoParamMap())
        UmStatistic.eventLog("BEAUTY_ADD_WIDGET", EventMap.getOneParamMap("name", themeDetail?.name ?: ""))
    }

    /**
     * 详情页打点
     */
    private fun trackDetailView() {
        // Logs only when a category came with the intent; start always supplies one by default.
        iconAlbumCate?.let {
            UmStatistic.eventLog("zhuti-xiangqing", EventMap.getTwoParamMap("cate", it.name ?: "分类", "name", themeDetail?.name ?: "美化详情"))
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // In preview mode a tap shows or hides the overlay; in guide mode it moves to the next
        // page.
        if (previewMode) {
            previewVisible = !previewVisible
            if (previewVisible) {
                // On show, the tag stays invisible for VIP themes; on hide, both views become
                // invisible.
                if (themeDetail?.is_vip == 1) {
                    mBinding.mTagIv.visibility = View.INVISIBLE
                }
                mBinding.mPreviewGroup.visibility = View.VISIBLE
            } else {
                mBinding.mTagIv.visibility = View.INVISIBLE
                mBinding.mPreviewGroup.visibility = View.INVISIBLE
            }
        } else {
            // Example: with 3 guide images, a tap on position 2 gives 3, which is not below 3, so
            // preview mode opens.
            val mNewPosition = position + 1
            if (mNewPosition < mAdapter.itemCount) {
                mBinding.mViewPager2.setCurrentItem(mNewPosition, false)
            } else {
                //显示预览
                showPreviewLayout()
            }
        }
    }

    /**
     * Clicks on the close and setting views, registered in initDataContinue, are handled here.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.mCloseIv -> onBackPressed()
            R.id.mSettingToDeskLl -> {
                //判断Android系统版本，如果是6.0以上的应该动态申请权限
                if (DeviceUtils.getSDKVersionCode() >= 23) {
                    PermissionUtil.externalStorage(this@ThemeDetailActivity, object : RequestPermissionSuccessListener(this.activity) {
                        override fun onRequestPermissionSuccess() {
                            trackAddWidget()
                        }
                    })
                } else {
                    trackAddWidget()
                }
            }
        }
    }

    /**
     * Stores the detail and shows its name. Empty preview images close the page with a toast.
     * Otherwise the guide layout or the preview layout is chosen.
     */
    override fun showThemeDetail(bean: ThemeDetailBean) {
        themeDetail = bean
        showVipLock = themeDetail?.is_vip == 1 && !UserInfoExt.isVip()
        mBinding.mTagIv.visibility = View.INVISIBLE
        mBinding.mTitleTv.text = bean.name

        //预览图
        val previewImages = bean.preview_images
        if (previewImages.isNullOrEmpty()) {
            finish()
            showToastShort("数据异常")
            return
        }

        //待解锁的预览图
        val lockImages = bean.lock_preview
        if (!lockImages.isNullOrEmpty() && lockImages.isNotEmpty()) {
            hasLockedPreview = true
            // Adds the lock image to the bean's own list, so it becomes the last preview page.
            bean.preview_images.add(lockImages)
        }

        //使用指引
        val guideImages = bean.guide_images
        if (!guideImages.isNullOrEmpty()) {
            // True when the guide should still be shown for this theme; showGuideLayout then
            // clears it.
            if (getThemeDetailShowGuideState(themeId)) {
                showGuideLayout()
            } else {
                showPreviewLayout()
            }
        } else {
            //显示预览图
            showPreviewLayout()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared on every pause, so onResume reopens the dialog only if the flag was set after
        // the last pause.
        showDialogOnResume = false
    }

    override fun onResume() {
        super.onResume()
        if (showDialogOnResume) {
            // Passes true as the third argument, unlike the dialog opened from handleUnlockAction.
            SettingThemeDialog.show(supportFragmentManager, themeDetail, true)
        }
    }

    /**
     * Builds the intent with the keys that initDataContinue reads; the default category has id -1
     * and an empty name.
     */
    companion object {

        /**
         * @param context 上下文
         * @param themeId Int 主题id
         * @param cate 分类
         * @param videoHelp 视频帮助
         */
        fun start(
            context: Context,
            themeId: Int,
            cate: IconAlbumCate = IconAlbumCate(-1, ""),
            videoHelp: String? = null
        ) {
            context.startActivity(Intent(context, ThemeDetailActivity::class.java).apply {
                putExtra("THEME_ID", themeId)
                putExtra("KEY_VIDEO_HELP", videoHelp)
                putExtra("KEY_CATE_DATA", cate)
            })
        }
    }
}
