/*
 * Shows post search results as a paged list, mixing ads into each page. The query comes from
 * setParams and is stored in the word, feature-type and sort fields, which every presenter request
 * reads. initView sends the first request for page 1. The presenter answers through
 * getSearchPostResult, loadMoreEnd and loadMoreComplete. Scrolling to the end loads the next page,
 * while keyword and sort events from EventBus reset the query to page 1. The same adapter is
 * shared by the list, the ad helper and the click handlers.
 */
package module2020.new_search.java.search.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import android.text.TextUtils

import com.android.valmevik.lordador.R
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.xiaomi.applibrary.data.UserInfoSPUtils

import talvilia.lib.layoutmanager.MyLinearLayoutManager

import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.ui.widget.ShapeDividerDecoration
import lordador.utils.ClickUtils
import lordador.utils.ShowAdUtils

import find.adapter.CircleDynamicAdapter
import find.bean.DynamicInfo
import find.ui.activity.DynamicDetailActivity
import find.ui.activity.MyCqyHomePageActivity
import find.ui.activity.SlidePreviewActivity

import home508.util.CircleAdapterChildClick

import kotlinx.android.synthetic.main.frag_search_result_post.*

import module2020.new_search.java.search.contract.SearchResultPostContract
import search.main.mvp.presenter.SearchResultPostPresenter

import mvp.ljb.kt.fragment.BaseMvpFragment

import valmevik.component.ad.utils.AdUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索 帖子
 *
 */
class SearchResultPostFragment : BaseMvpFragment<SearchResultPostContract.IPresenter>(), SearchResultPostContract.IView {

    companion object {

        const val KEY_WORD: String = "KEY_WORD"
        const val KEY_FEATURE_TYPE: String = "KEY_FEATURE_TYPE"
        const val KEY_SORT_TYPE = "KEY_SORT_TYPE"

        fun newInstance(): SearchResultPostFragment {
            val fragment = SearchResultPostFragment()
            return fragment
        }

    }

    /**
     * These query fields are read by every request, so any change to them affects the next page
     * loaded; the defaults are an empty word, feature type 0 and sort 1.
     */
    var mFeatureType = 0
    var mWord: String = ""

    var mSortType = 1
    /**
     * This is the page of the last request: load-more adds one to it, and initView, errorClick and
     * the keyword and sort events set it back to 1.
     */
    var mPage = 1

    //广告工具
    private val mAdUtils: AdUtil by lazy {
        // It is built on first access and bound to mAdapter; onResume touches it, so it exists
        // from the first resume.
        AdUtil(activity, "62", "搜索结果页", mAdapter)
    }

    val mAdapter: CircleDynamicAdapter by lazy { CircleDynamicAdapter(true, "搜索_帖子") }

    /**
     * It must be called before initView runs, because initView sends the first request using these
     * fields. It returns the fragment so it can be chained after newInstance.
     */
    fun setParams(keyWords: String, featureType: Int, sortType: Int): SearchResultPostFragment {
        this.mWord = keyWords
        this.mFeatureType = featureType
        this.mSortType = sortType
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_search_result_post
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun registerPresenter(): Class<SearchResultPostPresenter> {
        return SearchResultPostPresenter::class.java
    }


    override fun initView() {
        super.initView()

        initRecyclerView()
        initLoadMore()

        // This resets to page 1 and shows the loading page before the request, so a later refresh
        // result replaces the adapter data.
        mPage = 1
        showLoadingPage()
        presenter.getSearchPostResult(mWord, mFeatureType, mPage, mSortType)
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page number goes up before the request, so after the first page the next scroll
            // to the end asks for page 2.
            mPage++
            presenter.getSearchPostResult(mWord, mFeatureType, mPage, mSortType)
        }


        //设置滚动到最后一项时是否开启自动加载
        mAdapter.loadMoreModule.isAutoLoadMore = true

    }


    /**
     * 初始化recyclerView
     */
    private fun initRecyclerView() {
        // Without a host activity the method returns early, so no layout manager, adapter,
        // listeners or scroll hook are set up.
        if (activity == null) return

        //避免图片重闪
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        recyclerView.layoutManager = MyLinearLayoutManager(activity)
        recyclerView.addItemDecoration(ShapeDividerDecoration(activity, 1, R.drawable.shape_wide_divider_f6f6f6))
        recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            uStatistic(position)
            // The item type picks the target: type 2 opens the home page, type 3 and unlisted
            // types open the detail page, and types 5 and 7 open the slide preview.
            val type = mAdapter.data[position].type
            when (type) {
                2 -> {
                    // A type-2 item opens only when the user is logged in and the stored user id
                    // equals the item's user_id as a string; otherwise the tap does nothing beyond
                    // the statistic.
                    if (UserInfoSPUtils.getInstance().isLogin && UserInfoSPUtils.getInstance().userId == mAdapter.data[position].user_id.toString()) {
                        MyCqyHomePageActivity.open(activity, mAdapter.data[position].id)
                    }
                }
                3 -> {
                    //进入详情页
                    EventTracker.track("home_recommend_EnterDetail", EventParams.create(""))
                    DynamicDetailActivity.startWithInfo(activity, mAdapter.data[position], 1, position, "发现_推荐_套图")
                }
                7, 5 -> {
                    // Taps within 1000 ms of the previous one are ignored, so double taps do not
                    // open two previews.
                    if (!ClickUtils.isFastClick(1000L)) {
                        SlidePreviewActivity
                                .start(activity, mAdapter.data[position], 2, 0, false, "发现_推荐")
                    }
                }
                else -> {
                    //进入详情页
                    EventTracker.track("home_recommend_EnterDetail", EventParams.create(""))
                    val info = mAdapter.data.get(position)
                    // The detail tracking event has already fired, but the page opens only for ids
                    // above 0.
                    if (info.id > 0) {
                        DynamicDetailActivity.startWithInfo(activity, info, 1, position, "发现_推荐")
                    }
                }
            }
        }

        //list的点击事件
        mAdapter.setOnItemChildClickListener(
                CircleAdapterChildClick(requireActivity(), childFragmentManager, mAdapter, "搜索_帖子")
        )

        //监听滑动
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // On each scroll-state change, DensityUtil.onAdScroll gets the ad helper and the
                // adapter. The lambda passes on the list's layout manager, which must be a
                // LinearLayoutManager or the cast throws, along with the new state and the
                // lambda's second argument.
                DensityUtil.onAdScroll(mAdUtils, mAdapter) { t, s ->
                    t.onScrollStateChanged(recyclerView.layoutManager as LinearLayoutManager, newState, s)
                }

            }
        })

    }


    private fun uStatistic(position: Int) {
        var eventName = ""
        // Only positions 0 to 6 have an event name. For example, position 2 sends "全部_壁纸", while
        // position 9 leaves the name empty, so nothing is tracked.
        when (position) {
            0 -> eventName = "全部_全部"
            1 -> eventName = "全部_头像"
            2 -> eventName = "全部_壁纸"
            3 -> eventName = "全部_网名"
            4 -> eventName = "全部_签名"
            5 -> eventName = "全部_表情包"
            6 -> eventName = "全部_全套图"
        }
        if (!TextUtils.isEmpty(eventName)) EventTracker.track("search_result_click", EventParams.create(eventName))
    }


    override fun onResume() {
        super.onResume()

        mAdUtils?.resume()
    }


    /**
     * Ads are mixed into the page first. The refresh flag then decides whether the page replaces
     * the list or is added after it.
     */
    override fun getSearchPostResult(refresh: Boolean, list: MutableList<DynamicInfo>) {

        //加载广告
        val listData = ShowAdUtils.getInstance().loadDataWithAD(list)

        if (refresh) {
            // Emptiness is checked on the raw list before ads are added. An empty first page
            // clears the adapter and shows the no-result layout.
            if (list.isEmpty()) {
                mAdapter.setNewInstance(ArrayList())
                mAdapter.setEmptyView(R.layout.layout_search_no_result)
            } else {
                mAdapter.setNewInstance(listData)
            }
        } else {

            mAdapter.addData(listData)
        }


        //加载广告
        mAdUtils.loadAd()

    }

    override fun loadMoreEnd() {
        mAdapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun loadMoreComplete() {
        mAdapter.loadMoreModule.loadMoreComplete()
    }


    override fun errorClick() {
        super.errorClick()
        // A retry starts over from page 1 with the current word, feature type and sort.
        mPage = 1
        presenter.getSearchPostResult(mWord, mFeatureType, mPage, mSortType)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSearch(message: EventMessage<String>) {
        // Only code 29 is handled. A null or empty word is ignored, so the current results stay.
        when (message.code) {
            //修改关键字
            29 -> {
                val word = message.data
                if (!TextUtils.isEmpty(word)) {
                    mPage = 1
                    mWord = word
                    showLoadingPage()
                    presenter.getSearchPostResult(mWord, mFeatureType, mPage, mSortType)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSortChange(message: EventMessage<Int>) {
        when (message.code) {
            //排序方式修改
            30 -> {
                val sort = message.data
                // A sort value of 0 or below is ignored, and other codes do nothing.
                if (sort > 0) {
                    mSortType = sort
                    mPage = 1
                    showLoadingPage()
                    presenter.getSearchPostResult(mWord, mFeatureType, mPage, mSortType)
                }
            }
        }
    }


    /**
     * 不感兴趣
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNoInterest(message: EventMessage<Int>?) {
        if (message == null) {
            return
        }
        when (message.code) {
            22 -> {
                if (message.data == null) {
                    return
                }
                val dynamicId = message.data
                val list = mAdapter.data
                if (!list.isEmpty()) {
                    val listSize = list!!.size
                    // Only the first item whose id equals the sent id is removed; if no id
                    // matches, the list is left as it is.
                    for (i in 0 until listSize) {
                        val id = list[i].id
                        if (dynamicId != null && id == dynamicId) {
                            mAdapter.removeAt(i)
                            // the list shrank, so later indices are no longer valid
                            break
                        }
                    }
                }
            }
        }
    }


    /**
     * Since the ad helper is lazy, reaching it here builds it if it was never used, and then
     * destroys it.
     */
    override fun onDestroy() {
        super.onDestroy()

        //注销广告
        if (mAdUtils != null) mAdUtils.destroy()
    }

}
