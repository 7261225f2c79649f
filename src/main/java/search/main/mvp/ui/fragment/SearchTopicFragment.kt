/*
 * Shows topic search results as a paged list for one keyword. The keyword comes from the fragment
 * arguments in onCreate and can later be replaced by an EVENT_SEARCH bus message. Either way,
 * refreshData resets paging to page 1 and asks the presenter for topics. The presenter answers
 * through showTopics, which replaces the list for page 1 and appends for later pages, while the
 * adapter's load-more callback advances the page counter before each further request. The page
 * field is shared by refreshData and the load-more listener, so it must be reset before each new
 * search.
 */
package search.main.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.TopicInfoBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import search.main.R
import search.main.databinding.FragmentSearchTopicBinding
import search.main.component.SearchTopicComponentImpl
import search.main.di.provider.SearchTopicModule
import search.main.adapter.SearchTopicAdapter
import search.main.model.SearchTopicView
import search.main.mvp.presenter.SearchTopicPresenter

class SearchTopicFragment : BaseMvpFragment<SearchTopicPresenter, FragmentSearchTopicBinding>(),
    SearchTopicView {
    /**
     * Starts empty, so when there are no arguments the first request is made with an empty
     * keyword.
     */
    private var keywords = ""
    private val adapter by lazy { SearchTopicAdapter() }
    /**
     * Last page requested: 1 after a refresh, then 2, 3 and so on with each load-more callback.
     */
    var page: Int = 1

    companion object {
        fun newInstance(keywords: String): SearchTopicFragment {
            val fragment = SearchTopicFragment()
            val bundle = Bundle().apply {
                putString("KEY_KEYWORDS", keywords)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search_topic, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.keywords = it.getString("KEY_KEYWORDS", "")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSearch(eventMessage: EventMessage<String>) {
        // Only messages tagged EVENT_SEARCH with non-empty text start a new search; an empty
        // message leaves the current keyword and list untouched.
        if (eventMessage.tag == "EVENT_SEARCH") {
            val data = eventMessage.data
            if (!TextUtils.isEmpty(data)) {
                this.keywords = data
                refreshData()
            }
        }
    }

    override fun onFail(errorMsg: String?) {
        showErrorPage(errorMsg)
    }

    override fun onReload() {
        refreshData()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        SearchTopicComponentImpl.builder()
            .appComponent(appComponent)
            .searchTopicModule(SearchTopicModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        setupRecyclerView()
        setupLoadMore()
        refreshData()
    }

    private fun refreshData() {
        showLoadingPage()
        page = 1
        // The literal 1 matches the page just reset, so showTopics treats the answer as a fresh
        // list.
        this.mPresenter?.loadTopics(this.keywords, 1)
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = com.pelletia.library.layoutmanager.MyLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Looks up the clicked topic by adapter position, logs the current keyword together with
        // the topic name, then opens the topic detail screen with the id as a string.
        adapter.setOnItemClickListener { _, _, position ->
            val topicId = (adapter.data[position] as TopicInfoBean).id
            UmStatistic.eventLog("search_res_tag_enter", EventMap.getTwoParamMap("key", keywords, "target", (adapter.data[position] as TopicInfoBean).topic_name!!))
            RouterHelper.showTopicDetailActivity("$topicId")
        }
    }

    private fun setupLoadMore() {
        // Increments before requesting: after a refresh page is 1, so the first scroll to the end
        // asks for page 2.
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            this.mPresenter?.loadTopics(this.keywords, page)
        }
    }

    /**
     * Passes true to loadMoreEnd, so the load-more footer is hidden rather than showing an
     * end-of-list view.
     */
    override fun showLoading() {
        adapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun hideLoading() {
        adapter.loadMoreModule.loadMoreComplete()
    }

    override fun showTopics(page: Int, topicResult: MutableList<TopicInfoBean>) {
        showContentPage()
        // The page argument shadows the field. Page 1 replaces the data and shows the no-result
        // layout when the result is empty; any later page is appended.
        if (page == 1) {
            adapter.setNewInstance(topicResult)
            if (topicResult.isEmpty()) {
                adapter.setEmptyView(R.layout.layout_search_no_result)
            }
        } else {
            adapter.addData(topicResult)
        }
    }

    override fun setData(data: Any?) {

    }
}
