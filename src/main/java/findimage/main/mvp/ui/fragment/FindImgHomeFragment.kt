/*
 * Hosts the top-level find-image screen: three tabs, titled 推荐, 分类 and 达人, in a ViewPager2 linked
 * to a MagicIndicator title bar. initView builds the indicator, the pager and the page-change
 * listener, then selects the first tab after a short delay. Title taps, page swipes and an
 * EventBus message all move the pager, and every page selection is logged as a statistics event
 * chosen by position. initData sets up the publish button and the two ways of hiding the publish
 * tip.
 */
package findimage.main.mvp.ui.fragment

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
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.valmevik.comm.selector.BigSmallBoldTranstionPagerTitleView
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.rxClick
import com.pelletia.library.custom.setGone
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import findimage.main.R
import findimage.main.databinding.FragmentFindImgHomeBinding
import findimage.main.di.DaggerFindImgHomeComponent
import findimage.main.di2.FindImgHomeMvpModule
import findimage.main.contract.FindImgHomeView
import findimage.main.mvp.presenter.FindImgHomePresenter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.UserAlbumPagerIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter path under which other modules can obtain this fragment.
 */
@Route(path = "/FindImage/findImageFragment")
class FindImgHomeFragment : BaseMvpFragment<FindImgHomePresenter, FragmentFindImgHomeBinding>(),
    FindImgHomeView {

    companion object {}

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFindImgHomeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .findImgHomeModule(FindImgHomeMvpModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_find_img_home, container, false)
    }

    /**
     * Runs on the main thread because it changes the pager directly. Only messages tagged
     * EVENT_FIND_IMG_MORE_CATE act; they jump to index 1, the 分类 tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchMoreCate(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_FIND_IMG_MORE_CATE") {
            mBinding.viewPager2.currentItem = 1
        }
    }


    override fun initView() {
        // The title order must match the fragment order in setupViewPager: index 0 recommend, 1
        // category, 2 the circle rank page.
        val titles = mutableListOf<String>()
        titles.add("推荐")
        titles.add("分类")
        titles.add("达人")
        setupIndicator(mBinding.magicIndicator, titles)
        setupViewPager()
        registerPageListener()
        // Top padding equal to the status bar height keeps the content below the status bar.
        mBinding.layout.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0)
        // The post runs 200 ms later, when the view may already be destroyed. The binding check
        // prevents touching a released binding, and false selects the first page without a scroll
        // animation.
        mBinding.viewPager2.postDelayed({
            if (isBindingAvailable())
                mBinding.viewPager2.setCurrentItem(0, false)
        }, 200)
        mBinding.gpThisPublish.setGone(true)
    }

    private fun setupIndicator(magicIndicator: MagicIndicator, titles: List<String>) {
        val commonNavigator = CommonNavigator(AppLifecyclesImpl.appContext)
        // With adjust mode off, each title keeps its own width (set below) instead of sharing the
        // bar width evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = UserAlbumPagerIndicator(context)
                // The line is 8 dp wide, 5 dp high and 3 dp rounded. It accelerates out of the old
                // tab and decelerates into the new one.
                indicator.mode = 2
                indicator.lineHeight = dp2px(5).toFloat()
                indicator.roundRadius = dp2px(3).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.lineWidth = dp2px(8).toFloat()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_ffff8a9b))
                return indicator
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val simplePagerTitleView = BigSmallBoldTranstionPagerTitleView(context)
                simplePagerTitleView.text = titles[i]
                // Unselected titles use the 14 size and the selected one grows to 17. The fixed 60
                // width keeps the tabs from shifting as the text size changes.
                simplePagerTitleView.defaultTextSize =
                    resources.getDimension(R.dimen.qb_px_14).toInt()
                simplePagerTitleView.bigTextSize =
                    resources.getDimension(R.dimen.qb_px_17).toInt()
                simplePagerTitleView.width =
                    resources.getDimension(R.dimen.qb_px_60).toInt()
                simplePagerTitleView.normalColor = ContextCompat.getColor(
                    AppLifecyclesImpl.appContext,
                    R.color.color_ff58595f
                )
                simplePagerTitleView.selectedColor = ContextCompat.getColor(
                    AppLifecyclesImpl.appContext,
                    R.color.color_2D2D2D
                )

                simplePagerTitleView.setOnClickListener {
                    // Tapping title i moves the pager to page i; the indicator then follows
                    // through the binding made below.
                    mBinding.viewPager2.currentItem = i
                }

                return simplePagerTitleView
            }
        }
        magicIndicator.navigator = commonNavigator
        // Binding lets pager scrolls drive the indicator's position and selection, so it must
        // happen after the navigator is set.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, mBinding.viewPager2)
    }

    private fun setupViewPager() {
        // The three pages are created up front. createFragment returns the stored instance for
        // each position, and the item count is always 3.
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(FoundFragment.newInstance())
        fragmentList.add(FindImageFragment.newInstance())
        fragmentList.add(RouterHelper.showCircleRank())
        val adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(i: Int): Fragment {
                    return fragmentList[i]
                }

                override fun getItemCount() = fragmentList.size
            }
        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.viewPager2.adapter = adapter
    }

    private fun registerPageListener() {
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                reportPageSelected(position)
            }
        })
    }

    private fun reportPageSelected(position: Int) {
        // Positions 0, 1 and 2 map to faxian, fenlei and bangdan. Any other position also logs
        // bangdan.
        val eventId = when (position) {
            0 -> "faxian"
            1 -> "fenlei"
            2 -> "bangdan"
            else -> "bangdan"
        }
        UmStatistic.eventLog(eventId, EventMap.getNoParamMap())
    }

    override fun setData(data: Any?) {}

    override fun initData(savedInstanceState: Bundle?) {
        // The publish dialog is shown with the child fragment manager and receives this fragment
        // as its host.
        mBinding.ivPublish.rxClick {
            RouterHelper.showPublishDialog(childFragmentManager, this@FindImgHomeFragment)
        }
        mBinding.ivClose.setOnClickListener {
            // Both the close icon and the tip image store the flag as false and hide the tip
            // group, so either tap dismisses it.
            AppCommonDataExt.saveIsShowPublishThisTip(false)
            mBinding.gpThisPublish.visibility = View.GONE
        }
        mBinding.ivThisPublish.setOnClickListener {
            AppCommonDataExt.saveIsShowPublishThisTip(false)
            mBinding.gpThisPublish.visibility = View.GONE
        }
    }
}
