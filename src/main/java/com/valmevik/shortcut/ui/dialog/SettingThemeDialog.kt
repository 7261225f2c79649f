/*
 * Bottom sheet that walks a theme through up to four setup steps: wallpaper, widget, icon and desk
 * effects. show() sets theme and installIcon before display. initView then registers on the event
 * bus, runs the first refresh and hides the effects and widget rows when the theme lacks them.
 * Each button opens AddWidgetDialog as a child with a step number, and refreshSettingState reads
 * the done-flag for each step through getIsHasSettingTheme with that same number. When the dismiss
 * event arrives, the flags are re-read and the buttons restyled, and once every step the theme
 * needs is done the completion activity is started.
 */
package com.valmevik.shortcut.ui.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.valmevik.shortcut.R
import com.valmevik.shortcut.databinding.DialogSettingThemeLayoutBinding
import com.valmevik.shortcut.mvp.ui.activity.BeautyCompleteActivity
import com.valmevik.shortcut.net.ThemeDetailBean
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.ext.getIsHasSettingTheme
import com.pelletia.library.nicedialog.BaseBottomSheetDialogFragment
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 快捷指令主题设置弹框
 */
class SettingThemeDialog : BaseBottomSheetDialogFragment<DialogSettingThemeLayoutBinding>(),
    View.OnClickListener {

    /**
     * Mirrors of the stored done-flags, refreshed only in refreshSettingState.
     */
    private var wallpaperSet = false
    private var widgetSet = false
    private var iconSet = false
    private var effectsSet = false
    /**
     * When null, both heights use the largest dimension, no row is hidden and no completion check
     * runs.
     */
    private var theme: ThemeDetailBean? = null
    /**
     * Forwarded only to the icon step.
     */
    private var installIcon = false

    override fun getBinding(inflater: LayoutInflater): DialogSettingThemeLayoutBinding {
        return DialogSettingThemeLayoutBinding.inflate(inflater)
    }

    /**
     * Picks the height from the optional rows the theme shows: both rows give qb_px_410, one row
     * gives qb_px_336 and neither gives qb_px_262. For example, a theme with a desk effect but
     * empty components gets qb_px_336, and with no theme it falls back to qb_px_410.
     */
    override fun getLayoutMaxHeight(): Int {
        val dimension: Float = theme?.run {
            val isHasEffects = hasDeskEffect()
            val isHasWidgets = components.isNotEmpty()
            when {
                (isHasEffects && isHasWidgets) -> {
                    resources.getDimension(R.dimen.qb_px_410)
                }
                (isHasEffects && !isHasWidgets) -> {
                    resources.getDimension(R.dimen.qb_px_336)
                }
                (!isHasEffects && isHasWidgets) -> {
                    resources.getDimension(R.dimen.qb_px_336)
                }
                (!isHasEffects && !isHasWidgets) -> {
                    resources.getDimension(R.dimen.qb_px_262)
                }
                else -> {
                    resources.getDimension(R.dimen.qb_px_410)
                }
            }
        } ?: resources.getDimension(R.dimen.qb_px_410)
        return dimension.toInt()
    }

    /**
     * Uses the same table as getLayoutMaxHeight, so peek and maximum height are equal for every
     * theme; change both together to keep them equal.
     */
    override fun getPeekHeight(): Int {
        val dimension: Float = theme?.run {
            val isHasEffects = hasDeskEffect()
            val isHasWidgets = components.isNotEmpty()
            when {
                (isHasEffects && isHasWidgets) -> {
                    resources.getDimension(R.dimen.qb_px_410)
                }
                (isHasEffects && !isHasWidgets) -> {
                    resources.getDimension(R.dimen.qb_px_336)
                }
                (!isHasEffects && isHasWidgets) -> {
                    resources.getDimension(R.dimen.qb_px_336)
                }
                (!isHasEffects && !isHasWidgets) -> {
                    resources.getDimension(R.dimen.qb_px_262)
                }
                else -> {
                    resources.getDimension(R.dimen.qb_px_410)
                }
            }
        } ?: resources.getDimension(R.dimen.qb_px_410)
        return dimension.toInt()
    }

    override fun initView(view: View) {
        // Registered here and unregistered in onDestroy, so dismiss events refresh the buttons for
        // the whole life of the fragment.
        EventBusManager.getInstance().register(this)
        // Runs before the listeners are attached. If every required step is already done, this
        // first refresh starts the completion activity as soon as the sheet opens.
        refreshSettingState()
        mBinding?.apply {
            // Visibility is only changed when a theme is set; otherwise both rows keep the
            // layout's default.
            theme?.let {
                if (it.hasDeskEffect()) {
                    mEffectsGroup.visibility = View.VISIBLE
                } else {
                    mEffectsGroup.visibility = View.GONE
                }
                if (it.components.isNotEmpty()) {
                    mWidgetGroup.visibility = View.VISIBLE
                } else {
                    mWidgetGroup.visibility = View.GONE
                }
            }
            mCloseIv.setOnClickListener(this@SettingThemeDialog)
            mSettingWallTv.setOnClickListener(this@SettingThemeDialog)
            mSettingEffectsTv.setOnClickListener(this@SettingThemeDialog)
            mAddIconTv.setOnClickListener(this@SettingThemeDialog)
            mAddWidgetTv.setOnClickListener(this@SettingThemeDialog)
        }
    }

    override fun initData() {
    }

    /**
     * The numbers 1 to 4 map to wallpaper, widget, icon and effects, the same step numbers onClick
     * passes to AddWidgetDialog.
     */
    private fun refreshSettingState() {
        wallpaperSet = getIsHasSettingTheme(1)
        widgetSet = getIsHasSettingTheme(2)
        iconSet = getIsHasSettingTheme(3)
        effectsSet = getIsHasSettingTheme(4)
        // 刷新显示状态
        mBinding?.apply {
            // Every button follows one pattern. A done step gets muted color_9ea3a9 text, the
            // stroke background, the second arrow and a "continue" label, while an open step gets
            // white text and the solid background.
            mSettingWallTv.setTextColor(getTextColor(wallpaperSet))
            mSettingWallTv.background = getButtonBackground(wallpaperSet)
            mSettingWallTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                getEndArrowIcon(wallpaperSet),
                null
            )
            // Wallpaper and effects share the same "continue setting" string once done.
            mSettingWallTv.text = if (wallpaperSet) resources.getString(R.string.short_cut_continue_setting_title)
            else resources.getString(R.string.setting_theme_wall_txt)

            mAddWidgetTv.setTextColor(getTextColor(widgetSet))
            mAddWidgetTv.background = getButtonBackground(widgetSet)
            mAddWidgetTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                getEndArrowIcon(widgetSet),
                null
            )
            mAddWidgetTv.text =
                if (widgetSet) resources.getString(R.string.short_cut_continue_add_title)
                else resources.getString(R.string.setting_theme_add_widget_txt)

            mAddIconTv.setTextColor(getTextColor(iconSet))
            mAddIconTv.background = getButtonBackground(iconSet)
            mAddIconTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                getEndArrowIcon(iconSet),
                null
            )
            mAddIconTv.text =
                if (iconSet) resources.getString(R.string.short_cut_continue_install_title)
                else resources.getString(R.string.setting_theme_install_icon_txt)

            mSettingEffectsTv.setTextColor(getTextColor(effectsSet))
            mSettingEffectsTv.background = getButtonBackground(effectsSet)
            mSettingEffectsTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                getEndArrowIcon(effectsSet),
                null
            )
            mSettingEffectsTv.text =
                if (effectsSet) resources.getString(R.string.short_cut_continue_setting_title)
                else resources.getString(R.string.setting_theme_setting_effects_txt)
        }
        // 主题所需的各项都已设置完成时，进入完成页
        theme?.apply {
            // Icon and wallpaper are always required, effects only when hasDeskEffect() is true
            // and the widget only when components is not empty. For example, a theme with
            // components but no desk effect starts the completion activity once icon, widget and
            // wallpaper are set, whatever effectsSet holds.
            when {
                this.hasDeskEffect() && this.components.isNotEmpty() -> { // 有运行特效，有桌面小部件
                    if (effectsSet && iconSet && widgetSet && wallpaperSet) {
                        // A detached fragment has no context, and then nothing is started.
                        context?.let {
                            BeautyCompleteActivity.start(it)
                        }
                    }
                }
                this.hasDeskEffect() && this.components.isEmpty() -> { // 有运行特效，无桌面小部件
                    if (effectsSet && iconSet && wallpaperSet) {
                        context?.let {
                            BeautyCompleteActivity.start(it)
                        }
                    }
                }
                !this.hasDeskEffect() && this.components.isNotEmpty() -> { // 无运行特效，有桌面小部件
                    if (iconSet && widgetSet && wallpaperSet) {
                        context?.let {
                            BeautyCompleteActivity.start(it)
                        }
                    }
                }
                !this.hasDeskEffect() && this.components.isEmpty() -> { // 无运行特效，无桌面小部件
                    if (iconSet && wallpaperSet) {
                        context?.let {
                            BeautyCompleteActivity.start(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolved through the application context, so the drawable lookup does not depend on the
     * fragment being attached.
     */
    private fun getButtonBackground(isSetting: Boolean): Drawable? {
        return ContextCompat.getDrawable(
            AppLifecyclesImpl.appContext,
            if (isSetting) R.drawable.shape_stroke_d7dce3_r77
            else R.drawable.shape_sloid_ff8a9b_r_70
        )
    }

    private fun getEndArrowIcon(isSetting: Boolean): Drawable? {
        return ContextCompat.getDrawable(
            AppLifecyclesImpl.appContext,
            if (isSetting) R.mipmap.setting_theme_end_arrow_icon_2
            else R.mipmap.setting_theme_end_arrow_icon
        )
    }

    private fun getTextColor(isSetting: Boolean): Int {
        return ContextCompat.getColor(
            AppLifecyclesImpl.appContext,
            if (isSetting) R.color.color_9ea3a9
            else R.color.white
        )
    }

    /**
     * Every step button logs an event carrying the theme name, or an empty name when there is no
     * theme. It then opens AddWidgetDialog on childFragmentManager with that step's number.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mCloseIv -> {
                // Dismisses without throwing if the host has already saved its state.
                dismissAllowingStateLoss()
            }
            R.id.mSettingWallTv -> {
                UmStatistic.eventLog(
                    "BEAUTY_SET_WALLPAPER",
                    EventMap.getOneParamMap("name", theme?.name ?: "")
                )
                AddWidgetDialog.showDialog(
                    childFragmentManager,
                    theme,
                    1
                )
            }
            R.id.mSettingEffectsTv -> {
                UmStatistic.eventLog(
                    "BEAUTY_SET_EFFECTS",
                    EventMap.getOneParamMap("name", theme?.name ?: ""),
                )
                AddWidgetDialog.showDialog(
                    childFragmentManager,
                    theme,
                    4
                )
            }
            R.id.mAddIconTv -> {
                UmStatistic.eventLog(
                    "BEAUTY_SET_ICON",
                    EventMap.getOneParamMap("name", theme?.name ?: ""),
                )
                // Only the icon step also receives installIcon.
                AddWidgetDialog.showDialog(
                    childFragmentManager,
                    theme,
                    3,
                    installIcon
                )
            }
            R.id.mAddWidgetTv -> {
                UmStatistic.eventLog(
                    "BEAUTY_SET_WIDGET",
                    EventMap.getOneParamMap("name", theme?.name ?: ""),
                )
                AddWidgetDialog.showDialog(
                    childFragmentManager,
                    theme,
                    2
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBusManager.getInstance().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i("jdoe", "SettingThemeDialog >>> onResume")
    }

    /**
     * Delivered on the main thread because refreshSettingState touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSettingContentDismiss(event: EventMessage<Int>) {
        // Events with any other tag are ignored.
        when (event.getTag()) {
            "EVENT_SETTING_THEME_CONTENT_DIALOG_DISMISS" -> {
                refreshSettingState()
            }
        }
    }

    companion object {

        private fun newInstance(): SettingThemeDialog {
            return SettingThemeDialog()
        }

        fun show(
            fragmentManager: FragmentManager,
            theme: ThemeDetailBean? = null,
            installIcon: Boolean = false
        ): SettingThemeDialog {
            // The fields are set before show() so that initView and the height callbacks see the
            // theme when the sheet is built.
            val dialog = newInstance()
            dialog.theme = theme
            dialog.installIcon = installIcon
            // Shown with an empty tag.
            dialog.show(fragmentManager, "")
            return dialog
        }
    }
}
