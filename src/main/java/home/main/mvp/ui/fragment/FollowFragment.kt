/*
 * Shows a paged feed of posts from accounts the user follows, gated by login, and falls back to a
 * paged list of recommended users when the first page of that feed comes back empty. initData
 * wires the scroll listeners, panel visibility, list, load-more and pull-to-refresh, and the last
 * of these triggers the first load through refreshData. Presenter callbacks (showPostList,
 * showRecommendPeople, showAttention) fill the adapters, using pageIndex and recommendPageIndex to
 * choose between replacing and appending. Following a recommended user goes through the presenter;
 * its result reloads the feed. EventBus subscribers keep comments, praise, follow state and login
 * state in the adapters and panels up to date.
 */
package home.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.adapter.PostMultiAdapter
import com.belviria.click.PostChildClick
import com.belviria.click.PostItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import find.bean.AttentionBean
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostList
import com.pelletia.library.api.PostPraiseChange
import com.pelletia.library.api.RankingBean
import com.pelletia.library.api.RecommendPeopleResult
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.entity.UpdateMainTabIcon
import com.pelletia.library.ext.registerRecyclerScrollListener
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import post.event.PostEventHandler
import home.main.R
import home.main.adapter.RecommendUserAdapter
import home.main.c.contract.FollowContractView
import home.main.databinding.FragmentFollowBinding
import home.main.b.inject.DaggerFollowComponent
import home.main.b.module.FollowModule
import home.main.mvp.presenter.FollowPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 关注列表
 */
@Route(path = "/Home/FollowFragment")
class FollowFragment : BaseMvpFragment<FollowPresenter, FragmentFollowBinding>(), FollowContractView {
    /**
     * The feed page last requested. initLoadMore increments it before each request and refreshData
     * resets it to 1; showPostList replaces the list when it is 1 and appends otherwise.
     */
    private var pageIndex = 1

    /**
     * Incremented before each further recommendation request; refreshData resets it to 1.
     */
    private var recommendPageIndex = 1

    /**
     * Kept as a Lazy so the adapter is created on first access through followListAdapter; every
     * later read returns the same instance.
     */
    private val followListAdapterDelegate = lazy { PostMultiAdapter("关注列表") }

    private val followListAdapter: PostMultiAdapter
        get() = followListAdapterDelegate.value

    private val recommendUserAdapterDelegate = lazy { RecommendUserAdapter() }

    private val recommendUserAdapter: RecommendUserAdapter
        get() = recommendUserAdapterDelegate.value

    companion object {
        /**
         * Takes no arguments, so the new fragment carries no Bundle.
         */
        fun newInstance(): FollowFragment {
            val recommendFragment = FollowFragment()
            return recommendFragment
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentSuccess(message: EventMessage<CommentDataBean>) {
        // Hands the feed adapter and the comment event to PostEventHandler, which applies the new
        // comment to the matching post.
        PostEventHandler.onCommentAdded(followListAdapter, message)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goTop(eventMessage: EventMessage<Int>) {
        // Both lists are scrolled because either the feed or the recommendation panel may be the
        // one on screen.
        if (eventMessage.tag == "EVENT_FOLLOW_IMG_GO_TOP") {
            mBinding.followRecycler.smoothScrollToPosition(0)
            mBinding.recommendRecycler.smoothScrollToPosition(0)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        with(mBinding.followRecycler) {
            // Both lists post the same UpdateMainTabIcon with index 2 and the same tag, so the
            // main tab icon follows whichever list is being scrolled.
            this@FollowFragment.registerRecyclerScrollListener(this) { state ->
                EventBusManager.getInstance().post(UpdateMainTabIcon(state, 2), "event_update_main_tab_icon")
            }
        }
        with(mBinding.recommendRecycler) {
            this@FollowFragment.registerRecyclerScrollListener(this) { state ->
                EventBusManager.getInstance().post(UpdateMainTabIcon(state, 2), "event_update_main_tab_icon")
            }
        }
        // initRefresh runs last of the list setup because it starts loading at once; the panels,
        // adapter and load-more listener are in place before the first response arrives.
        updateLoginState()
        initFollowRecycler()
        initLoadMore()
        initRefresh()
        initBackTopScroll()
    }

    override fun showPostList(postList: PostList?) {
        with(mBinding) {
            // Called before safeLet, so the refresh spinner stops on every response, including a
            // null one.
            followRefresh.finishRefresh()
            followListAdapter.safeLet(postList) { adapter, it ->
                showContentPage()
                // Example: page 1 with 10 posts replaces the list, and page 3 with 10 posts
                // appends them. An empty page 3 only ends load-more, while an empty page 1
                // switches to the recommendation panel.
                if (it.circle_con_list.size > 0) {
                    followListAdapter.loadMoreModule.loadMoreComplete()
                    flRecommendFollow.isVisible = false
                    //有数据则显示已有
                    flHasFollow.isVisible = true
                    if (pageIndex == 1) {
                        adapter.setNewInstance(it.circle_con_list.toMutableList())
                    } else {
                        adapter.addData(it.circle_con_list)
                    }
                } else {
                    followListAdapter.loadMoreModule.loadMoreEnd()
                    if (pageIndex == 1) {
                        flRecommendFollow.isVisible = true
                        flHasFollow.isVisible = false
                        // Runs on every empty first page and sets the layout manager, listeners
                        // and adapter again each time.
                        setupRecommendRecycler()
                        // refreshData has just reset recommendPageIndex, so this asks for
                        // recommendation page "1" and showRecommendPeople replaces that list.
                        mPresenter?.loadRecommendPeople("" + recommendPageIndex)
                    }
                }
            }
        }
    }

    override fun showRecommendPeople(recommendPeopleResult: RecommendPeopleResult?) {
        with(mBinding) {
            followRefresh.finishRefresh()
            recommendUserAdapter.safeLet(recommendPeopleResult) { adapter, it ->
                showContentPage()
                // The recommendation page index starts at 1, so page 1 replaces the list and
                // later pages append.
                if (recommendPageIndex == 1) {
                    // A null list is treated as empty.
                    if (it.list?.isNotEmpty() == true) {
                        // Inside the null check the list is known to be non-null, so it can be
                        // copied without a safe call.
                        adapter.setNewInstance(it.list.toMutableList())
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    if (it.list?.isNotEmpty() == true) {
                        // Later recommendation pages only append. load-more is not marked complete
                        // here, so paging continues until a page comes back empty.
                        it.list?.let { list -> adapter.addData(list) }
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }
        }
    }

    /**
     * Called with the result of a follow request. A null result skips the toast and the reload.
     */
    override fun showAttention(attentionBean: AttentionBean?) {
        if (attentionBean != null) {
            val formatHotFeedAmount = attentionBean.points
            val formatHotFeedExp = attentionBean.experience
            val messageBuilder = StringBuilder("关注成功")
            // Example: points 5 and experience 0 give "关注成功，金币+5". A reward is left out when it is
            // zero or negative.
            if (formatHotFeedAmount > 0) {
                messageBuilder.append("，金币+").append(formatHotFeedAmount)
            }
            if (formatHotFeedExp > 0) {
                messageBuilder.append("，经验+").append(formatHotFeedExp)
            }
            val toastMessage = messageBuilder.toString()
            toastMessage.showToastShort()
            updateLoginState()
            // Reloads the feed from page 1, so the newly followed account's posts can replace the
            // recommendation panel.
            refreshData()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the generated component from the app component and a FollowModule that holds this
        // fragment as the contract view, then injects this fragment.
        DaggerFollowComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .followModule(FollowModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment host attaches the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_follow, container, false)
    }

    override fun onReload() {
        // A reload re-runs the same path as pull-to-refresh.
        refreshData()
    }

    override fun setData(data: Any?) {
    }

    private fun initRefresh() {
        with(mBinding) {
            followRefresh.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Logs the same two statistics events on every pull before reloading.
                    UmStatistic.eventLog("refresh_all", EventMap.getTwoParamMap("from", "关注", "type", "下拉"))
                    UmStatistic.eventLog("follow_posts_refresh", EventMap.getNoParamMap())
                    refreshData()
                }

            })
        }
        // This call is also the fragment's first data load.
        refreshData()
    }

    /**
     * Only ever hides the recommendation panel. showPostList is the one place that shows it, after
     * an empty first page.
     */
    private fun updateLoginState() {
        if (UserInfoExt.isLogin()) {
            mBinding.flNoLogin.isVisible = false
            //关注列表
            mBinding.flHasFollow.isVisible = true

            mBinding.flRecommendFollow.isVisible = false
        } else {
            mBinding.flNoLogin.isVisible = true
            //关注列表
            mBinding.flHasFollow.isVisible = false

            mBinding.flRecommendFollow.isVisible = false

            // Attached only while logged out. The login page's success event later reaches
            // loginSuccess, which reloads.
            mBinding.tvLogin.setOnClickListener {
                RouterHelper.showLoginPage()
            }
        }
    }

    private fun initFollowRecycler() {
        with(mBinding) {
            with(followRecycler) {
                layoutManager = LinearLayoutManager(this@FollowFragment.context)
                // Child clicks (such as praise or comment buttons) and whole-item clicks both get
                // the adapter and the same source label.
                followListAdapter?.setOnItemChildClickListener(PostChildClick(this@FollowFragment, followListAdapter, "关注"))
                followListAdapter.setOnItemClickListener(PostItemClickListener(activity, "关注"))
                adapter = followListAdapter
            }
        }
    }

    private fun initLoadMore() {
        with(followListAdapter) {
            // With the library's load-more module, the next page is requested when the list
            // scrolls to within 3 items of its end.
            loadMoreModule.preLoadNumber = 3
            loadMoreModule.setOnLoadMoreListener {
                UmStatistic.eventLog("refresh_all", EventMap.getTwoParamMap("from", "关注", "type", "上划"))
                UmStatistic.eventLog("follow_posts_loadmore", EventMap.getNoParamMap())
                // Incremented before the request, so from page 1 the next request is "2".
                // refreshData later resets it.
                pageIndex++
                getActivity()?.let { it1 ->
                    mPresenter?.loadFollowList(it1, "" + pageIndex)
                }
            }
        }
    }


    private fun setupRecommendRecycler() {
        with(mBinding.recommendRecycler) {
            layoutManager = LinearLayoutManager(context)
            // Each load-more request raises the index first, so showRecommendPeople sees a value
            // above 1 and appends.
            recommendUserAdapter.loadMoreModule.setOnLoadMoreListener {
                recommendPageIndex++
                mPresenter?.loadRecommendPeople("" + recommendPageIndex)
            }

            // Follows the tapped user with the current user's id and the item's id, then rebinds
            // that row. The server's answer arrives in showAttention.
            recommendUserAdapter.setOnItemChildClickListener { adapter, _, position ->
                val rankingBean: RankingBean = adapter.data[position] as RankingBean
                mPresenter?.follow("" + UserInfoExt.userId, "" + rankingBean.id, "0")
                adapter.notifyItemChanged(position)
            }

            recommendUserAdapter.loadMoreModule.setOnLoadMoreListener {
                recommendPageIndex++
                mPresenter?.loadRecommendPeople("" + recommendPageIndex)
            }

            adapter = recommendUserAdapter
        }
    }

    private fun refreshData() {
        pageIndex = 1
        recommendPageIndex = 1
        // Only the feed is requested here. Recommendations are requested later from showPostList,
        // and nothing loads while the fragment has no activity.
        activity?.let { it1 ->
            mPresenter?.loadFollowList(it1, "" + pageIndex)
        }
    }

    private fun initBackTopScroll() {
        mBinding.followRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val linearLayoutManager = mBinding.followRecycler.layoutManager as LinearLayoutManager
                        // Checked only when scrolling stops. Example: first visible position 5
                        // posts true (show the back-to-top button), and position 2 posts false.
                        if (linearLayoutManager.findFirstVisibleItemPosition() >= 3) {
                            EventBusManager.getInstance().post(true, "EVENT_SHOW_BACK_TOP")
                        } else {
                            EventBusManager.getInstance().post(false, "EVENT_SHOW_BACK_TOP")
                        }
                    }
                    else -> {}
                }
            }
        })
    }


    override fun showLoading() {
        // The presenter's loading hooks drive only the recommendation list's load-more footer,
        // never the feed's.
        recommendUserAdapter.loadMoreModule.loadMoreEnd()
    }

    override fun hideLoading() {
        recommendUserAdapter.loadMoreModule.loadMoreComplete()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginOut(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_LOGIN_OUT") {
            // Logging out only switches panels. The feed data is not reloaded.
            updateLoginState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_LOGIN_SUCCESS") {
            // Logging in also reloads from page 1, because the feed depends on the user.
            updateLoginState()
            refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttentionChange(message: EventMessage<AttentionBean>) {
        // Applies a follow or unfollow made elsewhere to the posts in the feed.
        PostEventHandler.onAttentionChanged(followListAdapter, message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoBackToTop(message: EventMessage<String>) {
        if (message.tag == "EVENT_DISPATCH_GO_BACK_TO_TOP") {
            val data = message.data
            // Only the "FROM_ATTENTION" source jumps the feed to the top, with no animation. The
            // recommendation list is left where it is.
            if (data == "FROM_ATTENTION") {
                mBinding.followRecycler.scrollToPosition(0)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoInterestPost(message: EventMessage<Int>) {
        // Lets PostEventHandler update the feed when a post is marked as not interesting.
        PostEventHandler.onNoInterestPost(followListAdapter, message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseChange(message: EventMessage<PostPraiseChange>) {
        // Applies a praise change made elsewhere to the matching post in the feed.
        PostEventHandler.onPraiseChanged(followListAdapter, message)
    }
}
