/*
 * Shows widget categories as a row of tabs over a ViewPager2 that holds one page per category. It
 * is opened by route with two arguments, a save-tool type and a starting category id, which
 * ARouter's @Autowired fills into the fields below. initDataContinue asks the presenter for the
 * category list, and the presenter hands it back through showWidgetTypes. That method builds the
 * tabs and then the pages from the same list, so tab index and page index always match, and then
 * jumps to the requested category. The screen closes itself when a save-or-update event reaches it
 * on the main thread.
 */
package widget.main.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.valmevik.comm.selector.BigSmallBoldTranstionPagerTitleView
import com.pelletia.library.api.WidgetsTypeList
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.dp2px
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.UserAlbumPagerIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import widget.main.R
import widget.main.contract.WidgetRecommendViewContract
import widget.main.databinding.ActivityWidgetRecommendBinding
import widget.main.di.WidgetRecommendComponentImpl
import widget.main.di.factory.WidgetRecommendPresenter2
import widget.main.mvp.presenter.WidgetRecommendPresenter
import widget.main.mvp.ui.fragment.WidgetRecomFragment

@Route(path = "/widget/recommend")
class WidgetRecommendActivity :
    BaseMvpActivity<WidgetRecommendPresenter, ActivityWidgetRecommendBinding>(),
    WidgetRecommendViewContract{

    /**
     * Passed unchanged to every page fragment. It stays 0 when the route supplies no value.
     */
    @JvmField
    @Autowired
    var mSaveToolType = 0
    /**
     * Id of the category to open first. If no category has this id, the pager stays on whatever
     * page it was showing.
     */
    @JvmField
    @Autowired
    var mWidgetCategoryId = 0

    /**
     * Builds the category tabs shown above the pager.
     */
    private fun setupIndicator(result: List<WidgetsTypeList>) {
        // The navigator renders the tabs. Its adapter reads the same list that setupPager uses, so
        // each tab lines up with one page.
        val magicIndicatorVpHome = CommonNavigator(this)

        // getCount, getTitleView and the indicator all read result directly. Passing a different
        // list to setupPager would break the tab-to-page match.
        magicIndicatorVpHome.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return result.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                return UserAlbumPagerIndicator(context).apply {
                    mode = 2
                    roundRadius = dp2px(3)
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(context?.let { ContextCompat.getColor(context, R.color.color_ffff8a9b) })
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Titles are created with the activity as their context rather than with the
                // context the navigator supplies. Tapping a title sets the pager to that title's
                // index.
                val clipPagerTitleView = BigSmallBoldTranstionPagerTitleView(this@WidgetRecommendActivity)
                clipPagerTitleView.text = result[index].name
                // The selected title switches to the larger dimension and other titles use the
                // smaller one; both dimensions are converted to whole pixels.
                clipPagerTitleView.bigTextSize =
                    this@WidgetRecommendActivity.resources.getDimension(R.dimen.qb_px_16).toInt()
                clipPagerTitleView.defaultTextSize =
                    this@WidgetRecommendActivity.resources.getDimension(R.dimen.qb_px_14).toInt()
                clipPagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_ff58595f)
                clipPagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_ff292a2d)
                clipPagerTitleView.setOnClickListener { mBinding.viewPager.currentItem = index }
                clipPagerTitleView.setPadding(dp2px(10).toInt(), 0, dp2px(10).toInt(), dp2px(5).toInt())
                return clipPagerTitleView
            }
        }

        // With adjust mode off, each tab keeps its own width instead of being stretched to share
        // the strip equally.
        magicIndicatorVpHome.isAdjustMode = false
        mBinding.magicIndicator.navigator = magicIndicatorVpHome
        // Links the indicator and the pager, so swiping between pages moves the highlighted tab.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }

    /**
     * Creates one page per category and opens the requested category.
     */
    private fun setupPager(result: List<WidgetsTypeList>) {
        // Pages are created on demand from the position. Each page receives its category's id and
        // mSaveToolType, so a fragment depends only on these two values.
        val mAdapter = object : FragmentStateAdapter(this.supportFragmentManager, this.lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return WidgetRecomFragment.newInstance(result[position].id, mSaveToolType)
            }

            override fun getItemCount(): Int {
                return result.size
            }
        }
        mBinding.viewPager.adapter = mAdapter

        // Finds the first category whose id matches and moves the pager there. For example, with
        // ids [3, 7, 9] and mWidgetCategoryId 7 the pager opens at index 1. Because of break, a
        // duplicate id resolves to its earliest position.
        for ((index, widgetsTypeList) in result.withIndex()) {
            if (widgetsTypeList.id == mWidgetCategoryId) {
                mBinding.viewPager.currentItem = index
                break
            }
        }
    }

    /**
     * Only starts the load; nothing is drawn until the presenter calls showWidgetTypes. If
     * mPresenter is null, no categories ever appear.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        mPresenter?.loadWidgetType()
    }

    override fun initTitle() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        // The "my widget" entry uses one shared, stateless listener instance.
        mBinding.tvGoMyWidget.setOnClickListener(ShowSmallWidgetClickListener.instance)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_widget_recommend
    }

    override fun onFirstClick() {
        super<BaseMvpActivity>.onFirstClick()
    }

    /**
     * Only the save-or-update tag closes the screen; any other tag is ignored. The Int payload is
     * never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWidgetSaveSuc(eventMessage: EventMessage<Int>) {
        when (eventMessage.tag) {
            "EVENT_WIDGET_SAVE_OR_UPDATE_SUC" -> {
                onBackPressed()
            }
            else -> {

            }
        }
    }

    /**
     * Builds the injection component from the app component and a module that wraps this activity
     * as the view, then injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        WidgetRecommendComponentImpl.builder()
            .appComponent(appComponent)
            .module(WidgetRecommendPresenter2(this))
            .build()
            .inject(this)
    }

    /**
     * Builds the tabs first and the pages second. Calling it again replaces both from the new
     * list.
     */
    override fun showWidgetTypes(result: List<WidgetsTypeList>) {
        this.setupIndicator(result)
        this.setupPager(result)
    }

    private class ShowSmallWidgetClickListener : View.OnClickListener {
        companion object {
            val instance = ShowSmallWidgetClickListener()
        }

        override fun onClick(view: View?) {
            RouterHelper.showSmallWidgetActivity(0)
        }
    }

}
