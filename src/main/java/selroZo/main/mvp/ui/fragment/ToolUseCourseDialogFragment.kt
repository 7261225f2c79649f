/*
 * Shows a help course in a bottom dialog as a swipeable pager of details with a circle indicator,
 * and manages Jzvd video playback as pages and the lifecycle change. initData asks the presenter
 * for help by id and page. The presenter answers through showInfo, which stores the details,
 * clamps the start index and builds the pager. The details list is shared by the lifecycle
 * callbacks and the page callback, which pause, resume or release videos only when the current
 * page is of type Detail.VIDEO. Dismissal goes through the ivOk button.
 */
package selroZo.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import cn.jzvd.Jzvd

import com.blankj.utilcode.util.BarUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.base.BaseDialogFragment
import com.pelletia.library.api.Detail
import com.pelletia.library.api.FragmentArgumentDelegate
import com.pelletia.library.api.Info
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.getScreenSizeHeight
import com.pelletia.library.custom.parseColor

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper

import selroZo.main.R
import selroZo.main.contract.HelpView
import selroZo.main.dagger.DaggerToolUseCourseDialogFragmentComponent
import selroZo.main.databinding.FragmentToolUseCourseDialogBinding
import selroZo.main.mvp.presenter.ToolUseCourseDialogPresenter
import selroZo.main.mvp.ui.adapter.ToolUseCourseAdapter
import selroZo.main.presenterModule.ToolUseCourseDialogPresenterModule

class ToolUseCourseDialogFragment :
    BaseDialogFragment<ToolUseCourseDialogPresenter, FragmentToolUseCourseDialogBinding>(), HelpView {

    /**
     * mId and mPage are stored through FragmentArgumentDelegate and set by Factory.create.
     */
    var mId: Int? by FragmentArgumentDelegate()
    var mPage: String? by FragmentArgumentDelegate()

    /**
     * This is the page shown first. showInfo sets it from the server's start value, and
     * setupViewPager applies it.
     */
    private var startIndex = 0
    private val mAdapter: ToolUseCourseAdapter by lazy {
        // This throws if mContext is null when first used, which happens in setupViewPager.
        ToolUseCourseAdapter(mContext!!)
    }

    private val circleNavigator: CircleNavigator by lazy {
        CircleNavigator(mContext)
    }

    /**
     * This starts empty, so the bounds checks in onPause, onResume and the page callback pass
     * safely before showInfo fills it.
     */
    private var details: MutableList<Detail> = mutableListOf()

    companion object Factory {
        fun create(id: Int, page: String = ""): ToolUseCourseDialogFragment {
            val fragment = ToolUseCourseDialogFragment()
            fragment.mId = id
            fragment.mPage = page
            fragment.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            // The height is the screen height minus BarUtils.getStatusBarHeight() minus 50dp. For example, a 2340 px
            // screen with BarUtils.getStatusBarHeight() = 80 at density 3 gives 2340 - 80 - 150 = 2110 px.
            fragment.setHeight(getScreenSizeHeight() - BarUtils.getStatusBarHeight() - dp2px(50).toInt())
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerToolUseCourseDialogFragmentComponent
            .builder()
            .appComponent(appComponent)
            .toolUseCourseDialogPresenterModule(ToolUseCourseDialogPresenterModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tool_use_course_dialog, container, false)

    override fun initViews() {
        mBinding.ivOk.setOnClickListener {
            dismissAllowingStateLoss()
        }
        setShowBottom(true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing id is sent as 0, and a missing page as an empty string.
        mPresenter?.requestHelp(mId ?: 0, mPage ?: "")
    }

    override fun setData(data: Any?) {

    }

    override fun showInfo(info: Info) {
        info.details?.let {
            details = it
            // An out-of-range start falls back to the first page. With 3 details, start 5 gives 0
            // and start 2 stays 2.
            startIndex = if (info.start >= it.size) 0 else info.start
            setupViewPager()
        }
    }

    /**
     * This returns false to the base class's cancelable hook, leaving the ivOk click as the close
     * path shown here.
     */
    override fun IsCancelable(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // This stops any Jzvd player started from these pages once the dialog is destroyed.
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        try {
            val currentItem = mBinding.viewPager.currentItem
            // The check covers a details list that is still empty or shorter than the pager
            // position. It pauses only when a video page is showing.
            if (details.size > currentItem && details[currentItem].type == Detail.VIDEO) {
                Jzvd.goOnPlayOnPause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        // The check runs 200 ms after resume and reads the pager's current item at that time, then
        // resumes playback only on a video page.
        mBinding.viewPager.postDelayed({
            try {
                val currentItem = mBinding.viewPager.currentItem
                if (details.size > currentItem && details[currentItem].type == Detail.VIDEO) {
                    Jzvd.goOnPlayOnResume()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }

    override fun onFail(msg: String?) {
        showMessage(msg ?: "")
    }

    private fun setupViewPager() {
        mBinding.viewPager.setAdapter(mAdapter)
        mAdapter.setNewInstance(details)
        circleNavigator.setFollowTouch(false)
        // There is one circle per detail. Taps on a circle jump the pager to that index.
        circleNavigator.setCircleCount(details.size)
        circleNavigator.setCircleColor(parseColor("#FF8A9B"))
        circleNavigator.setCircleClickListener {
            mBinding.viewPager.setCurrentItem(it)
        }
        mBinding.magicIndicator.setNavigator(circleNavigator)
        // keeps the indicator in step with the pager
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
        // The callback is registered before the jump to startIndex, so that selection also goes
        // through the video release check.
        registerPageListener()
        mBinding.viewPager.setCurrentItem(startIndex)

    }

    private fun registerPageListener() {
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Moving to a non-video page, or to a position past the details, releases every
                // video, so one left playing on the previous page stops.
                if (details.size <= position || details[position].type != Detail.VIDEO) {
                    Jzvd.releaseAllVideos()
                }
            }
        })
    }
}
