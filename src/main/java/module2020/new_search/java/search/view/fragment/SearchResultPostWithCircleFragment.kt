/*
 * Shows search results for posts under a card for one matching circle, with a tab strip above a
 * ViewPager2 of result pages. initView asks the presenter for the page fragments and tab titles,
 * builds the MagicIndicator tabs and the pager, then shows the loading page and requests results.
 * The presenter reports back through the contract methods getCircleInfo, getTabTitleList and
 * joinCircleSuc. The search word and sort type are kept in fields and used each time the pages are
 * rebuilt, either after an EventBus search message with code 29 or after a sort choice, which also
 * posts code 30.
 */
package module2020.new_search.java.search.view.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.common.ToastUtil
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent

import talvilia.lib.utils.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import com.valmevik.box.corelibrary.utils.DensityUtil

import lordador.utils.AppUtil

import find.model.CircleInfoBean
import find.ui.activity.CircleHomepageActivity

import java.util.Locale

import module2020.new_search.java.search.contract.SearchResultPostWithCircleContract
import module2020.new_search.java.search.presenter.SearchResultPostwithCirclePresenter

import mvp.ljb.kt.fragment.BaseMvpFragment

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import search.adapter.Vp2FragmentStateAdapter
import search.menu.SortMenu

class SearchResultPostWithCircleFragment :
    BaseMvpFragment<SearchResultPostWithCircleContract.Presenter>(), View.OnClickListener,
    SearchResultPostWithCircleContract.ContentView {

    /**
     * Set only in initViewPager2, and only when a fragment list and an activity exist;
     * updateVpFragment uses it without a check, so it must already be set.
     */
    private lateinit var mVp2Adapter: Vp2FragmentStateAdapter
    private var mWord: String = ""
    private var mCircleInfo: CircleInfoBean? = null
    /**
     * Fragment list built in initView with sort type 1; updateVpFragment gives the adapter new
     * lists but never writes them back here.
     */
    private var mFragmentList: MutableList<Fragment>? = null
    /**
     * Filled by the presenter's getTabTitleList callback; while it is null, initContentTab builds
     * no tabs.
     */
    private var mTitleList: MutableList<String>? = null
    /**
     * Starts at 1 to match the sort argument initView passes for the first pages; SortMenu gets it
     * as the current choice.
     */
    private var mSortType: Int = 1

    companion object {
        fun create(): SearchResultPostWithCircleFragment {
            return SearchResultPostWithCircleFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.frag_search_result_post_with_circle

    override fun registerPresenter(): Class<SearchResultPostwithCirclePresenter> {
        return SearchResultPostwithCirclePresenter::class.java
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * mWord is read in initView for the first load, so this must be called before the view is set
     * up.
     */
    fun setParams(word: String): SearchResultPostWithCircleFragment {
        mWord = word
        return this
    }

    @SuppressLint("SetTextI18n")
    override fun getCircleInfo(circleInfoBean: CircleInfoBean?) {
        hideLoadingPage()
        if (circleInfoBean == null) {
            requireView().findViewById<CardView>(R.id.circle_card)?.visibility = View.GONE
        } else {
            // Kept so joinCircleSuc can mark the same bean as joined.
            mCircleInfo = circleInfoBean
            requireView().findViewById<CardView>(R.id.circle_card)?.visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.circle_card)?.setOnClickListener {
                CircleHomepageActivity.start(activity, circleInfoBean.id, "搜索结果页")
            }
            // Joining needs a login, admin_type 0 and status_care not 1; otherwise a click does
            // nothing. For example, admin_type 3 shows the join look but cannot join. Logged-out
            // users get a login request posted on EventBus instead.
            requireView().findViewById<TextView>(R.id.iv_circle_join).setOnClickListener {
                if (UserInfoSPUtils.getInstance().isLogin) {
                    if (circleInfoBean.admin_type == 0) {
                        if (circleInfoBean.status_care != 1) {
                            presenter.joinCircle(circleInfoBean.id)
                        }
                    }
                } else {
                    //授权登录
                    EventBus.getDefault().post(OpenQQLoginEvent())
                }
            }
            ImageLoader.getInstance().loadRoundImage(
                circleInfoBean.circle_logo,
                R.mipmap.img_not_loggin,
                requireView().findViewById<ImageView>(R.id.iv_circle_avatar),
                DensityUtil.dp2px(6).toInt(),
                RoundedCornersTransformation.CornerType.ALL
            )
            requireView().findViewById<TextView>(R.id.tv_circle_name).text =
                circleInfoBean.circle_name
            requireView().findViewById<TextView>(R.id.tv_circle_desc).text =
                circleInfoBean.circle_desc
            // The formatted member count is joined straight to user_nick, with no separator
            // between them.
            requireView().findViewById<TextView>(R.id.tv_circle_num).text = String.format(
                Locale.CHINA,
                "%s%s",
                AppUtil.getFormatNum(circleInfoBean.member_num),
                circleInfoBean.user_nick
            )

            if (circleInfoBean.admin_type == 1) {
                //圈主
                requireView().findViewById<TextView>(R.id.iv_circle_join)
                    .setBackgroundResource(R.drawable.shape_manger_bg)
                requireView().findViewById<TextView>(R.id.iv_circle_join).text = "圈主"
                requireView().findViewById<TextView>(R.id.iv_circle_join).typeface =
                    Typeface.DEFAULT_BOLD
                requireView().findViewById<TextView>(R.id.iv_circle_join).setTextColor(
                    requireContext().resources.getColor(
                        R.color.font_color_FF7685
                    )
                )
            } else if (circleInfoBean.admin_type == 2) {
                //管理员
                requireView().findViewById<TextView>(R.id.iv_circle_join)
                    .setBackgroundResource(R.drawable.shape_manger_bg)
                requireView().findViewById<TextView>(R.id.iv_circle_join).text = "管理员"
                requireView().findViewById<TextView>(R.id.iv_circle_join).typeface =
                    Typeface.DEFAULT_BOLD
                requireView().findViewById<TextView>(R.id.iv_circle_join).setTextColor(
                    requireContext().resources.getColor(
                        R.color.font_color_FF7685
                    )
                )
            } else {
                //是否已加入
                if (circleInfoBean.status_care == 1) {
                    requireView().findViewById<TextView>(R.id.iv_circle_join)
                        .setBackgroundResource(R.drawable.bg_solid_f2f2f2)
                    requireView().findViewById<TextView>(R.id.iv_circle_join).text = "已加入"
                    requireView().findViewById<TextView>(R.id.iv_circle_join).typeface =
                        Typeface.DEFAULT
                    requireView().findViewById<TextView>(R.id.iv_circle_join).setTextColor(
                        requireContext().resources.getColor(R.color.font_color_999999)
                    )
                } else {
                    requireView().findViewById<TextView>(R.id.iv_circle_join)
                        .setBackgroundResource(R.drawable.ic_circle_not_join)
                    // The text is cleared, so only the not-joined background drawable shows.
                    requireView().findViewById<TextView>(R.id.iv_circle_join).text = ""
                }
            }
        }
    }

    override fun getTabTitleList(mTitleList: MutableList<String>) {
        this.mTitleList = mTitleList
    }

    /**
     * Gives the button the same joined look as the status_care 1 branch of getCircleInfo. Setting
     * status_care on mCircleInfo also changes the object the join click handler captured, since
     * both are the same reference. Later clicks therefore skip joinCircle, and the updated bean is
     * posted with code 7 for other screens.
     */
    override fun joinCircleSuc() {
        ToastUtil.show("喜迎大佬，入队插秧(～o￣3￣)～")
        requireView().findViewById<TextView>(R.id.iv_circle_join)
            .setBackgroundResource(R.drawable.bg_solid_f2f2f2)
        requireView().findViewById<TextView>(R.id.iv_circle_join).text = "已加入"
        requireView().findViewById<TextView>(R.id.iv_circle_join).typeface = Typeface.DEFAULT
        requireView().findViewById<TextView>(R.id.iv_circle_join).setTextColor(
            requireContext().resources.getColor(R.color.font_color_999999)
        )
        mCircleInfo?.let { circleInfoBean ->
            circleInfoBean.status_care = 1
            EventBusHelper.post(
                EventMessage<CircleInfoBean>(
                    7,
                    circleInfoBean
                )
            )
        }
    }

    /**
     * Works only after getTabTitleList has filled mTitleList, which initView requires by calling
     * the presenter just before.
     */
    private fun initContentTab() {
        mTitleList ?: return
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator)
            .setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(activity)
        // Adjust mode off keeps the titles at their own width instead of stretching them across
        // the strip.
        commonNavigator.setAdjustMode(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // Reads the list each time it is asked, so the count matches whatever mTitleList
                // holds then.
                return mTitleList?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = SimplePagerTitleView(context)
                // The index stays below getCount, which is the size of mTitleList.
                pagerTitleView.text = mTitleList!![index]
                pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                pagerTitleView.setNormalColor(Color.parseColor("#666666"))
                pagerTitleView.setSelectedColor(Color.parseColor("#2B262F"))
                // Tapping a title changes the pager page; bindVp2 below handles the other
                // direction, from pager to tabs.
                pagerTitleView.setOnClickListener {
                    requireView().findViewById<ViewPager2>(R.id.view_pager_2)
                        .setCurrentItem(index)
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.setFillColor(Color.parseColor("#F3F3F3"))
                indicator.setVerticalPadding(DensityUtil.dp2px(2).toInt())
                indicator.setHorizontalPadding(DensityUtil.dp2px(10).toInt())
                return indicator
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator =
            commonNavigator
        AppUtil.bindVp2(
            requireView().findViewById<MagicIndicator>(R.id.magic_indicator),
            requireView().findViewById<ViewPager2>(R.id.view_pager_2)
        )
        // Always opens on the first tab.
        requireView().findViewById<ViewPager2>(R.id.view_pager_2).currentItem = 0

    }

    /**
     * The order matters: the fragment list and titles must exist before the tabs and pager are
     * built. The loading page is shown before the request, and getCircleInfo hides it again.
     */
    override fun initView() {
        super.initView()
        requireView().findViewById<TextView>(R.id.btn_sort).setOnClickListener(this)
        // The sort argument 1 is the same as the starting mSortType.
        mFragmentList = presenter.getFragmentList(mWord, 1)
        presenter.getTabTitleList()
        initContentTab()
        initViewPager2()
        showLoadingPage()
        presenter.getPostResult(mWord)
    }

    private fun initViewPager2() {
        // Stops when there is no fragment list or the fragment is detached, which leaves
        // mVp2Adapter unset.
        if (mFragmentList == null || activity == null) return
        mVp2Adapter = Vp2FragmentStateAdapter(childFragmentManager, lifecycle)
        mVp2Adapter.setFragment(mFragmentList!!)
        // The pager's adapter is set only while it has none.
        if (requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter == null) {
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter = mVp2Adapter
        }
    }

    /**
     * A retry fetches results again for the current word but keeps the existing pages.
     */
    override fun errorClick() {
        super.errorClick()
        presenter.getPostResult(mWord)
    }

    /**
     * Runs on the main thread. Code 29 carries a new search word; an empty word is ignored and the
     * old one stays. Otherwise results are fetched again and the pages are rebuilt with the
     * current sort type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSearch(message: EventMessage<String>) {
        when (message.code) {
            29 -> {
                val word = message.data
                if (TextUtils.isEmpty(word)) return
                mWord = word
                presenter.getPostResult(word)
                updateVpFragment()
            }
        }
    }

    override fun onClick(v: View) {
        // Returns early while the fragment is detached, since requireActivity would throw.
        if (activity == null) return
        when (v.id) {
            R.id.btn_sort -> {
                // The menu is anchored under the sort button and opens with the current sort
                // selected.
                val sortMenu = SortMenu(requireActivity(), mSortType).also {
                    it.show(requireView().findViewById<TextView>(R.id.btn_sort))
                }
                sortMenu.setOnSortSelectedListener(object : SortMenu.OnSortSelectedListener {
                    // Stores the choice before rebuilding, because updateVpFragment reads
                    // mSortType. The same value is then posted with code 30.
                    override fun onSortSelected(sortType: Int) {
                        mSortType = sortType
                        updateVpFragment()
                        //这里要通知其他页面更改状态
                        EventBusHelper.post(EventMessage<Int>(30, mSortType))
                    }
                })
            }
        }
    }

    /**
     * Gets a new fragment list for the current word and sort type, puts it in the adapter and
     * tells the adapter to redraw. Both search changes and sort changes come through here.
     */
    private fun updateVpFragment() {
        val fragmentList = presenter.getFragmentList(mWord, mSortType)
        mVp2Adapter.setFragment(fragmentList)
        mVp2Adapter.notifyDataSetChanged()
    }
}
