/*
 * Lists the posts found for a search keyword, one page at a time. Keyword, feature type and sort
 * type come from withSearch and are later changed by EVENT_SEARCH and
 * EVENT_SEARCH_SORT_TYPE_CHANGE messages; each of these restarts at page 1, while scrolling to the
 * end raises the page and requests the next one through the presenter. The presenter answers
 * through showPosts, whose refresh flag decides between replacing and appending, and through
 * onFail and the loading callbacks. Every request needs an attached activity and is skipped
 * without one.
 */
package search.main.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.SimpleItemAnimator

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.adapter.PostMultiAdapter
import com.belviria.click.PostChildClick
import com.belviria.click.PostItemClickListener
import com.pelletia.library.api.PostInfo
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import post.event.PostEventHandler
import search.main.R
import search.main.databinding.FragmentSearchResultPostBinding
import search.main.component.DaggerSearchResultPostComponent
import search.main.di.provider.SearchResultPostModule
import search.main.model.SearchPostView
import search.main.mvp.presenter.SearchResultPostPresenter

class SearchResultPostFragment : BaseMvpFragment<SearchResultPostPresenter, FragmentSearchResultPostBinding>(), SearchPostView {

    /** 关键词 */
    private var keyWords: String = ""

    /** 分享类型 */
    private var featureType: Int = 0

    /** 适配器 */
    private val adapter by lazy { PostMultiAdapter() }

    /** 页码 */
    private var page: Int = 1

    /** 排序类型 */
    private var sortType: Int = 1

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search_result_post, container, false)
    }

    override fun initView() {
        setupRecyclerView()
        setupLoadMore()
        refreshData()
    }

    override fun setData(data: Any?) {
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSearchResultPostComponent
            .builder()
            .appComponent(appComponent)
            .searchResultPostModule(SearchResultPostModule(this))
            .build()
            .inject(this)
    }

    private fun setupRecyclerView() {
        if (activity == null) {
            return
        }

        // Turns off change animations so a row updated in place is redrawn without a cross-fade;
        // the cast relies on the list's item animator being a SimpleItemAnimator.
        val simpleItemAnimator = mBinding.recyclerView.itemAnimator as SimpleItemAnimator
        simpleItemAnimator.supportsChangeAnimations = false

        mBinding.recyclerView.layoutManager = MyLinearLayoutManager(activity)
        mBinding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, _, _ -> }
        val postChildClick = PostChildClick(this, adapter, "搜索")
        adapter.setOnItemChildClickListener(postChildClick)
        // This listener replaces the empty one set above, so item taps are handled by
        // PostItemClickListener.
        adapter.setOnItemClickListener(PostItemClickListener(activity, "搜索"))
    }

    private fun setupLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            UmStatistic.eventLog("refresh_all", EventMap.getTwoParamMap("from", "搜索", "type", "上划"))
            // The page is raised before the request: for example, after page 1 is shown, reaching
            // the end asks for page 2 with the same keyword, feature type and sort type.
            page++
            activity?.let {
                mPresenter?.loadPosts(it, getKeyWords(), getFeatureType(), getPage(), getSortType())
            }
        }
        // Reaching the end of the list triggers the listener above without a separate user action.
        adapter.loadMoreModule.isAutoLoadMore = true
    }

    /**
     * Used on first display and on reload; it keeps the current keyword and sort type and only
     * resets the page.
     */
    private fun refreshData() {
        page = 1
        showLoadingPage()
        activity?.let {
            mPresenter?.loadPosts(it, keyWords, featureType, page, sortType)
        }
    }

    override fun showPosts(refresh: Boolean, list: MutableList<PostInfo>) {
        // A reply that arrives after the fragment has lost its activity is dropped.
        if (activity == null) {
            return
        }
        if (refresh) {
            showContentPage()
            // The list is installed even when empty, so earlier results are cleared before the
            // no-result layout is set.
            adapter.setNewInstance(list)
            if (list.isEmpty()) {
                adapter.setEmptyView(R.layout.layout_search_no_result)
            }
        } else {
            adapter.addData(list)
        }
    }

    /**
     * These getters feed the load-more request with the current search state.
     */
    fun getFeatureType(): Int {
        return featureType
    }

    fun getPage(): Int {
        return page
    }

    fun getSortType(): Int {
        return sortType
    }

    fun getKeyWords(): String {
        return keyWords
    }

    /**
     * Lets outside code move the page counter that the next load-more will raise by one.
     */
    fun setPage(page: Int) {
        this.page = page
    }

    /**
     * Meant to be chained after create and before the fragment is shown, since initView reads
     * these values for its first request; it returns the same instance.
     */
    fun withSearch(keyWords: String, featureType: Int, sortType: Int): SearchResultPostFragment {
        this.keyWords = keyWords
        this.featureType = featureType
        this.sortType = sortType
        return this
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSearch(eventMessage: EventMessage<String>) {
        if (eventMessage.tag == "EVENT_SEARCH") {
            val keyWords = eventMessage.data
            if (!TextUtils.isEmpty(keyWords)) {
                // A new keyword starts at page 1 with the stored sort type, so later pages keep the
                // same order.
                this.page = 1
                this.keyWords = keyWords
                showLoadingPage()
                activity?.let {
                    mPresenter?.loadPosts(it, this.keyWords, this.featureType, this.page, this.sortType)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSortChange(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_SEARCH_SORT_TYPE_CHANGE") {
            val sortType = eventMessage.data
            // Zero or negative values are ignored, keeping the current order and page.
            if (sortType > 0) {
                this.sortType = sortType
                this.page = 1
                showLoadingPage()
                activity?.let {
                    mPresenter?.loadPosts(it, keyWords, featureType, page, this.sortType)
                }
            }
        }
    }

    override fun showLoading() {
        // The presenter's loading callbacks drive the adapter's load-more footer rather than a
        // separate indicator.
        adapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun hideLoading() {
        adapter.loadMoreModule.loadMoreComplete()
    }

    override fun onFail(errorMsg: String?) {
        // A failure on any page, first or later, replaces the list with the full error page.
        showErrorPage(errorMsg)
    }

    override fun onReload() {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoInterestPost(message: EventMessage<Int>) {
        // Handling of this message, including any change to the list, is left to PostEventHandler
        // with this adapter.
        PostEventHandler.onNoInterestPost(adapter, message)
    }

    companion object Factory {
        /**
         * No arguments are set here; the search values come from withSearch.
         */
        fun create(): SearchResultPostFragment {
            return SearchResultPostFragment()
        }
    }
}
