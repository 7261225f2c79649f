/*
 * Walks the user through applying a theme as a series of steps. The wallpaper page is always
 * present, and icon, widget and desk-effect pages appear only when the theme from the launching
 * intent carries them. setupStepList builds a horizontal strip of step tabs and setupFragments
 * builds a matching ViewPager2 with swiping turned off; both read themeDetail, so initDataContinue
 * must load the intent extras before calling them. Tab clicks, page changes and EventBus messages
 * keep the highlighted tab, the current page and the per-step completion flags in sync. Finishing
 * a step opens a prompt dialog that can advance the pager, and once every flag is set the
 * completion screen is started.
 */
package com.valmevik.shortcut.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.valmevik.shortcut.R
import com.valmevik.shortcut.di.component.UseThemeComponentImpl
import com.valmevik.shortcut.module.ActivityModule
import com.valmevik.shortcut.mvp.contract.WallpaperView
import com.valmevik.shortcut.databinding.ActivityUseThemeBinding
import com.valmevik.shortcut.mvp.presenter.UseThemePresenter
import com.valmevik.shortcut.mvp.ui.adapter.ThemeUseSelectAdapter
import com.valmevik.shortcut.mvp.ui.fragment.BeautyWallpaperFragment
import com.valmevik.shortcut.mvp.ui.fragment.ChooseAppCreateShortFragment
import com.valmevik.shortcut.net.IconBean
import com.valmevik.shortcut.net.ThemeDetailBean
import com.valmevik.shortcut.net.ThemeUseSelectBean
import com.pelletia.library.api.DeskEffectBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UseThemeActivity : BaseMvpActivity<UseThemePresenter, ActivityUseThemeBinding>(), WallpaperView {

    /**
     * Read from the "beautyBean" extra; when it is absent, no step tabs and no pages are created.
     */
    private var themeDetail: ThemeDetailBean? = null
    /**
     * Read from the "videoHelp" extra and passed only to the widget page.
     */
    private var videoHelp: String? = null
    private var canShowDialog = true

    /**
     * Step beans in display order, handed to the adapter; the dialog checks its size to decide
     * whether a next page exists.
     */
    private val themeUseSelects: MutableList<ThemeUseSelectBean> = ArrayList()
    private val mAdapter: ThemeUseSelectAdapter by lazy {
        ThemeUseSelectAdapter()
    }

    /**
     * One flag per step, in the same order as themeUseSelects; onStepComplete and the widget
     * dialog's confirm button set these flags.
     */
    private val completeList: MutableList<Boolean> = ArrayList()

    /**
     * all() on an empty list is true, so when no steps were built any call starts the completion
     * screen; otherwise every step must be flagged, e.g. [true, true, false] does nothing.
     */
    private fun checkStepsComplete() {
        if (completeList.all { it }) {
            BeautyCompleteActivity.start(this@UseThemeActivity)
        }
    }

    /**
     * 处理步骤列表
     */
    private fun setupStepList() {
        mBinding.magicIndicator.layoutManager =
            LinearLayoutManager(this@UseThemeActivity, RecyclerView.HORIZONTAL, false)
        mBinding.magicIndicator.adapter = mAdapter

        // The wallpaper step is always first and preselected, and the others follow in the fixed
        // order icon, widget, desk effect, which is the order setupFragments adds pages in, so a
        // tab index addresses the matching page.
        themeDetail?.let {

            themeUseSelects.add(ThemeUseSelectBean("设置壁纸", selected = true, complete = false))

            val icons = it.icons
            if (!icons.isNullOrEmpty()) {
                themeUseSelects.add(ThemeUseSelectBean("安装图标", selected = false, complete = false))
            }

            val components = it.components
            if (!components.isNullOrEmpty()) {
                themeUseSelects.add(
                    ThemeUseSelectBean(
                        "安装小组件",
                        selected = false,
                        complete = false
                    )
                )
            }

            if (it.hasDeskEffect()) {
                themeUseSelects.add(ThemeUseSelectBean("桌面特效", selected = false, complete = false))
            }

            mAdapter.setNewInstance(themeUseSelects)
        }

        // Any page change, whether from a tab, a dialog button or an event, re-highlights the tab
        // at the new position.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateSelection(position)
            }
        })

        // The pager's own callback also calls updateSelection. This explicit call covers a click
        // on the tab already shown, where ViewPager2 fires no page change.
        mAdapter.setOnItemClickListener { _, _, pos ->
            if (pos in 0..3) {
                mBinding.viewPager.currentItem = pos
            }
            updateSelection(pos)
        }

        mBinding.magicIndicator.smoothScrollToPosition(1)

        // 初始化完成列表
        themeUseSelects.forEach { _ ->
            completeList.add(false)
        }
    }

    /**
     * 设置壁纸、图标、小组件以及特效的Fragment
     */
    private fun setupFragments() {
        // Pages are built up front and served by index; createFragment returns these prebuilt
        // instances instead of constructing new ones.
        val list = ArrayList<Fragment>()
        themeDetail?.let {
            // The wallpaper page is always index 0, matching the always-present first tab.
            BeautyWallpaperFragment.newInstance(it).apply {
                list.add(this)
            }

            // 图标主题
            val icons = it.icons
            if (!icons.isNullOrEmpty()) {
                // The cast requires icons to be an ArrayList at runtime; any other List
                // implementation throws ClassCastException here.
                list.add(
                    ChooseAppCreateShortFragment.newInstance(
                        icons as ArrayList<IconBean>,
                        it.`is_vip`,
                        it.id
                    )
                )
            }

            val components = it.components
            if (components.size > 0) {
                list.add(RouterHelper.showWidgetBeautifulFragment(components, videoHelp))
            }

            // Choice of preview image: for dy_type 2 or 3 bg_image is passed, and for any other
            // type, e.g. 1, dy_res_preview is passed.
            if (it.hasDeskEffect()) {
                list.add(RouterHelper.showSkinDesk(
                    DeskEffectBean(
                        it.dy_type,
                        it.dy_animation,
                        it.dy_resource,
                        if (it.dy_type == 2 || it.dy_type == 3) it.bg_image else it.dy_res_preview
                    ))
                )
            }
        }
        // getItemCount is list.size, so with no theme the pager has no pages.
        val adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return list[position]
            }

            override fun getItemCount(): Int {
                return list.size
            }

        }
        // 不允许滚动
        mBinding.viewPager.isUserInputEnabled = false

        // With swiping disabled above, pages change only through currentItem assignments from
        // tabs, dialogs and events.
        mBinding.viewPager.adapter = adapter
        // This is a second callback on the same pager: the one from setupStepList handles tab
        // highlighting, and this one updates the tip row.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTipText(position)
            }
        })

    }

    /**
     * Position 1 shows "1" in the left badge and positions 0, 2 and 3 show "!". The tip text is
     * identical for all four, and positions above 3 leave both views unchanged.
     */
    private fun updateTipText(position: Int) {
        when (position) {
            0 -> {
                mBinding.tvLeftOne.text = "!"
                mBinding.tvTipsOne.text = "按照步骤依次完成设置,也可单独使用功能"
            }
            1 -> {
                mBinding.tvLeftOne.text = "1"
                mBinding.tvTipsOne.text = "按照步骤依次完成设置,也可单独使用功能"
            }
            2 -> {
                mBinding.tvLeftOne.text = "!"
                mBinding.tvTipsOne.text = "按照步骤依次完成设置,也可单独使用功能"
            }
            3 -> {
                mBinding.tvLeftOne.text = "!"
                mBinding.tvTipsOne.text = "按照步骤依次完成设置,也可单独使用功能"
            }
        }
    }

    override fun initTitle() {

    }

    /**
     * Step 3 is the final step, so it only logs and shows no dialog. For steps 0 and 1 the single
     * button moves on only if the next page exists; e.g. with two steps, step 1's button just
     * dismisses.
     */
    private fun showCompleteDialog(step: Int) {
        if (step == 3) {
            UmStatistic.eventLog("beauty_complete_four", EventMap.getNoParamMap())
            return
        }
        // A new dialog is built on every call; setOutCancel(false) means a button must be used to
        // close it.
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_beauty_step)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvContent = holder.getView<TextView>(R.id.tvContent)
                    val tvStepOne = holder.getView<TextView>(R.id.tvStepOne)
                    val tvStepTwo = holder.getView<TextView>(R.id.tvStepTwo)
                    val text = when (step) {
                        0 -> {
                            UmStatistic.eventLog("beauty_complete_one", EventMap.getNoParamMap())
                            tvStepOne.text = "去安装"
                            tvStepTwo.visibility = View.GONE
                            tvStepOne.setOnClickListener {
                                if (themeUseSelects.size >= 2) {
                                    mBinding.viewPager.currentItem = 1
                                }
                                dialog.dismissAllowingStateLoss()
                            }
                            "壁纸设置成功~\n让我们去安装图标吧~"
                        }
                        1 -> {
                            UmStatistic.eventLog("beauty_complete_two", EventMap.getNoParamMap())
                            tvStepOne.text = "去安装"
                            tvStepTwo.visibility = View.GONE
                            tvStepOne.setOnClickListener {
                                if (themeUseSelects.size >= 3) {
                                    mBinding.viewPager.currentItem = 2
                                }
                                dialog.dismissAllowingStateLoss()
                            }
                            "图标安装成功~\n继续安装小组件吧~"
                        }
                        // For the widget step the user confirms completion here, because
                        // onWidgetGoDesk opens this dialog without going through onStepComplete.
                        // The button label offers a next step only when a fourth step exists.
                        2 -> {
                            if (themeUseSelects.size == 4) {
                                tvStepOne.text = "安装成功啦~下一步"
                            } else {
                                tvStepOne.text = "安装成功啦"
                            }
                            tvStepTwo.text = "没有,查看详细教程"
                            tvStepTwo.visibility = View.VISIBLE
                            tvStepOne.setOnClickListener {
                                UmStatistic.eventLog("beauty_complete_three", EventMap.getNoParamMap())
                                if (themeUseSelects.size >= 4) {
                                    mBinding.viewPager.currentItem = 3
                                }

                                // Index 2 exists only with at least three steps. completeList has
                                // the same length as the step list, so the same index is valid for
                                // both.
                                if (mAdapter.data.size > 2) {
                                    mAdapter.data[2].complete = true
                                    mAdapter.notifyItemChanged(step)
                                    completeList[step] = true
                                    checkStepsComplete()
                                }

                                dialog.dismissAllowingStateLoss()
                            }
                            // Opens the tutorial dialog instead and leaves the step unflagged.
                            tvStepTwo.setOnClickListener {
                                RouterHelper.showUseCourseDialog(
                                    supportFragmentManager,
                                    8
                                )
                                dialog.dismissAllowingStateLoss()
                            }
                            "小组件安装成功了吗？"
                        }
                        else -> ""
                    }
                    tvContent.text = text
                }

            })
            .setMargin(50)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * Exactly one bean ends up selected, the one at pos; a pos outside the list clears every
     * selection.
     */
    private fun updateSelection(pos: Int) {
        mAdapter.data.forEachIndexed { index, themeUseSelectBean ->
            themeUseSelectBean.selected = pos == index
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {

        // Pushes the title bar below the status bar.
        mBinding.constraintTitle.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        // Extras are read before setupStepList and setupFragments because both build from
        // themeDetail and videoHelp.
        if (intent != null && intent.hasExtra("beautyBean")) {
            themeDetail = intent.getParcelableExtra("beautyBean")
        }

        if (intent != null && intent.hasExtra("videoHelp")) {
            videoHelp = intent.getStringExtra("videoHelp")
        }

        setupStepList()
        setupFragments()

        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mBinding.tvUseCourse.setOnClickListener {
            RouterHelper.showUseCourseDialog(supportFragmentManager, 8)
        }

        UmStatistic.eventLog("beauty_set_theme_detail", EventMap.getNoParamMap())
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_use_theme
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        UseThemeComponentImpl.builder()
            .appComponent(appComponent)
            .module(ActivityModule(this))
            .build()
            .inject(this)
    }

    // 下一步
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNextPage(message: EventMessage<Int>) {
        // Every subscriber here takes EventMessage<Int>, so EventBus delivers each such message to
        // all of them, and the tag selects the one this method acts on.
        if ("EVENT_BEAUTIFUL_NEXT" == message.tag) {
            val pos = message.data
            // Jumps without animation to the page index carried in the message.
            mBinding.viewPager.setCurrentItem(pos, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWidgetGoDesk(eventMessage: EventMessage<Int>) {
        // The widget page reports going to the desktop. This opens the step-2 prompt, whose
        // confirm button is what flags that step complete.
        if (eventMessage.tag == "EVENT_SET_WIDGET_GO_DESK") {
            showCompleteDialog(2)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolSaveSuccess(message: EventMessage<Int>) {
        if (message.tag == "EVENT_TOOL_SAVE_SUCCESS") {
            canShowDialog = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStepComplete(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_SET_BEAUTY_STEP_COMPLETE") {
            val step = eventMessage.data
            // Only indices 0 to 3 are accepted, and each store has its own bounds check, so a step
            // beyond the built steps still reaches showCompleteDialog.
            if (step == 0 || step == 1 || step == 2 || step == 3) {
                if (step < completeList.size) {
                    completeList[step] = true
                }
                if (step < mAdapter.data.size) {
                    mAdapter.data[step].complete = true
                    mAdapter.notifyItemChanged(step)
                }
                // The dialog is shown before checkStepsComplete, so when step 0 or 1 is the last
                // one unflagged, both the prompt and the completion screen open.
                showCompleteDialog(step)
                checkStepsComplete()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result to every fragment currently held by supportFragmentManager, whatever
        // its request code, so each fragment must ignore codes it did not issue.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object
}
