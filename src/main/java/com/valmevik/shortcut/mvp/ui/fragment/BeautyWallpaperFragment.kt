/*
 * Shows one theme's desktop wallpaper and lock-screen image, and lets the user apply each one
 * while tracking whether each step is done. initData reads the theme bean from the arguments and
 * the two saved flags (keys 5 and 6), loads the previews and calls updateSetState to style both
 * buttons. The click listeners set in initView download an image, apply it, save the matching flag
 * and call updateSetState again. The shared state is the pair wallpaperSet and lockSet; once both
 * are true, an EventBus event reports the beauty step complete. A theme without a lock image has
 * its lock step counted as done from the start.
 */
package com.valmevik.shortcut.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.RomUtils
import com.jess.arms.di.component.AppComponent
import com.valmevik.shortcut.R
import com.valmevik.shortcut.mvp.contract.BeautyView
import com.valmevik.shortcut.databinding.FragmentBeautyWallpaperBinding
import com.valmevik.shortcut.di.component.BeautyWallpaperComponentImpl
import com.valmevik.shortcut.module.BeautyWallpaperModule
import com.valmevik.shortcut.mvp.presenter.BeautyWallpaperPresenter
import com.valmevik.shortcut.net.ThemeDetailBean
import com.valmevik.shortcut.util.ShortCutUtil
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import lordador.utils.ClickUtils
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.ext.getDp
import com.pelletia.library.ext.getIsHasSettingTheme
import com.pelletia.library.ext.getIsShowNotSupportSetWallPaper
import com.pelletia.library.ext.saveIsHasSettingTheme
import com.pelletia.library.ext.saveIsShowNotSupportSetWallPaper
import com.pelletia.library.image.loadImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder

//美化-美化壁纸
class BeautyWallpaperFragment : BaseMvpFragment<BeautyWallpaperPresenter, FragmentBeautyWallpaperBinding>(),
    BeautyView {
    companion object {
        /**
         * Stores the bean under "KEY_DATA", the same key initData reads it back from; because it
         * lives in the fragment arguments, it is still there when the fragment is recreated.
         */
        fun newInstance(beautyBean: ThemeDetailBean): BeautyWallpaperFragment {
            val fragment = BeautyWallpaperFragment()
            val bundle = bundleOf()
            bundle.putParcelable("KEY_DATA", beautyBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null when no bean was passed; in that case the safeLet guards in both click listeners
     * skip all work.
     */
    private var themeDetail: ThemeDetailBean? = null
    /**
     * Copy of saved key 5; it is set to true after a wallpaper download succeeds and the apply
     * request is sent.
     */
    private var wallpaperSet = false //壁纸已经设置
    /**
     * Copy of saved key 6; initData also forces it to true when the theme has no lock image.
     */
    private var lockSet = false // 锁屏 已经设置
    /**
     * Only initData sets this; it decides whether updateSetState touches the lock row at all.
     */
    private var hasLockImage = false

    /**
     * Repaints both rows from the flags, and does nothing if the view binding is gone, so late
     * download callbacks cannot touch dead views. Example: wallpaperSet true and lockSet false
     * with a lock image gives a visible wallpaper status icon and grey "已完成" text with no arrow.
     * The lock row then gets a hidden status icon and pink "去设置" text with a right arrow and 1dp
     * padding.
     */
    private fun updateSetState() {
        if (isBindingAvailable()) {
            mBinding.let { binding ->
                val context = AppLifecyclesImpl.appContext
                val textDrawable: Int
                if (wallpaperSet) {
                    binding.statusWallpaper.visibility = View.VISIBLE
                    binding.setWallpaperText.text = "已完成"
                    binding.setWallpaperText.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_a3a8b0))
                    binding.setWallpaperText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    binding.setWallpaperText.compoundDrawablePadding = 0
                    textDrawable = R.drawable.shape_solid_ecf0f8_77
                } else {
                    binding.statusWallpaper.visibility = View.INVISIBLE
                    binding.setWallpaperText.text = "去设置"
                    binding.setWallpaperText.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_ffff8a9b))
                    binding.setWallpaperText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.beauty_wallpaper_arrow_right_icon,
                        0
                    )
                    binding.setWallpaperText.compoundDrawablePadding = getDp(1)
                    textDrawable = R.drawable.shape_stroke_ff8a9b_r_70
                }
                // The background is picked inside the branch but set once here, so each row makes
                // a single getDrawable call.
                binding.setWallpaperText.background = ContextCompat.getDrawable(context, textDrawable)


                // Without a lock image the lock views are GONE, so the lock row is not styled.
                if (hasLockImage) {
                    val lockDrawable: Int
                    if (lockSet) {
                        binding.statusLock.visibility = View.VISIBLE
                        binding.setLockText.text = "已完成"
                        binding.setLockText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                        binding.setLockText.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_a3a8b0))
                        binding.setLockText.compoundDrawablePadding = 0
                        lockDrawable = R.drawable.shape_solid_ecf0f8_77
                    } else {
                        binding.statusLock.visibility = View.INVISIBLE
                        binding.setLockText.text = "去设置"
                        binding.setLockText.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_ffff8a9b))
                        binding.setLockText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.mipmap.beauty_wallpaper_arrow_right_icon,
                            0
                        )
                        binding.setLockText.compoundDrawablePadding = getDp(1)
                        lockDrawable = R.drawable.shape_stroke_ff8a9b_r_70
                    }
                    binding.setLockText.background = ContextCompat.getDrawable(context, lockDrawable)
                }

                // Runs on every call where both flags are true, including the call at the end of
                // initData, so opening the screen with both flags already saved posts the event
                // again.
                if (wallpaperSet && lockSet) {
                    com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_SET_BEAUTY_STEP_COMPLETE")
                }
            }
        }
    }

    //设置壁纸，按机型选择设置方式
    private fun setWallpaper(path: String) {
        // Does nothing while the fragment has no activity. The when takes the first ROM check
        // (RomUtils) that matches; any ROM not matched falls through to setWallpaperBitmap.
        activity?.let {
            when {
                RomUtils.isXiaomi() -> {
                    ShortCutUtil.setWallpaperViaMiui(it, path)
                }
                RomUtils.isHuawei() -> {
                    ShortCutUtil.setWallpaperForDevice(it, path)

                }
                RomUtils.isHuawei() -> {
                    ShortCutUtil.setWallpaperForDevice(it, path)
                }
                RomUtils.isMeizu() -> {
                    ShortCutUtil.setWallpaperViaAttach(it, path)
                }
                RomUtils.isOppo() -> {
                    ShortCutUtil.setWallpaperViaOppo(it, path)
                }
                else -> {
                    ShortCutUtil.setWallpaperBitmap(it, path)
                }
            }
        }
    }

    //设置锁屏展示弹窗
    private fun showLockDialog(fragmentManager: FragmentManager) {
        // Outside taps don't dismiss the dialog, so tvAlbum is the way out that stores the toggle.
        // BaseNiceDialog takes a width of -1 as WRAP_CONTENT; other sizes are in dp.
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_beauty_lock_can_not_set)
            .setConvertListener(object : ViewConvertListener() {

                // isNeedNoShow starts from the saved preference and is only changed locally by
                // taps on mNextHintTv. It is written back only when tvAlbum is clicked.
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                    val mNextHintTv = holder.getView<AppCompatTextView>(R.id.mNextHintTv)
                    var isNeedNoShow = false
                    isNeedNoShow = getIsShowNotSupportSetWallPaper()
                    // The selected state mirrors the flag, so the hint toggle opens showing the
                    // saved choice.
                    mNextHintTv.isSelected = isNeedNoShow
                    val tvDesc = holder.getView<TextView>(R.id.tvDesc)
                    // With SpanUtils, setForegroundColor applies to the segment appended just
                    // before it, so only "保存到系统相册" is drawn in pink.
                    tvDesc.text = SpanUtils().append("您的手机系统不支持自动设置锁屏壁纸," +
                            "小精灵一句将壁纸").append("保存到系统相册").setForegroundColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_ffff8a9b))
                        .append("了,麻烦您手动去相册设置一下哦~").create()
                    holder.getView<TextView>(R.id.tvAlbum).setOnClickListener {
                        //设置完成
                        saveIsShowNotSupportSetWallPaper(isNeedNoShow)
                        dialog?.dismissAllowingStateLoss()
                    }
                    mNextHintTv.setOnClickListener {
                        // Flips only the local copy; the saved preference changes only on the
                        // tvAlbum click.
                        isNeedNoShow = !isNeedNoShow
                        mNextHintTv.isSelected = isNeedNoShow
                    }
                }
            })
            .setWidth(-1)
            .setHeight(-2)
            .setMargin(50)
            .setOutCancel(false)
            .show(fragmentManager)

    }

    /**
     * The two saved flags are read before the bean is checked. If the arguments hold no bean, the
     * previews and updateSetState are skipped and the buttons keep their layout styling.
     */
    override fun initData(savedInstanceState: Bundle?) {
        themeDetail = arguments?.getParcelable<ThemeDetailBean>("KEY_DATA")
        wallpaperSet = getIsHasSettingTheme(5)
        lockSet = getIsHasSettingTheme(6)
        mBinding.let { binding ->
            themeDetail?.let {
                // An empty bg_image leaves the preview unloaded; the wallpaper click listener then
                // does nothing either.
                if (!TextUtils.isEmpty(it.bg_image)) {
                    loadImage(
                        binding.wallpaperPreview,
                        it.bg_image
                    )
                }
                if (!TextUtils.isEmpty(it.lock_image)) {
                    hasLockImage = true
                    loadImage(
                        binding.lockPreview,
                        it.lock_image
                    )
                    binding.lockPreview.visibility = View.VISIBLE
                    binding.setLockText.visibility = View.VISIBLE
                    binding.lockName.visibility = View.VISIBLE
                } else {
                    // With no lock image, the lock step counts as done and is saved under key 6,
                    // so the completion check in updateSetState depends only on the wallpaper.
                    hasLockImage = false
                    lockSet = true
                    saveIsHasSettingTheme(6, true)

                    binding.lockPreview.visibility = View.GONE
                    binding.setLockText.visibility = View.GONE
                    binding.lockName.visibility = View.GONE
                    // Drops the horizontal margins so the wallpaper preview can use the room freed
                    // by the GONE lock views. This only applies when the preview sits in a
                    // ConstraintLayout.
                    val wallpaperPreview = binding.wallpaperPreview
                    val layoutParams =
                        wallpaperPreview.layoutParams
                    if (layoutParams is ConstraintLayout.LayoutParams) {
                        layoutParams.marginStart = 0
                        layoutParams.marginEnd = 0
                    }
                    // Setting layoutParams again is what asks the view to lay itself out with the
                    // changed margins.
                    wallpaperPreview.layoutParams = layoutParams
                }
                updateSetState()
            }
        }
    }

    override fun setData(data: Any?) {
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_beauty_wallpaper, container, false)

    /**
     * Only request code 1000 is handled: it posts EVENT_BEAUTIFUL_NEXT and shows the "设置成功" toast
     * without reading resultCode or data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            com.jess.arms.integration.EventBusManager.getInstance().post(1, "EVENT_BEAUTIFUL_NEXT")
            showToastShort("设置成功")
        }
    }

    override fun onResume() {
        super.onResume()
        loggerE("onResume", "dev")
    }

    /**
     * Builds the component from the app component plus a module that wraps this fragment as the
     * view, then injects into this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        BeautyWallpaperComponentImpl
            .builder()
            .appComponent(appComponent)
            .beautyWallpaperModule(BeautyWallpaperModule(this))
            .build()
            .inject(this)
    }

    /**
     * Wires both action buttons; each listener first drops taps that ClickUtils reports as too
     * fast.
     */
    override fun initView() {
        mBinding.let { binding ->
            binding.setWallpaperText.setOnClickListener {
                if (ClickUtils.isFastClick()) {
                    return@setOnClickListener
                }
                // The loading indicator is shown under the same non-empty bg_image check used
                // inside safeLet, so a download always follows that can hide it in onSuccess or
                // onFail.
                if (!TextUtils.isEmpty(themeDetail?.bg_image)) {
                    activity?.apply {
                        showLoading("设置中...")
                    }
                }
                safeLet(activity, themeDetail) { act, data ->
                    if (!TextUtils.isEmpty(data.bg_image)) {
                        val bgImage = data.bg_image!!
                        // A ".mp4" suffix picks the video path; the third download argument is
                        // true for images and false for videos.
                        val isVideo = bgImage.endsWith(".mp4")
                        FileDownUtils.instance().downloadSignalRequestPermission(
                            act,
                            bgImage,
                            !isVideo
                        ) {
                            onSuccess {
                                // Once the fragment is detached, the result is dropped before any
                                // flag, view or loading change.
                                if (isDetached) {
                                    return@onSuccess
                                }
                                // An empty result list applies nothing and leaves the flag
                                // unchanged, but the loading indicator is still hidden.
                                if (it.isNotEmpty()) {
                                    // A video opens the dynamic-wallpaper screen. An image whose
                                    // bean reports hasDeskEffect opens the keep-live wallpaper
                                    // screen. Any other image goes to setWallpaper; in every case
                                    // the first downloaded path is used.
                                    if (isVideo) {
                                        //动态壁纸
                                        RouterHelper.showDynamicWallpaper(act, it[0])
                                    } else {
                                        if (data.hasDeskEffect()) {
                                            //桌面特效
                                            RouterHelper.showKeepLiveWallpaper(act, it[0])
                                        } else {
                                            setWallpaper(it[0])
                                        }
                                    }
                                    // The step is marked done and saved as soon as the apply
                                    // request is sent, without waiting for the opened screen to
                                    // report back.
                                    wallpaperSet = true
                                    saveIsHasSettingTheme(5, wallpaperSet)
                                    updateSetState()
                                }
                                hideLoading()
                            }
                            onFail {
                                // On failure only a toast is shown and loading hidden; the flag
                                // keeps its value, so the button still says "去设置".
                                showToastShort("设置壁纸失败，请稍候重试")
                                hideLoading()
                            }
                        }
                    }
                }
            }
            binding.setLockText.setOnClickListener {
                if (ClickUtils.isFastClick()) {
                    return@setOnClickListener
                }
                safeLet(activity, themeDetail) { act, data ->
                    val lockImage = data.lock_image
                    // No loading indicator is shown and no download is started when the theme has
                    // no lock image.
                    if (!TextUtils.isEmpty(lockImage)) {
                        act.showLoading("设置中...")
                        FileDownUtils.instance()
                            .downloadSignalRequestPermission(act, lockImage!!, true) {
                                onSuccess {
                                    // Unlike the wallpaper handler, this one hides the loading
                                    // indicator before the detach check.
                                    hideLoading()
                                    if (isDetached) {
                                        return@onSuccess
                                    }
                                    // The lock step is marked done and saved before the system
                                    // call is made. The dialog opens only from the callback given
                                    // to setLockScreenWallpaper.
                                    if (it.isNotEmpty()) {
                                        lockSet = true
                                        saveIsHasSettingTheme(6, lockSet)
                                        updateSetState()
                                        ShortCutUtil.setLockScreenWallpaper(act, it[0]) {
                                            // childFragmentManager ties the dialog to this
                                            // fragment rather than to the activity.
                                            showLockDialog(childFragmentManager)
                                        }
                                    }
                                }
                                onFail {
                                    hideLoading()
                                    showToastShort("设置锁屏失败，请稍候重试")
                                }
                            }
                    }
                }
            }
        }
    }
}
