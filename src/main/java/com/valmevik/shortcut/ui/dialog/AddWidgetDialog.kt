/*
 * Shows a bottom sheet that, for one theme detail, embeds the content picker of one category:
 * wallpaper, widget, icon or desk effect, coded 1 to 4. showDialog sets the bean, category and
 * auto-select flag on a fresh instance before calling show, and initData reads them to set the
 * title, container height and child fragment. When the bean is missing or no fragment can be
 * built, initData shows a toast and dismisses the sheet instead. The height rules in initData,
 * getLayoutMaxHeight and getPeekHeight all split category 1 from the rest, and every dismissal
 * posts an event through EventBusManager.
 */
package com.valmevik.shortcut.ui.dialog

import android.content.DialogInterface
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valmevik.shortcut.R
import com.valmevik.shortcut.databinding.DialogAddWidgetLayoutBinding
import com.valmevik.shortcut.mvp.ui.fragment.BeautyWallpaperFragment
import com.valmevik.shortcut.mvp.ui.fragment.ChooseAppCreateShortFragment
import com.valmevik.shortcut.net.IconBean
import com.valmevik.shortcut.net.ThemeDetailBean
import com.pelletia.library.api.DeskEffectBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.getScreenSizeHeight
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.ext.saveIsHasSettingTheme
import com.pelletia.library.nicedialog.BaseBottomSheetDialogFragment

/**
 * 主题详情内容选择弹窗
 */
class AddWidgetDialog : BaseBottomSheetDialogFragment<DialogAddWidgetLayoutBinding>(), View.OnClickListener {

    companion object {
        private fun create(): AddWidgetDialog {
            val addWidgetDialog =
                AddWidgetDialog()
            return addWidgetDialog
        }

        /**
         * 添加可选类型
         *@param fragmentManager FragmentManager
         *@param bean themeDetailBean
         *@param  choiceType 1 表示添加壁纸 2表示小部件 3 表示图标 4 桌面特效
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            bean: ThemeDetailBean? = null,
            choiceType: Int = 1,
            isCutPhoto: Boolean = false
        ): AddWidgetDialog {
            //记录已打开过该类型的主题设置
            saveIsHasSettingTheme(choiceType, true)
            // The per-category "has opened" flag is saved before any check of the bean, so it
            // stays set even when initData later rejects the data and closes.
            val addWidgetDialog = create()
            addWidgetDialog.themeDetail = bean
            addWidgetDialog.category = choiceType
            addWidgetDialog.autoSelect = isCutPhoto
            // The instance is returned so callers can keep a handle to the sheet they opened.
            addWidgetDialog.show(fragmentManager, "")
            return addWidgetDialog
        }
    }

    /**
     * Stays null until showDialog sets it; a null value makes initData toast and dismiss.
     */
    private var themeDetail: ThemeDetailBean? = null

    /**
     *  1 表示添加壁纸 2表示小部件 3 表示图标 4 桌面特效
     */
    private var category: Int = 0

    /**
     * 传给图标选择页面的开关
     */
    private var autoSelect: Boolean = false


    override fun initView(view: View) {
    }

    override fun initData() {

        if (this.themeDetail == null) {
            showToastShort("数据错误")
            dismissAllowingStateLoss()
            return
        }

        val detail = this.themeDetail
        if (detail == null) {
            showToastShort("数据错误")
            dismissAllowingStateLoss()
            return
        }


        // If the binding is null, nothing below runs: there is no fragment, no toast and no
        // dismissal.
        mBinding?.let {
            val params = it.containerView.layoutParams as ConstraintLayout.LayoutParams
            // Wallpaper wraps its content; other categories use height 0, which in
            // ConstraintLayout means the container stretches to fill its constraints.
            params.height = if (category == 1) ConstraintLayout.LayoutParams.WRAP_CONTENT else 0
            it.containerView.layoutParams = params

            it.closeIcon.setOnClickListener(this)

            // Assigning the flags replaces the text paint's existing flags with the underline flag
            // only.
            it.tutorialText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            it.tutorialText.setOnClickListener(this)

            // Stays null for a category outside 1 to 4, or for category 2 with no components,
            // which leads to the error toast further down.
            var fragment: Fragment? = null
            when (category) {
                1 -> {
                    it.titleText.text =
                        resources.getString(R.string.short_cut_setting_wall_title)

                    fragment = BeautyWallpaperFragment.newInstance(detail)
                }
                2 -> {
                    it.titleText.text =
                        resources.getString(R.string.short_cut_selected_setting_widget_title)
                    // An empty component list builds no fragment, so the dialog reports a data
                    // error and closes.
                    if (detail.components.isNotEmpty()) {
                        fragment = RouterHelper.showWidgetBeautifulFragment(detail.components, "")
                    }

                }
                3 -> {
                    it.titleText.text =
                        resources.getString(R.string.short_cut_selected_setting_icon_title)
                    fragment = ChooseAppCreateShortFragment
                        .newInstance(detail.icons as ArrayList<IconBean>, detail.is_vip, detail.id, autoSelect)
                }
                4 -> {
                    it.titleText.text =
                        resources.getString(R.string.short_cut_desk_effects_title)
                    // For dy_type 2 or 3 the preview image is bg_image; for any other type, for
                    // example 1, it is dy_res_preview.
                    val s =
                        if (detail.dy_type == 2 || detail.dy_type == 3) detail.bg_image else detail.dy_res_preview
                    fragment = RouterHelper.showSkinDesk(
                        DeskEffectBean(detail.dy_type, detail.dy_animation, detail.dy_resource, s)
                    )
                }
            }
            fragment?.run {
                // The isAdded check stops the same fragment instance from being added to the child
                // manager a second time.
                if (!isAdded) {
                    this@AddWidgetDialog.childFragmentManager.beginTransaction().add(R.id.mContainerView, this)
                        .commit()
                }

            } ?: run {
                // Reached only when no fragment was chosen above.
                showToastShort("数据有误，请稍后再试")
                dismissAllowingStateLoss()
            }
        }

    }

    /**
     * Wallpaper gets a fixed dimension. Other categories get three quarters of the screen height,
     * multiplied before the integer division: a 2400 px screen gives 7200 / 4 = 1800.
     */
    override fun getLayoutMaxHeight(): Int {
        return if (category == 1) {
            resources.getDimension(R.dimen.qb_px_500).toInt()
        } else {
            getScreenSizeHeight()*3/4
        }
    }

    /**
     * Matches getLayoutMaxHeight, so the sheet first opens at its full allowed height.
     */
    override fun getPeekHeight(): Int {
        return if (category == 1) {
            resources.getDimension(R.dimen.qb_px_500).toInt()
        } else {
            getScreenSizeHeight()*3/4
        }
    }

    override fun getBinding(inflater: LayoutInflater): DialogAddWidgetLayoutBinding {
        return DialogAddWidgetLayoutBinding.inflate(inflater)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mCloseIv -> dismissAllowingStateLoss()
            // Opens the tutorial for the current category with codes 22 to 25 for categories 1 to
            // 4; any other category does nothing.
            R.id.mTutorial -> {
                when (category) {
                    1 -> {
                        RouterHelper.showUseCourseDialog(childFragmentManager, 22)
                    }
                    2 -> {
                        RouterHelper.showUseCourseDialog(childFragmentManager, 23)
                    }
                    3 -> {
                        RouterHelper.showUseCourseDialog(childFragmentManager, 24)
                    }
                    4 -> {
                        RouterHelper.showUseCourseDialog(childFragmentManager, 25)
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from the close button or a data error, and posts 0
        // tagged with the dismiss event name.
        com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_SETTING_THEME_CONTENT_DIALOG_DISMISS")
    }
}
