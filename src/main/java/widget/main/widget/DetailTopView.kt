/*
 * Previews one WidgetBean at three sizes in a ViewPager2, with a tab strip of size labels above
 * it. setWidgetData must run first: it fills widgetBeanList with copies at size 1, 2 and 3, builds
 * the tabs and installs the adapter and page callback. Selecting a page resizes the pager to the
 * page's measured height. switchToPosition jumps to a page and applies a fixed height.
 * updateWidget swaps in fresh copies later, touching only pages the adapter already holds.
 * currentPos tracks the page that getWidgetPos reports.
 */
package widget.main.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ScreenUtils
import com.valmevik.comm.selector.BgTransitionPagerTitleView
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.custom.dp2px

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import widget.main.R
import widget.main.adapter.WidgetTemplateAdapter
import widget.main.databinding.LayoutDetailTopViewBinding
import widget.main.isBigSize
import widget.main.isSmallSize

class DetailTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Latest bean from setWidgetData or updateWidget, and the source of the three sized copies.
     */
    private var mWidgetBean: WidgetBean? = null

    val mBinding: LayoutDetailTopViewBinding by lazy {
        LayoutDetailTopViewBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Kept so a repeat setWidgetData and onDetachedFromWindow can unregister the old callback;
     * without it each call would add another resize listener.
     */
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * initIndicator runs on every setWidgetData, but the indicator is bound to the pager only
     * once.
     */
    private var indicatorBound = false
    /**
     * Filled only while empty, so repeated initIndicator calls do not duplicate the three labels.
     */
    val tabTitleList: MutableList<String> by lazy {
        mutableListOf<String>()
    }
    private val widgetBeanList: MutableList<WidgetBean> by lazy {
        mutableListOf<WidgetBean>()
    }
    private val templateViewPagerAdapter: WidgetTemplateAdapter by lazy {
        WidgetTemplateAdapter()
    }
    /**
     * Starts at 1, the middle page, and holds it until onPageSelected first fires.
     */
    private var currentPos: Int = 1

    /**
     * The binding inflates with no parent, so its root must be added here to appear.
     */
    init {
        addView(mBinding.root)
    }

    /**
     * 初始化切换组件尺寸时tab的指示器
     */
    private fun initIndicator() {
        // Label order must match widgetBeanList: tab 0 is size 1, tab 1 is size 2, tab 2 is size
        // 3.
        if (tabTitleList.size == 0) {
            tabTitleList.add("小号")
            tabTitleList.add("中号")
            tabTitleList.add("大号")
        }
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = BgTransitionPagerTitleView(context)
                titleView.text = tabTitleList[index]
                titleView.setPadding(
                    13.dp2px().toInt(),
                    5.dp2px().toInt(),
                    13.dp2px().toInt(),
                    5.dp2px().toInt()
                )
                titleView.textSize = 14f
                titleView.setSelectTextColor(ContextCompat.getColor(context, R.color.color_white))
                titleView.setNormalTextColor(ContextCompat.getColor(context, R.color.color_ff9c9da2))
                titleView.setSelectBg(R.drawable.shape_solid_ffff8a9b_r20)
                titleView.setNormalBg(R.drawable.bg_widget_edit_un_select)
                // Clicking a tab moves the pager, and the binding keeps the tab highlight in step.
                titleView.setOnClickListener {
                    mBinding.viewPage2.currentItem = index
                }
                return titleView
            }

            // Returning null draws no indicator line, so selection shows only through the title
            // views' background and text colours.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        mBinding.magicIndicator.run {
            navigator = commonNavigator
        }
        if (!indicatorBound) {
            ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPage2);
            indicatorBound = true
        }
        // Spaces the tabs with a colourless divider whose only effect is its 20dp intrinsic width.
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return 20.dp2px().toInt()
            }
        }
    }

    private fun initViewPager2() {
        mBinding.viewPage2.adapter = templateViewPagerAdapter
        templateViewPagerAdapter.setNewInstance(widgetBeanList)
        // Keeps pages besides the visible one attached, so getViewByPosition in the callback can
        // return them.
        mBinding.viewPage2.offscreenPageLimit = 3
        // Drops the callback from an earlier setWidgetData before registering a new one.
        onPageChangeCallback?.let {
            mBinding.viewPage2.unregisterOnPageChangeCallback(it)
        }
        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPos = position
                // A null view for a page not yet bound leaves the pager height unchanged.
                val currentView = mBinding.viewPage2.run {
                    (adapter as WidgetTemplateAdapter).getViewByPosition(position, R.id.widgetLayout)
                }
                currentView?.let {
                    updatePagerHeightForChild(it, mBinding.viewPage2)
                }
            }
        }
        mBinding.viewPage2.registerOnPageChangeCallback(onPageChangeCallback!!)
    }

    /**
     * 设置大尺寸组件的高度
     */
    private fun setBigHeight() {
        val params: ViewGroup.LayoutParams = mBinding.viewPage2.layoutParams
        // A fixed dimension, unlike the small and middle heights, which derive from screen width.
        params.height =
            AppLifecyclesImpl.appContext.resources.getDimensionPixelSize(R.dimen.widget_big_w_h)
        mBinding.viewPage2.layoutParams = params
    }

    /**
     * 设置中尺寸组件的高度
     */
    private fun setMiddleHeight() {
        val params: ViewGroup.LayoutParams = mBinding.viewPage2.layoutParams
        // Example: if ScreenUtils.getScreenWidth() is 1080 and 16dp is 48 px, (1080 - 48) * 0.46 = 474.72, truncated to
        // 474.
        params.height = ((ScreenUtils.getScreenWidth() - 16.dp2px()) * 0.46).toInt()
        mBinding.viewPage2.layoutParams = params
    }

    /**
     * 设置小尺寸组件的高度
     */
    private fun setSmallHeight() {
        val params: ViewGroup.LayoutParams = mBinding.viewPage2.layoutParams
        // Integer division. With ScreenUtils.getScreenWidth() = 1080 and 16dp = 48 px, (1080 - 48) / 2 = 516.
        params.height = (ScreenUtils.getScreenWidth() - 16.dp2px().toInt()) / 2
        mBinding.viewPage2.layoutParams = params
    }

    /**
     * 按子View测量出的高度更新ViewPager2的高度
     */
    private fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        // The page is measured at its current width with unbounded height, giving its natural
        // height. layoutParams are reassigned only on a change, which avoids needless layout
        // requests.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        if (pager.layoutParams.height != view.measuredHeight) {
            pager.layoutParams = pager.layoutParams.also {
                it.height = view.measuredHeight
            }
        }
    }

    /**
     * 0-based page index: 0 small, 1 middle, 2 big, matching the tab order.
     */
    fun getWidgetPos(): Int {
        return currentPos
    }

    /**
     * The callback field is kept, so a later initViewPager2 unregisters it again harmlessly before
     * adding a new one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onPageChangeCallback?.let {
            mBinding.viewPage2.unregisterOnPageChangeCallback(it)
        }
    }

    fun setWidgetData(widgetBean: WidgetBean) {

        mWidgetBean = widgetBean

        // Clears and rebuilds the list the adapter receives next in initViewPager2.
        widgetBeanList.clear()
        val bean1 = mWidgetBean?.copy(size = 1)
        val bean2 = mWidgetBean?.copy(size = 2)
        val bean3 = mWidgetBean?.copy(size = 3)

        bean1?.let { widgetBeanList.add(it) }
        bean2?.let { widgetBeanList.add(it) }
        bean3?.let { widgetBeanList.add(it) }

        // Both steps run again on each call, replacing the navigator and adapter wholesale.
        initIndicator()
        initViewPager2()
    }

    /**
     * 组件尺寸
     * @param size
     */
    fun switchToPosition(size: Int) {
        // Anything neither small nor big by isSmallSize and isBigSize shows the middle page. The
        // fixed height is applied after the non-animated jump, so it is what remains once the
        // jump's page callback has run.
        size.run {
            if (isSmallSize(this)) {
                mBinding.viewPage2.setCurrentItem(0, false)
                setSmallHeight()
            } else if (isBigSize(this)) {
                mBinding.viewPage2.setCurrentItem(2, false)
                setBigHeight()
            } else {
                mBinding.viewPage2.setCurrentItem(1, false)
                setMiddleHeight()
            }
        }
    }

    /**
     * 更新组件信息
     */
    fun updateWidget(widgetBean: WidgetBean) {
        mWidgetBean = widgetBean
        // Rebuilds the copies the same way as setWidgetData but leaves the adapter and tabs in
        // place.
        widgetBeanList.clear()
        val bean1 = mWidgetBean?.copy(size = 1)
        val bean2 = mWidgetBean?.copy(size = 2)
        val bean3 = mWidgetBean?.copy(size = 3)

        bean1?.let { widgetBeanList.add(it) }
        bean2?.let { widgetBeanList.add(it) }
        bean3?.let { widgetBeanList.add(it) }
        // Deferred to the pager's message queue, so the replacement runs after pending layout.
        mBinding.viewPage2.post {
            // Only indexes the adapter already holds are replaced; before setWidgetData none match
            // and nothing changes. Each change passes payload 2 to the adapter.
            widgetBeanList.forEachIndexed { index, bean ->
                if (index < templateViewPagerAdapter.data.size) {
                    templateViewPagerAdapter.data[index] = bean
                    templateViewPagerAdapter.notifyItemChanged(index, 2)
                }
            }
        }
    }
}
