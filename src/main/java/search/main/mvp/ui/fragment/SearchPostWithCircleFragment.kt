/*
 * Shows search results as an optional circle card above a paged set of post lists, with a tab
 * strip and a sort popup. initView asks the presenter for the page fragments and tab titles,
 * builds the indicator and the ViewPager2 adapter, then shows the loading page and requests the
 * circle; showCircle or onFail ends that loading state. A new keyword from the event bus, or a new
 * choice from the sort popup, replaces the fragment list through updateFragments, which relies on
 * mVp2Adapter having been built. Joining a circle goes through postMainPresenter, and
 * joinCircleSuc restyles the join button the same way showCircle does for a circle already joined.
 */
package search.main.mvp.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.AppLifecyclesImpl
import find.bean.AttentionBean
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.mvp.presenter.PostMainPresenter
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.formatSafe
import com.pelletia.library.custom.parseColor
import com.pelletia.library.custom.setTextDrawable
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import java.util.Locale
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import search.main.R
import search.main.model.SearchCircleTabView
import search.main.databinding.FragmentSearchResultPostWithCircleBinding
import search.main.component.SearchResultPostWithCircleComponentImpl
import search.main.di.provider.SearchResultPostWithCircleModule
import search.main.mvp.presenter.SearchResultPostWithCirclePresenter
import search.main.sort.SortTypePopup

/**
 * 搜索结果页：圈子卡片与分类帖子列表
 */
class SearchPostWithCircleFragment : BaseMvpFragment<SearchResultPostWithCirclePresenter, FragmentSearchResultPostWithCircleBinding>(), SearchCircleTabView {

    companion object {
        /**
         * Returns a fragment with an empty keyword; setSearchWord returns this so it can be
         * chained here, and it must run before initView, which builds the first page list from the
         * keyword.
         */
        fun newInstance(): SearchPostWithCircleFragment {
            return SearchPostWithCircleFragment()
        }
    }

    @JvmField
    var postMainPresenter: PostMainPresenter? = null

    /**
     * Current search term; empty until setSearchWord or an EVENT_SEARCH message sets it. Each page
     * rebuild, circle request and page-selection log uses it.
     */
    private var keyword = ""
    /**
     * Set only by showTabs; setupMagicIndicator builds nothing while this is null.
     */
    private var tabTitles: List<String>? = null
    /**
     * Sort code, mapped in the sort listener as 1 综合, 2 最热 and anything else 最新; handed to
     * SortTypePopup as its starting value.
     */
    private var sortType = 1
    /**
     * Pages behind the pager adapter. The adapter reads this field on every call, so replacing the
     * list and notifying the adapter swaps the pages.
     */
    private var fragments: List<Fragment>? = null
    /**
     * Kept so joinCircleSuc can mark the shown circle as joined; a later null result in showCircle
     * leaves the previous value here.
     */
    private var circleInfo: CircleInfoBean? = null

    /**
     * Assigned only in setupViewPager, which can return early; updateFragments then throws because
     * this was never set.
     */
    private lateinit var mVp2Adapter: FragmentStateAdapter

    /**
     * Builds the dependency component with this fragment passed to the module as its view, then
     * injects this fragment's fields.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        SearchResultPostWithCircleComponentImpl
            .builder()
            .appComponent(appComponent)
            .searchResultPostWithCircleModule(SearchResultPostWithCircleModule(this))
            .build()
            .inject(this)
    }

    /**
     * Inflates without attaching (attachToRoot false), leaving the parent to add the view.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search_result_post_with_circle, container, false)
    }

    /**
     * Order matters: fragments and tab titles are fetched before setupMagicIndicator and
     * setupViewPager, since both return early on null, and refreshData runs last so the loading
     * page covers the circle request. The first list uses sort 1, matching sortType's starting
     * value.
     */
    override fun initView() {
        mBinding.btnSort.setOnClickListener(this)
        fragments = mPresenter?.searchFragments(keyword, 1)

        mPresenter?.loadSuggestions()

        setupMagicIndicator()
        setupViewPager()
        refreshData()
    }

    //事件监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSearch(eventMessage: EventMessage<String>) {
        // Only the EVENT_SEARCH tag is handled; any other tag on this String event is ignored.
        when (eventMessage.tag) {
            "EVENT_SEARCH" -> {
                val result = eventMessage.data
                // Null or empty keywords are ignored and the old results stay. A new keyword
                // reloads the circle without showing the loading page, unlike refreshData, and
                // rebuilds the pages with the current sortType.
                if (!TextUtils.isEmpty(result)) {
                    keyword = result
                    mPresenter?.loadCircle(keyword)
                    updateFragments()
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setData(data: Any?) {
    }

    /**
     * The base click handling runs first; only the sort button is handled here, and each tap
     * builds a new popup with new listeners.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.btn_sort -> {
                // Highlights the button while the popup is open; the dismiss listener turns it
                // back to the black style.
                updateSortButton(true)
                var sortTypePopup = SortTypePopup(requireActivity(), sortType)
                sortTypePopup.showAt(mBinding.btnSort)
                sortTypePopup.setOnDismissListener { updateSortButton(false) }
                sortTypePopup.setOnSortTypeListener(object : SortTypePopup.OnSortTypeListener {
                    override fun onSortTypeChanged(sortType: Int) {
                        // The qualified this is needed because the parameter shadows the field.
                        // Example: choosing 2 stores 2, rebuilds the pages with sort 2, broadcasts
                        // 2 under EVENT_SEARCH_SORT_TYPE_CHANGE and logs sort=最热.
                        this@SearchPostWithCircleFragment.sortType = sortType
                        updateFragments()
                        // 通知其他页面排序方式已改变
                        com.jess.arms.integration.EventBusManager.getInstance().post(this@SearchPostWithCircleFragment.sortType, "EVENT_SEARCH_SORT_TYPE_CHANGE")

                        val sort = when (this@SearchPostWithCircleFragment.sortType) {
                            1 -> "综合"
                            2 -> "最热"
                            else -> "最新"
                        }
                        UmStatistic.eventLog("search_res_all_sort", EventMap.getOneParamMap("sort", sort))
                    }
                })
            }
        }
    }

    /**
     * true switches icon and text color to the red set, false to the black set; colors are
     * resolved from the application context.
     */
    private fun updateSortButton(isOpen: Boolean) {
        if (isOpen) {
            mBinding.btnSort.setTextDrawable(R.mipmap.ic_search_sort_red, 1)
            mBinding.btnSort.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_ffff8a9b))
        } else {
            mBinding.btnSort.setTextDrawable(R.mipmap.ic_search_sort_black, 1)
            mBinding.btnSort.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_ff58595f))
        }
    }
    /**
     * Asks the presenter for a new list for the current keyword and sort, then notifies the
     * adapter, whose getItemId and containsItem decide which old pages are dropped.
     */
    private fun updateFragments() {
        fragments = mPresenter?.searchFragments(keyword, sortType)
        mVp2Adapter.notifyDataSetChanged()

    }
    /**
     * Returns this for chaining; initView reads the keyword once, so later changes must come
     * through EVENT_SEARCH.
     */
    fun setSearchWord(keyword: String): SearchPostWithCircleFragment {
        this.keyword = keyword
        return this
    }



    /**
     * Returns without creating mVp2Adapter when there is no fragment list or no activity.
     */
    private fun setupViewPager() {
        if (fragments == null || activity == null) return
        mVp2Adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragments!![position]
            }

            override fun getItemCount(): Int {
                return fragments!!.size
            }

            // Ids come from each fragment object's hashCode, so ids follow fragment objects: after
            // a new list of new fragments is set, FragmentStateAdapter treats the old ids as gone
            // and creates the new pages.
            override fun getItemId(position: Int): Long {
                return fragments!![position].hashCode().toLong()
            }

            // Must agree with getItemId: an id is kept only if some fragment in the current list
            // has that hashCode; false when the list is null.
            override fun containsItem(itemId: Long): Boolean {
                return fragments?.any { it.hashCode().toLong() == itemId } == true
            }
        }
        // Attaches the adapter only when the pager has none yet.
        if (mBinding.viewPager2.adapter == null) {
            mBinding.viewPager2.adapter = mVp2Adapter
        }
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Logs the keyword with a tab label chosen by position: 0 全部 through 5 表情包, and any
            // position above 5 套图. Example: selecting page 3 logs from=网名.
            override fun onPageSelected(position: Int) {

                var fromType: String = ""
                when (position) {
                    0 -> {
                        fromType = "全部"
                    }
                    1 -> {
                        fromType = "头像"
                    }
                    2 -> {
                        fromType = "壁纸"
                    }
                    3 -> {
                        fromType = "网名"
                    }
                    4 -> {
                        fromType = "签名"
                    }
                    5 -> {
                        fromType = "表情包"
                    }
                    else -> {
                        fromType = "套图"
                    }
                }
                UmStatistic.eventLog("search_res_all", EventMap.getTwoParamMap("key", keyword, "from", fromType))
            }
        })
    }

    /**
     * Replaces the content with the error page, showing the presenter's message.
     */
    override fun onFail(errorMsg: String?) {
        showErrorPage(errorMsg)
    }

    /**
     * Runs the base reload, then repeats the loading page and circle request; the fragment list is
     * not rebuilt.
     */
    override fun onReload() {
        super<BaseMvpFragment>.onReload()
        refreshData()
    }

    /**
     * The loading page stays until showCircle or onFail replaces it.
     */
    private fun refreshData() {
        showLoadingPage()
        mPresenter?.loadCircle(keyword)
    }

    /**
     * Only stores the titles; the tab strip reads them when setupMagicIndicator runs, and this
     * call does not rebuild it.
     */
    override fun showTabs(tabTitles: List<String>) {
        this.tabTitles = tabTitles
    }

    /**
     * Any result, null included, ends loading with the content page. Null hides the card but
     * leaves circleInfo unchanged.
     */
    override fun showCircle(circleInfoBean: CircleInfoBean?) {
        showContentPage()
        if (circleInfoBean == null) {
            //没有圈子不显示
            mBinding.circleCard.visibility = View.GONE
        } else {
            this.circleInfo = circleInfoBean
            mBinding.circleCard.visibility = View.VISIBLE

            mBinding.circleCard?.setOnClickListener { "跳转圈子页面".showToastShort() }

            // Logged-out users are sent to login; logged-in users join only when status_care is
            // not 1, so tapping an already joined circle does nothing.
            mBinding.ivCircleJoin.setOnClickListener {
                if (UserInfoExt.isLogin()) {
                    if (circleInfoBean.status_care != 1) {
                        postMainPresenter?.joinCircle(circleInfoBean.id)
                    }
                } else {
                    RouterHelper.showLoginPage()
                }
            }
            //圈子卡片内容
            mBinding.ivCircleAvatar?.loadRoundCornerImage(circleInfoBean.circle_logo, com.blankj.utilcode.util.ConvertUtils.dp2px(6f), ImageOptions.CornerType.ALL, R.mipmap.ic_core_default_avatar)
            mBinding.tvCircleName?.text = circleInfoBean.circle_name
            mBinding.tvCircleDesc?.text = circleInfoBean.circle_desc
            // The count text is formatSafe(member_num) followed directly by user_nick with no
            // separator; Locale.CHINA fixes the formatting locale.
            mBinding.tvCircleNum?.text = String.format(Locale.CHINA, "%s%s", formatSafe(circleInfoBean.member_num), circleInfoBean.user_nick)
            //若已加入则替换加入背景
            if (circleInfoBean.status_care == 1) {
                // The joined style also resets the typeface to default, while the not-joined
                // branch leaves the typeface as it is.
                mBinding.ivCircleJoin.setBackgroundResource(R.drawable.bg_search_has_add_circle)
                mBinding.ivCircleJoin.text = "已加入"
                mBinding.ivCircleJoin.setTypeface(Typeface.DEFAULT)
                mBinding.ivCircleJoin.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_white))
            } else {
                mBinding.ivCircleJoin.setBackgroundResource(R.drawable.bg_search_no_add_circle)
                mBinding.ivCircleJoin.text = "加入"
                mBinding.ivCircleJoin.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_ffff8a9b))
            }
        }

    }

    //加入圈子成功
    override fun joinCircleSuc() {
        // Marks the stored circle as joined and restyles the button.
        circleInfo?.status_care = 1
        // Same styling as the joined branch of showCircle; the two need to change together.
        mBinding.ivCircleJoin.setBackgroundResource(R.drawable.bg_search_has_add_circle)
        mBinding.ivCircleJoin.text = "已加入"
        mBinding.ivCircleJoin.setTypeface(Typeface.DEFAULT)
        mBinding.ivCircleJoin.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_white))
    }


    /**
     * Builds a non-adjusting navigator with one fixed-size title per tab and no indicator line,
     * then binds it to the pager; nothing is bound if no titles have arrived.
     */
    private fun setupMagicIndicator() {
        if (tabTitles == null) {
            return
        }
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles!!.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(activity)
                commonPagerTitleView.setContentView(R.layout.item_magic_indicator_layout)
                // Each title uses a custom layout; the label is forced to 48x32dp with 5dp side
                // margins, and the cast expects tvLabel's parent to be a FrameLayout.
                val tvLabel = commonPagerTitleView.findViewById<TextView>(R.id.tvLabel)!!
                tvLabel.text = tabTitles!![index]
                tvLabel.gravity = Gravity.CENTER
                val layoutParams = tvLabel.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = 48.dp2px().toInt()
                layoutParams.height = 32.dp2px().toInt()
                layoutParams.leftMargin = 5.dp2px().toInt()
                layoutParams.rightMargin = 5.dp2px().toInt()
                tvLabel.layoutParams = layoutParams
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Selected and deselected states differ only in text color and background; the
                    // size stays 12 in both.
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvLabel.setTextColor("#FF5D7F".parseColor())
                        tvLabel.setTextSize(12f)
                        tvLabel.setBackgroundResource(R.drawable.shape_search_r15_ffeef1)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvLabel.setTextColor("#58595F".parseColor())
                        tvLabel.setTextSize(12f)
                        tvLabel.setBackgroundResource(R.drawable.shape_search_r16_f5f7f9)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }
                // Tapping a title moves the pager; ViewPagerHelper.bind below drives the titles
                // from pager swipes.
                commonPagerTitleView.setOnClickListener { mBinding.viewPager2.currentItem = index }
                return commonPagerTitleView
            }

            // Null means no sliding indicator, so the selected look comes only from the title
            // backgrounds.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // 将指示器与 ViewPager2 联动
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager2)
        // Starts on the first page once the strip and pager are bound.
        mBinding.viewPager2.currentItem = 0

    }

    override fun praiseSuc(praisePostInfo: PraiseInfo, position: Int) {

        // The qualified super sends this call, and the two below, to SearchCircleTabView's default
        // body; this class adds nothing of its own.
        super<SearchCircleTabView>.praiseSuc(praisePostInfo, position)
    }

    override fun attentionUser(attentionBean: AttentionBean) {
        super<SearchCircleTabView>.attentionUser(attentionBean)
    }

    override fun cancelAttentionUser(position: Int) {
        super<SearchCircleTabView>.cancelAttentionUser(position)
    }

}
