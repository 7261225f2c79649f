/*
 * Lists users matching a search keyword, page by page, and lets the viewer follow a user from the
 * list. The keyword is read in onCreate and may be replaced by an EVENT_SEARCH bus message, after
 * which refreshData resets the page to 1. The presenter's answer arrives in showUsers, which
 * replaces or appends rows. Tapping the follow view stores the row position and asks postPresenter
 * to follow that user, and its callback attentionUser then marks the stored row as followed.
 * Tapping elsewhere on a row opens that user's home page.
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
import find.bean.AttentionBean
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.mvp.presenter.PostMainPresenter
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import search.main.R
import search.main.databinding.FragmentSearchUserBinding
import search.main.component.SearchUserComponentImpl
import search.main.di.provider.SearchUserModule
import search.main.adapter.SearchUserAdapter
import search.main.model.SearchUserView
import search.main.mvp.presenter.SearchUserPresenter
import search.main.net.SearchUserEntity

/**
 * 搜索结果--用户
 */
class SearchUserFragment : BaseMvpFragment<SearchUserPresenter, FragmentSearchUserBinding>(), SearchUserView {
    /**
     * Set in onCreate, where a missing or empty argument becomes an empty string.
     */
    private lateinit var keywords: String
    private val adapter by lazy { SearchUserAdapter() }
    private var page = 1
    /**
     * Row of the last follow tap, shared between the child-click listener and attentionUser.
     */
    private var position: Int = 0
    /**
     * Exposed as a plain Java field. When it is null, tapping follow sends no request, but the
     * statistics event is still logged.
     */
    @JvmField
    var postPresenter: PostMainPresenter? = null

    companion object {
        fun newInstance(keywords: String): SearchUserFragment {
            val fragment = SearchUserFragment()
            val bundle = Bundle().apply {
                putString("KEY_KEYWORDS", keywords)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun attentionUser(attentionBean: AttentionBean) {
        // The stored position can be stale if a new search shrank the list. For example, a tap on
        // row 5 followed by a refresh to 3 users gives 5 < 3, which is false, so nothing is
        // changed.
        if (position < adapter.data.size) {
            // Sets carestatus to 1 and redraws only that row instead of rebinding the whole list.
            adapter.data[position].carestatus = 1
            adapter.notifyItemChanged(position)
        }
    }

    override fun showLoading() {
        // Ends load-more for the current list, while hideLoading marks the load as complete so
        // further pages can still be requested.
        adapter.loadMoreModule.loadMoreEnd()
    }

    override fun hideLoading() {
        adapter.loadMoreModule.loadMoreComplete()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search_user, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val keyword = arguments?.getString("KEY_KEYWORDS", "")
        this.keywords = if(TextUtils.isEmpty(keyword)) "" else keyword!!
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSearch(eventMessage: EventMessage<String>) {
        // Only EVENT_SEARCH messages with non-empty text replace the keyword and restart from page
        // 1.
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
        // Runs the base reload before starting a fresh page-1 search.
        super<BaseMvpFragment>.onReload()
        refreshData()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        SearchUserComponentImpl.builder()
            .appComponent(appComponent)
            .searchUserModule(SearchUserModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun showUsers(page: Int, result: MutableList<SearchUserEntity>) {
        showContentPage()
        // Page 1 replaces the rows and shows the no-result layout when the result is empty; any
        // other page is appended.
        if (page == 1) {
            adapter.setNewInstance(result)
            if (result.isEmpty()) {
                adapter.setEmptyView(R.layout.layout_search_no_result)
            }
        } else {
            adapter.addData(result)
        }
    }

    override fun initView() {
        setupRecyclerView()
        setupLoadMore()
        refreshData()
    }

    private fun refreshData() {
        showLoadingPage()
        page = 1
        this.mPresenter?.loadUsers(this.keywords, this.page)
    }


    private fun setupLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Increments before requesting, so the first load-more after a refresh asks for page
            // 2.
            page++
            this.mPresenter?.loadUsers(this.keywords, this.page)
        }
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = MyLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Only taps on the follow view inside a row are handled here. The user id goes both to the
        // follow request and to the statistics event.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_care_status) {
                val user = adapter.data[position] as SearchUserEntity
                // remembered so attentionUser() can update this row
                this.position = position
                postPresenter?.attentionUser(user.id)
                UmStatistic.eventLog("search_res_user_follow", EventMap.getTwoParamMap("key", keywords, "target", user.id.toString()))
            }
        }
        // Opens the home page of the user at the tapped position, by id.
        adapter.setOnItemClickListener { _, _, position ->
            val entity = adapter.data[position] as SearchUserEntity
            entity.apply {
                RouterHelper.showUserHomePage(id)
            }
        }
    }

    override fun setData(data: Any?) {

    }

    /**
     * Praise results are not reflected in this list.
     */
    override fun praiseSuc(praisePostInfo: PraiseInfo, type: Int) {

    }
}
