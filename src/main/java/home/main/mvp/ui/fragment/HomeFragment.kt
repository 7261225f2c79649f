/*
 * Hosts the home screen: a four-tab indicator bound to a ViewPager2 of child fragments, plus
 * sign-in and message buttons, a message-count badge and an optional VIP popup. initView builds
 * the tab navigator first and then the pager. The pager's page-change callbacks recolor the root
 * background, log a statistics event and re-post the selected tab's back-to-top flag. Event-bus
 * subscribers on the main thread store those flags per tab, clear them on a go-back-to-top
 * request, update the recommend tab color and trigger badge refreshes. The badge is also refreshed
 * from onResume and onHiddenChanged, but only while both isShown and isResumed are true.
 */
package home.main.mvp.ui.fragment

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
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.valmevik.comm.selector.BigSmallBoldTranstionPagerTitleView
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.MessageCountExt
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.parseColor
import com.pelletia.library.custom.setTextCountNumber
import com.pelletia.library.image.loadImage
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import home.main.R
import home.main.c.contract.HomeContractView
import home.main.databinding.FragmentHomeBinding
import home.main.b.inject.DaggerHomeComponent
import home.main.b.module.HomeModule
import home.main.mvp.presenter.HomePresenter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.UserAlbumPagerIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页Fragment
 */
class HomeFragment : BaseMvpFragment<HomePresenter, FragmentHomeBinding>(), HomeContractView {
    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
    }

    /**
     * Per-tab back-to-top state keyed by FROM_TOOL, FROM_SELECTED, FROM_HOT and FROM_ATTENTION,
     * where a missing key reads as false. eventShowToTopEvent and eventToTopEvent write it, and
     * the second page callback reads it when a page is selected.
     */
    private val backTopFlags: MutableMap<String, Boolean> = mutableMapOf()

    //首页 精选tab 颜色
    private var recommendTabColor: Int = parseColor("#F9FBFE", "#F9FBFE")

    //首页 热门tab 颜色
    private val hotTabColor: Int = parseColor("#F9FBFE")

    //首页 工具tab 颜色
    private val toolTabColor: Int = parseColor("#F5F7F9")

    private val followTabColor: Int = parseColor("#ffffff")

    //Fragment可见
    private var isShown = true

    //Fragment 生命周期为 resumed
    private var isResumed = true

    //Fragment可见且 生命周期为 resumed
    private fun isVisibleAndResumed(): Boolean {
        // Both flags start as true, so the first onResume refreshes the badge unless
        // onHiddenChanged has already reported the fragment as hidden.
        return isShown && isResumed
    }

    /**
     * Builds the Dagger component from the app component and a HomeModule wrapping this view, then
     * injects this fragment; this is how mPresenter gets its value.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the container only supplies layout parameters here.
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun initView() {
        // Runs before initViewPager, so the indicator, its page callback and the indicator-pager
        // binding are in place before the adapter is set and the delayed switch to page 1 fires.
        initTabNavigator()
        initViewPager()
    }

    /**
     * 初始化tab导航栏
     */
    private fun initTabNavigator() {
        //初始化MagicIndicator
        val commonNavigator = CommonNavigator(activity)
        // The order of these titles fixes the tab index used everywhere else: 0 tool, 1 recommend,
        // 2 hot, 3 follow. It matches the fragment list in initViewPager and every when-branch
        // keyed on currentItem.
        val titles = arrayListOf(
                "工具",
                "精选",
                "热门",
                "关注"
        )
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = UserAlbumPagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = dp2px(5).toFloat()
                indicator.roundRadius = dp2px(3).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.lineWidth = dp2px(8).toFloat()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_ffff8a9b))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simpleTitle = BigSmallBoldTranstionPagerTitleView(context)
                simpleTitle.text = titles[index]
                simpleTitle.setPadding(
                        resources.getDimension(R.dimen.qb_px_13).toInt(),
                        resources.getDimension(R.dimen.qb_px_11).toInt(),
                        resources.getDimension(R.dimen.qb_px_13).toInt(),
                        resources.getDimension(R.dimen.qb_px_11).toInt()
                )
                simpleTitle.defaultTextSize = resources.getDimension(R.dimen.qb_px_16).toInt()
                simpleTitle.bigTextSize = resources.getDimension(R.dimen.qb_px_16).toInt()
                simpleTitle.normalColor = ContextCompat.getColor(context, R.color.color_ff58595f)
                simpleTitle.selectedColor = ContextCompat.getColor(context, R.color.color_ff292a2d)
                // Tapping a title selects its page with a smooth scroll, and the page callbacks
                // then react just as they do for a swipe.
                simpleTitle.setOnClickListener { mBinding.viewPager.currentItem = index }
                return simpleTitle
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        // This is the first of two page callbacks: it logs the tab statistic and sets the root
        // background to the selected tab's color. Positions outside 0..3 leave the background
        // unchanged.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //友盟统计
                logTabStatistic(position)
                when (position) {
                    0 -> mBinding.constraintRoot.setBackgroundColor(toolTabColor)
                    1 -> mBinding.constraintRoot.setBackgroundColor(recommendTabColor)
                    2 -> mBinding.constraintRoot.setBackgroundColor(hotTabColor)
                    3 -> mBinding.constraintRoot.setBackgroundColor(followTabColor)
                }
            }
        })
        // Both buttons route to this fragment's onClick, which dispatches on the view id.
        mBinding.imgSign.setOnClickListener(this)
        mBinding.imgChat.setOnClickListener(this)

        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // If the router lookup throws, a HotFragment fills tab 0, so the pager still has four
        // pages matching the four titles.
        val toolFragment = try {
            RouterHelper.getFragment("/Tool/toolFragment")
        } catch (e: Exception) {
            HotFragment.create()
        }
        //初始化fragment
        val fragments = arrayListOf(toolFragment, PromotionFragment.newInstance(), HotFragment.create(), FollowFragment.newInstance())

        //初始化适配器
        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            // Returns the prebuilt instances by position, so position n is the nth entry of the
            // four-item list.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        mBinding.viewPager.adapter = adapter
        // After 200 ms the pager jumps to page 1 without animation, which makes recommend the
        // starting tab. isBindingAvailable guards against the view having been destroyed during
        // the delay.
        mBinding.viewPager.postDelayed({
            if (isBindingAvailable()) {
                mBinding.viewPager.setCurrentItem(1, false)
            }
        }, 200)
        registerBackTopListener()
        //根据配置决定是否展示vip宣传弹窗
        showVipPopup()
    }

    /**
     * 日志打点统计
     */
    private fun logTabStatistic(position: Int) {
        // Maps a position to a statistics event name; any position above 2 falls to the follow
        // event.
        val value = when (position) {
            0 -> {
                "home_tab_recommend"
            }
            1 -> {
                "home_tab_tool"
            }
            2 -> {
                "home_tab_hot"
            }
            else -> {
                "home_tab_follow"
            }
        }
        UmStatistic.eventLog(value, EventMap.getNoParamMap())
    }

    private fun registerBackTopListener() {
        // This second page callback reads the newly selected tab's stored flag, falling back to
        // false if it was never set, and posts it tagged EVENT_SHOW_BACK_TOP. For example,
        // selecting position 2 after FROM_HOT was stored as true posts true.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val backTop = when (position) {
                    0 -> {
                        backTopFlags["FROM_TOOL"] ?: false
                    }
                    1 -> {
                        backTopFlags["FROM_SELECTED"] ?: false
                    }
                    2 -> {
                        backTopFlags["FROM_HOT"] ?: false
                    }
                    3 -> {
                        backTopFlags["FROM_ATTENTION"] ?: false
                    }
                    else -> {
                        false
                    }
                }
                EventBusManager.getInstance().post(backTop, "EVENT_SHOW_BACK_TOP")
            }
        })
    }

    /**
     * 显示vip宣传弹窗
     */
    private fun showVipPopup() {
        // Shows the popup only when the config exists and vip_home.open equals 1. Otherwise the
        // popup keeps whatever visibility the layout gives it.
        val configBean = ConfigUtils.configBean
        if (configBean != null) {
            val vipHome = configBean.vip_home
            if (vipHome != null && vipHome.open == 1) {
                mBinding.constraintPop.visibility = View.VISIBLE
                mBinding.ivPop.loadImage(vipHome.icon)
                //关闭按钮事件监听
                mBinding.ivClose.setOnClickListener {
                    mBinding.constraintPop.visibility = View.GONE
                }

                //消费点击事件，防止点击穿透到下层布局
                mBinding.ivPop.setOnClickListener { }
            }
        }
    }

    override fun setData(data: Any?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Dispatches on the clicked view id. Each branch logs its statistic before checking login, and
     * a logged-out user is sent to the login page.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.img_home_sign -> { //签到
                UmStatistic.eventLog("home_icon_checkin", EventMap.getNoParamMap())
                if (UserInfoExt.isLogin()) {
                    // A user who has already checked in gets the share dialog. Otherwise sign-in
                    // info is loaded, but only while the host activity is neither finishing nor
                    // destroyed.
                    if (UserInfoExt.hasCheckIn()) {
                        mPresenter?.showSignInShareDialog(childFragmentManager)
                    } else {
                        if (!activity?.isFinishing!! && !activity?.isDestroyed!!) {
                            mPresenter?.loadSignInInfo(childFragmentManager)
                        }
                    }
                } else {
                    RouterHelper.showLoginPage()
                }
            }
            R.id.img_home_chat -> { //消息
                UmStatistic.eventLog("home_icon_msg", EventMap.getNoParamMap())
                if (UserInfoExt.isLogin()) {
                    RouterHelper.showMessageActivity()
                } else {
                    RouterHelper.showLoginPage()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumed is marked before the check, so the refresh runs only if the fragment is also not
        // hidden.
        isResumed = true
        if (isVisibleAndResumed()) {
            loggerE("Home_onResume： ", "XYZ")
            refreshMessageCount()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing this stops onHiddenChanged from refreshing the badge while the fragment is
        // paused.
        isResumed = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Stores the flag carried by an EVENT_SHOW_BACK_TOP message under the key of the tab currently
     * shown. Other tags, and positions outside 0..3, change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventShowToTopEvent(message: EventMessage<Boolean>) {
        if (message.tag == "EVENT_SHOW_BACK_TOP") {
            val backTop = message.data
            when (mBinding.viewPager.currentItem) {
                0 -> {
                    backTopFlags["FROM_TOOL"] = backTop
                }
                1 -> {
                    backTopFlags["FROM_SELECTED"] = backTop
                }
                2 -> {
                    backTopFlags["FROM_HOT"] = backTop
                }
                3 -> {
                    backTopFlags["FROM_ATTENTION"] = backTop
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventToTopEvent(message: EventMessage<Boolean>) {
        // On a go-back-to-top request, clears the current tab's flag and forwards its key tagged
        // EVENT_DISPATCH_GO_BACK_TO_TOP. For example, on page 1 it stores false for FROM_SELECTED
        // and posts FROM_SELECTED.
        if (message.tag == "EVENT_GO_BACK_TO_TOP") {
            val fromValue = when (mBinding.viewPager.currentItem) {
                0 -> {
                    "FROM_TOOL"
                }
                1 -> {
                    "FROM_SELECTED"
                }
                2 -> {
                    "FROM_HOT"
                }
                3 -> {
                    "FROM_ATTENTION"
                }
                else -> {
                    ""
                }
            }
            backTopFlags[fromValue] = false
            EventBusManager.getInstance().post(fromValue, "EVENT_DISPATCH_GO_BACK_TO_TOP")
        }
    }

    /**
     * 首页 精选tab 导航条背景色变化
     * 保存传入的颜色，精选tab当前显示时立即应用
     * 注：切换到其他tab时，会在 mBinding.viewPager.registerOnPageChangeCallback 的 onPageSelected 重置背景色
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecommendTabColor(eventMessage: EventMessage<String>) {
        if (eventMessage.tag == "EVENT_HOME_RECOMMEND_TAB_COLOR") {
            // The new color is kept even while another tab is shown, so the first page callback
            // applies it the next time page 1 is selected.
            recommendTabColor = parseColor(eventMessage.data, "#F9FBFE")
            if (mBinding.viewPager.currentItem == 1) {
                mBinding.constraintRoot.setBackgroundColor(recommendTabColor)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchToTool(eventMessage: EventMessage<Int>) {
        // Both tags only refresh the message badge; any other tag with an Int payload is ignored.
        when (eventMessage.tag) {
            "EVENT_INIT_JPUSH_JMESSAGE_SUC" -> {
                //SDK 初始化成功，刷新消息角标
                loggerE("Home_EVENT_INIT_JPUSH_JMESSAGE_SUC", "XYZ")
                refreshMessageCount()
            }
            "EVENT_MESSAGE_COUNT_CHANGE" -> {
                loggerE("Home_EVENT_MESSAGE_COUNT_CHANGE", "XYZ")
                refreshMessageCount()
            }
        }
    }

    //消息总数更新
    private fun refreshMessageCount() {
        // The total arrives asynchronously through the callback and is written into the badge
        // text.
        MessageCountExt.getTotalMessageCount(object : MessageCountExt.MessageInterface {
            override fun onAllMessageCount(index: Int) {
                mBinding.tvMessageCount.setTextCountNumber(index)
            }
        })
    }

    /**
     * 隐藏显示刷新
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Shown is the inverse of hidden, so becoming visible while resumed refreshes the badge.
        isShown = !hidden
        if (isVisibleAndResumed()) {
            loggerE("Home_onHiddenChanged： ", "XYZ")
            refreshMessageCount()
        }
    }
}
