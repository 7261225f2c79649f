/*
 * Shows the widget home screen: a title row, a button that opens the user's widgets, and a tab
 * strip bound to a ViewPager2 with one page per widget type. initData asks the injected presenter
 * for the widget types. The presenter answers through showWidgetTypes, which puts an extra entry
 * with id -1 in front of the list. That same list then drives both the pager adapter and the tab
 * navigator, so each tab index matches its page index.
 */
package widget.main.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.valmevik.comm.selector.BigSmallBoldTranstionPagerTitleView
import com.pelletia.library.api.WidgetsTypeList
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.StatusBarUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.dp2px
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.UserAlbumPagerIndicator
import widget.main.R
import widget.main.contract.HomeWidgetViewContract
import widget.main.databinding.FragmentHomeWidgetBinding
import widget.main.di.DaggerHomeWidgetComponent
import widget.main.di.factory.HomeWidgetPresenter2
import widget.main.mvp.presenter.HomeWidgetPresenter

/**
 * <pre>
 *     desc   : 小组件首页碎片
 * </pre>
 */
@Route(path = "/widget/home")
class HomeWidgetFragment : BaseMvpFragment<HomeWidgetPresenter, FragmentHomeWidgetBinding>(), HomeWidgetViewContract {

    companion object {

    }

    /**
     * The layout is inflated without attaching it to the container, because the fragment machinery
     * adds the returned view to the container itself.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_widget, container, false)
    }

    /**
     * Builds the generated Dagger component from the app-wide component and a module that wraps
     * this fragment as the view, then injects this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeWidgetComponent.builder()
            .appComponent(appComponent)
            .presenterModule(HomeWidgetPresenter2(this))
            .build().inject(this)
    }

    override fun initView() {
        // Adds top padding equal to the status bar height, so the title text is drawn below the
        // status bar.
        mBinding.tvTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(requireContext()), 0, 0)
        mBinding.tvGoMyWidget.setOnClickListener(LoginGateClickListener)
    }

    /**
     * Starts the one load this screen needs. The pager and tabs stay empty until the presenter
     * calls showWidgetTypes.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.loadWidgetType()
    }

    /**
     * 页面跳转时的检测登录
     */
    private object LoginGateClickListener : View.OnClickListener {
        /**
         * Opens the small-widget screen only for a logged-in user. Anyone else is sent to the
         * login page instead.
         */
        override fun onClick(view: View) {
            if (UserInfoExt.isLogin()) {
                RouterHelper.showSmallWidgetActivity(0, "首页TAB小组件")
            } else {
                RouterHelper.showLoginPage()
            }
        }
    }

    override fun setData(data: Any?) {

    }

    /**
     * The list is copied before the -1 entry is inserted, so the caller's list is left unchanged.
     * Server types [A, B] become [-1, A, B]. Page 0 then gets type -1, which WidgetRecomFragment
     * treats as its special selected list.
     */
    override fun showWidgetTypes(list: List<WidgetsTypeList>) {
        val result = list.toMutableList()
        result.add(0, WidgetsTypeList(-1, "精选"))
        setupPager(result)
        setupIndicator(result)
    }

    /**
     * Builds the tab strip from the same list as the pager. getCount and the title positions must
     * stay in step with the pager's getItemCount.
     */
    private fun setupIndicator(types: MutableList<WidgetsTypeList>) {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return types.size
            }

            // Builds the single sliding indicator shown under the current tab. It accelerates away
            // from the old tab and decelerates into the new one, with rounded corners of 3 dp.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = UserAlbumPagerIndicator(context)
                indicator.mode = 2
                indicator.roundRadius = dp2px(3)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0F)
                indicator.setColors(context?.let { ContextCompat.getColor(it, R.color.color_ffff8a9b) })
                return indicator
            }

            // Builds one title per type from its name, with a larger size for the selected state
            // and a smaller default size. Tapping a title moves the pager to the same position,
            // which stays valid because both share the list.
            override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                val simplePagerTitleView = BigSmallBoldTranstionPagerTitleView(activity)
                simplePagerTitleView.text = types[position].name
                simplePagerTitleView.setBigTextSize(resources.getDimension(R.dimen.qb_px_16).toInt())
                simplePagerTitleView.setDefaultTextSize(resources.getDimension(R.dimen.qb_px_14).toInt())
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_ff58595f))
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_ff292a2d))
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mBinding.viewPage2.currentItem = position
                    }
                })
                simplePagerTitleView.setPadding(resources.getDimension(R.dimen.qb_px_10).toInt(), 0, resources.getDimension(R.dimen.qb_px_10).toInt(), 0)
                return simplePagerTitleView
            }
        }
        // With adjust mode off, titles keep their own measured widths and the strip scrolls,
        // instead of sharing the width evenly.
        commonNavigator.isAdjustMode = false
        mBinding.magicIndicator.navigator = commonNavigator
        // Links the indicator to the pager, so swipes move the indicator and tab changes follow
        // the pager scroll.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPage2)
    }

    /**
     * Pages are created lazily through the child fragment manager and this fragment's lifecycle.
     * Each one is a WidgetRecomFragment for that type's id, with a tool save type of 0.
     */
    private fun setupPager(types: MutableList<WidgetsTypeList>) {
        val fragmentAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return WidgetRecomFragment.newInstance(types[position].id, 0)
            }

            override fun getItemCount(): Int {
                return types.size
            }
        }
        mBinding.viewPage2.adapter = fragmentAdapter
    }
}
