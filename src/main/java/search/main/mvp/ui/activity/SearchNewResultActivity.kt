/*
 * Shows search results as swipeable tabs: the presenter supplies tab titles through showTabs and a
 * fragment list through searchFragments, and these feed a MagicIndicator tab strip bound to a
 * ViewPager2. Setup runs once in initDataContinue in a fixed order, and the tab strip is built
 * only if titles have already arrived by the time initMagicIndicator runs. After that, each
 * keyboard search action posts the new word on the event bus, replaces the fragment list and
 * refreshes the pager.
 */
package search.main.mvp.ui.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.valmevik.comm.selector.BigSmallBoldTranstionPagerTitleView
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.logcollection.LogDataUtil
import com.pelletia.library.logcollection.LogUploadUtil
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.UserAlbumPagerIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import search.main.R
import search.main.model.SearchTabView
import search.main.databinding.ActivitySearchNewResultBinding
import search.main.component.DaggerSearchNewResultComponent
import search.main.di.provider.SearchNewResultModule
import search.main.history.SearchHistory
import search.main.mvp.presenter.SearchNewResultPresenter

/**
 * ARouter opens this activity by this path, and the generated Autowired injector fills mSearchWord
 * from the intent.
 */
@Route(path = "/Search/SearchNewResultActivity")
class SearchNewResultActivity : BaseMvpActivity<SearchNewResultPresenter, ActivitySearchNewResultBinding>(),
        SearchTabView {

    /**
     * Stays null until showTabs stores a list.
     */
    private var titles: MutableList<String>? = null

    /**
     * Indexed by pager position; saveAndSearch replaces the whole list on each new search.
     */
    private var fragments: MutableList<Fragment>? = null

    /**
     * Assigned in initViewPager only when fragments is non-null; saveAndSearch reads it.
     */
    private lateinit var pagerAdapter: FragmentStateAdapter

    @JvmField
    @Autowired
    var mSearchWord = ""

    private var initializing = true

    /**
     * loadSuggestions runs before initMagicIndicator so titles can be present, and fragments is
     * loaded before initViewPager reads it.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        mPresenter?.loadSuggestions()
        fragments = mPresenter?.searchFragments(mSearchWord)
        initMagicIndicator()
        initViewPager()
        initSearchEditor()
        initializing = false
        mBinding.etSearch.setText(mSearchWord)
        // Puts the cursor after the prefilled word; for "cat" the selection is 3.
        mBinding.etSearch.setSelection(mBinding.etSearch.text.toString().length)

        mBinding.tvCancel.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_new_result
    }

    override fun initTitle() {

    }

    /**
     * Both the cancel text and the back icon leave the screen.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        if (v?.id == R.id.tv_cancel || v?.id == R.id.ivBack) {
            onBackPressed()
        }
    }

    private fun performSearch() {
        val searchString = mBinding.etSearch.text.toString()
        // This check is untrimmed, but the editor listener has already rejected whitespace-only
        // input before calling here.
        if (TextUtils.isEmpty(searchString)) {
            "请输入你想搜索的内容".showToastShort()
            return
        }

        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(8,8002,"",0))

        saveAndSearch()
        // History stores the raw text, including any surrounding spaces.
        SearchHistory.addHistory(searchString)
    }

    private fun initMagicIndicator() {
        // Without titles no navigator is created and the pager is never bound to the indicator.
        if (titles == null) return
        mBinding.magicIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(getActivity()).apply {
            // Adjust mode spreads the titles evenly across the strip's width.
            isAdjustMode = true
        }
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles?.size?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return BigSmallBoldTranstionPagerTitleView(context).apply {
                    // index runs below getCount, which is the size of titles.
                    text = titles!![index]
                    // The default and big sizes use the same dimension, so selecting a tab does
                    // not change its text size.
                    defaultTextSize = this@SearchNewResultActivity.resources.getDimension(R.dimen.qb_px_14).toInt()
                    bigTextSize = this@SearchNewResultActivity.resources.getDimension(R.dimen.qb_px_14).toInt()
                    normalColor = Color.parseColor("#58595F")
                    selectedColor = Color.parseColor("#292A2D")
                    setOnClickListener {
                        // Tapping a title moves the pager, and the bound indicator follows it.
                        mBinding.viewPager2.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return UserAlbumPagerIndicator(context).apply {
                    mode = 2
                    lineWidth = UIUtil.dip2px(context, 8.0).toFloat()
                    lineHeight =  UIUtil.dip2px(context, 5.0).toFloat()
                    roundRadius =  UIUtil.dip2px(context, 3.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(Color.parseColor("#FF7685"))
                }
            }

        }
        mBinding.magicIndicator.navigator = commonNavigator

        // Binding makes swipes update the indicator's selected title and line.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager2)

        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // The divider draws nothing visible and acts as a 5dp gap between titles.
        titleContainer.setDividerDrawable(object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(AppLifecyclesImpl.appContext, 5.0)
            }
        })
        // Starting on the first tab logs nothing, because onPageSelected skips position 0.
        mBinding.viewPager2.currentItem = 0
    }

    private fun initSearchEditor() {
        // Returning true consumes the search action; other actions return false and are left to
        // default handling.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(mBinding.etSearch.text.toString().trim())) {
                    "请输入想要搜索的内容".showToastShort()
                } else {
                    performSearch()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun showTabs(tabs: MutableList<String>) {
        // Only stores the list; nothing here rebuilds the tab strip.
        titles = tabs
    }

    private fun initViewPager() {
        if (fragments == null) return
        // Both overrides read fragments live, so a list replaced in saveAndSearch is picked up
        // after notifyDataSetChanged.
        pagerAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragments?.size ?: 0
            }

            override fun createFragment(position: Int): Fragment {
                return fragments!![position]
            }

        }
        // An adapter is set only when the pager has none yet.
        if (mBinding.viewPager2.adapter == null) {
            mBinding.viewPager2.adapter = pagerAdapter
        }
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Position 1 logs search_res_users, position 2 logs search_res_tags, and any later
            // position logs search_res_circles. Each event carries the current mSearchWord under
            // "key", so after a search for "cat", swiping to tab 2 logs search_res_tags with
            // key=cat.
            override fun onPageSelected(position: Int) {
                if (position == 0
                ) return
                var event: String
                when (position) {
                    1 -> event = "search_res_users"
                    2 -> event = "search_res_tags"
                    else -> event = "search_res_circles"
                }
                UmStatistic.eventLog(event, EventMap.getOneParamMap("key", mSearchWord))
            }
        })
    }

    private fun saveAndSearch() {
        val searchString = mBinding.etSearch.text.toString()
        if (TextUtils.isEmpty(searchString)) {
            "请输入你要搜索的内容".showToastShort()
            return
        }
        // mSearchWord is updated before the post and the fragment rebuild, so both of those and
        // later tab events use the new word.
        mSearchWord = searchString
        // Subscribers registered for the EVENT_SEARCH tag receive the raw search string.
        EventBusManager.getInstance().post(searchString, "EVENT_SEARCH")

        // Clearing focus and hiding the keyboard leave the results visible.
        mBinding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(mBinding.etSearch)

        fragments = mPresenter?.searchFragments(mSearchWord)
        pagerAdapter.notifyDataSetChanged() // fragments refreshed.
    }

    /**
     * The generated Dagger component builds the presenter with a module that holds this view and
     * injects it into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSearchNewResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchNewResultModule(SearchNewResultModule(this))
                .build()
                .inject(this)
    }

    /**
     * Messages sent to this view are ignored.
     */
    override fun showMessage(message: String) {

    }

}
