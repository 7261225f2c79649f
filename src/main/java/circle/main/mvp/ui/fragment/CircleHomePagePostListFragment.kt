/*
 * Shows one circle's posts in a pull-to-refresh list that pages through the presenter, and keeps
 * the list items in step with post events delivered by EventBus. When tagId is -2 the list pages
 * by a page number; for any other tag it pages by an offset that the server returns with each
 * response. Both refresh and load-more call mPresenter.loadPostList. The presenter answers through
 * showPostList or onFail. showPostList reads the shared page and offset fields to decide whether
 * to replace the list or append to it, then advances them.
 */
package circle.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import circle.main.R
import circle.main.contract.PostListView
import circle.main.databinding.FragmentCircleHomePagePostListBinding
import circle.main.di.DaggerCircleHomePagePostListComponent
import circle.main.di2.CircleHomePagePostListModule
import circle.main.mvp.presenter.CircleHomePagePostListPresenter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.adapter.PostMultiAdapter
import com.belviria.click.PostChildClick
import com.belviria.click.PostItemClickListener
import post.event.PostEventHandler
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import find.bean.AttentionBean
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostList
import com.pelletia.library.api.PostPraiseChange
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.safeLet
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 圈子首页动态碎片
 */
class CircleHomePagePostListFragment :
    BaseMvpFragment<CircleHomePagePostListPresenter, FragmentCircleHomePagePostListBinding>(),
    PostListView {

    companion object {
        fun newInstance(tagId: Int, cId: Int): CircleHomePagePostListFragment {
            val fragment = CircleHomePagePostListFragment()
            val bundle = Bundle()
            // These keys must match the ones the lazy cId and tagId properties read.
            bundle.putInt("cid", cId)
            bundle.putInt("tagid", tagId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val cId: Int by lazy {
        // getInt yields 0 when the key is absent, so the !! only throws when the fragment has no
        // arguments bundle at all.
        arguments?.getInt("cid")!!
    }
    private val tagId: Int by lazy {
        arguments?.getInt("tagid")!!
    }

    /**
     * The value "0" marks the first request: showPostList replaces the list when offset is "0" and
     * appends otherwise. After each non-"-2" response it holds the next cursor, or null when the
     * response has none.
     */
    private var offset: String? = "0"
    /**
     * Used only when tagId is -2, and it is the number of the page to request next. It is reset to
     * 1 by refreshData and incremented once per response.
     */
    private var page: Int = 1
    private val postAdapter: PostMultiAdapter by lazy {
        PostMultiAdapter("圈子列表")
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCircleHomePagePostListComponent
            .builder()
            .appComponent(appComponent)
            .circleHomePagePostListModule(CircleHomePagePostListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_circle_home_page_post_list, container, false)
    }

    override fun initView() {
        // recyclerView
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // Listeners are set on the adapter before it is attached, so the first bound items are
            // already clickable.
            postAdapter.setOnItemClickListener(PostItemClickListener(activity, "圈子主页"))
            postAdapter.setOnItemChildClickListener(PostChildClick(this@CircleHomePagePostListFragment, postAdapter, "圈子主页"))
            adapter = postAdapter
        }

        setupLoadMore()
        setupRefresh()
    }

    /**
     * 加载更多
     */
    private fun setupLoadMore() {
        postAdapter?.loadMoreModule?.apply {
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    UmStatistic.eventLog(
                        "refresh_all",
                        EventMap.getTwoParamMap(
                            "from",
                            "圈子主页",
                            "type",
                            "上划"
                        )
                    )
                    // The "from" value maps tagId -1 to 精选, -2 to 热门 and every other tag to 其他;
                    // the refresh event below uses the same mapping.
                    UmStatistic.eventLog(
                        "circle_detail_posts_loadmore",
                        EventMap.getTwoParamMap(
                            "circle_id",
                            cId.toString(), "from", if (tagId == -1) "精选" else if (tagId == -2) "热门" else "其他"
                        )
                    )
                    // page was already advanced by the previous showPostList. For example, after
                    // the first response page is 2, so this sends "2".
                    if (tagId == -2) {
                        activity?.let { mPresenter?.loadPostList(it, tagId, cId, page.toString()) }
                    } else {
                        activity?.let {
                            mPresenter?.loadPostList(
                                it,
                                tagId,
                                cId,
                                offset ?: ""
                            )
                        }
                    }
                }
            })
        }


    }

    /**
     * 下拉刷新
     */
    private fun setupRefresh() {
        with(mBinding) {
            with(refreshLayout) {
                setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        UmStatistic.eventLog(
                            "refresh_all",
                            EventMap.getTwoParamMap(
                                "from",
                                "圈子主页",
                                "type",
                                "下拉"
                            )
                        )
                        UmStatistic.eventLog(
                            "circle_detail_posts_refresh",
                            EventMap.getTwoParamMap(
                                "circle_id",
                                cId.toString(), "from", if (tagId == -1) "精选" else if (tagId == -2) "热门" else "其他"
                            )
                        )
                        refreshData()
                    }
                })
            }
            // autoRefresh fires the listener above, so the first load also runs through
            // refreshData and its counter reset.
            refreshLayout.autoRefresh()
        }
    }

    /**
     * 刷新帖子列表
     */
    private fun refreshData() {
        // Both counters are reset before the request so that showPostList takes the first-page
        // branch and replaces the old items instead of appending.
        page = 1
        offset = "0"
        if (tagId == -2) {
            activity?.let { mPresenter?.loadPostList(it, tagId, cId, page.toString()) }
        } else {
            offset?.let {
                activity?.let { it1 ->
                    mPresenter?.loadPostList(
                        it1,
                        tagId,
                        cId,
                        it
                    )
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun showPostList(postList: PostList) {
        safeLet(
            postAdapter,
            postList
        ) { postAdapter, postList ->
            with(mBinding) {
                // The refresh indicator is stopped for every response, whether it came from a
                // refresh or a load-more.
                refreshLayout.finishRefresh()
                if (tagId == -2) {
                    // Because refreshData resets page to 1, page == 1 here means this response
                    // answers a refresh, not a load-more.
                    if (page == 1) {
                        //先判断数据集的大小
                        if (postList.circle_con_list != null && postList.circle_con_list.size > 0) {
                            postAdapter.loadMoreModule.loadMoreComplete()
                            postAdapter.setNewInstance(postList.circle_con_list?.toMutableList())
                        } else {
                            // An empty first page ends load-more, so scrolling stops requesting,
                            // and the empty layout is shown.
                            postAdapter.loadMoreModule.loadMoreEnd()
                            postAdapter?.setEmptyView(R.layout.layout_empty)
                        }

                    } else {
                        // A non-empty later page is appended and load-more is re-armed. An empty
                        // or null list ends paging.
                        if (postList.circle_con_list != null && postList.circle_con_list.size > 0) {
                            //成功获取更多数据
                            postAdapter.loadMoreModule.loadMoreComplete()
                            postAdapter.addData(postList.circle_con_list)
                        } else {
                            //没有更多数据
                            postAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    // This runs after every -2 response, including an empty one, so the next
                    // request asks for the following page number.
                    page++
                } else {
                    // This is the offset sent with the request this response answers, because it
                    // is only overwritten further down in this branch.
                    if (offset == "0") {
                        //先判断数据集的大小
                        if (postList.circle_con_list != null && postList.circle_con_list.size > 0) {
                            postAdapter.setNewInstance(postList.circle_con_list?.toMutableList())
                            // Unlike the -2 branch, the new items are set before load-more is
                            // marked complete.
                            postAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            postAdapter.loadMoreModule.loadMoreEnd()
                            postAdapter?.setEmptyView(R.layout.layout_empty)
                        }
                    } else {
                        if (postList.circle_con_list != null && postList.circle_con_list.size > 0) {
                            //成功获取更多数据
                            postAdapter.loadMoreModule.loadMoreComplete()
                            postAdapter.addData(postList.circle_con_list)
                        } else {
                            //没有更多数据
                            postAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    // Storing next.offset here is what moves the cursor. If next is null, offset
                    // becomes null, which is not "0", so any later response is appended.
                    offset = postList.next?.offset
                }
            }

        }

    }

    override fun setData(data: Any?) {

    }

    override fun onFail(errorMsg: String?) {
        // page and offset stay unchanged on failure, and the error page's reload goes through
        // refreshData, which starts over from the first page.
        mBinding.refreshLayout.finishRefresh()
        showErrorPage()
    }

    override fun onReload() {
        // A reload always restarts from the first page instead of retrying the request that
        // failed.
        refreshData()
    }

    /**
     * 帖子点赞状态修改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseChange(message: EventMessage<PostPraiseChange>) {
        // Runs on the main thread so the shared handler can change adapter items directly; the
        // three subscribers below follow the same pattern for follow, no-interest and comment
        // events.
        PostEventHandler.onPraiseChanged(postAdapter, message)
    }


    /**
     * 帖子关注状态修改*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttentionChange(message: EventMessage<AttentionBean>) {
        PostEventHandler.onAttentionChanged(postAdapter, message)
    }

    /**
     * 不感兴趣帖子移除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoInterestPost(message: EventMessage<Int>) {
        // The Int payload is passed unchanged to the handler, which decides how it selects the
        // post to remove.
        PostEventHandler.onNoInterestPost(postAdapter, message)
    }

    /***
     * 帖子评论数量修改*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentSuccess(message: EventMessage<CommentDataBean>) {
        // Delegates the comment-count update for the matching post to the shared handler, as the
        // other subscribers do.
        PostEventHandler.onCommentAdded(postAdapter, message)
    }
}
