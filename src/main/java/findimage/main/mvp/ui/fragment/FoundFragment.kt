/*
 * Shows a paged vertical feed of posts under a header that holds a category grid, a hot-album grid
 * and search and "more" links, with a presenter supplied through Dagger. initView wires
 * pull-to-refresh, the list and load-more, and starts the first request. The presenter answers
 * through showHeadData, showPostList, showEmptyState, showLoading, hideLoading and onFail. The
 * paging cursor (page, topSign, sign) is shared state: loadPosts sends it, and showPostList
 * replaces it with the server's next values and stores topSign. Event-bus subscribers mark
 * followed users and scroll back to the top, while scrolling posts events for a back-to-top
 * control and the main tab icon.
 */
package findimage.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.adapter.PostMultiAdapter
import com.belviria.click.PostChildClick
import com.belviria.click.PostItemClickListener
import com.pelletia.library.AppLifecyclesImpl
import find.bean.AttentionBean
import com.pelletia.library.api.PostList
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showLoading
import com.pelletia.library.entity.UpdateMainTabIcon
import com.pelletia.library.ext.registerRecyclerScrollListener
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import findimage.main.R
import findimage.main.adapter.FindHotAlbumAdapter
import findimage.main.adapter.FoundCateAdapter
import findimage.main.contract.FoundView
import findimage.main.databinding.FragmentFoundBinding
import findimage.main.databinding.HeaderFindFoundBinding
import findimage.main.di.DaggerFoundComponent
import findimage.main.di2.FoundMvpModule
import findimage.main.mvp.presenter.FoundPresenter
import findimage.main.net.FoundHeadData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * (zhaotu) 找图页面Fragment
 */
class FoundFragment : BaseMvpFragment<FoundPresenter, FragmentFoundBinding>(), FoundView {


    /**
     * Inflated lazily from the fragment's context, so it must first be touched after attach; the
     * list only receives it when showHeadData calls setHeaderView.
     */
    private val headerBinding: HeaderFindFoundBinding by lazy {
        HeaderFindFoundBinding.inflate(LayoutInflater.from(context))
    }
    private val recommendListAdapter by lazy {
        PostMultiAdapter("推荐列表")
    }

    private val cateCircleAdapter by lazy {
        FoundCateAdapter()
    }

    private val hotAlbumAdapter by lazy {
        FindHotAlbumAdapter()
    }

    /**
     * Kept as a field so the scroll listener can ask for the first visible position.
     */
    private var linearLayoutManager: MyLinearLayoutManager? = null

    /**
     * Never reassigned here, so every request sends 0.
     */
    private var cateId: Int = 0
    /**
     * topSign, sign and page together form the paging cursor, and each successful showPostList
     * overwrites all three from the response.
     */
    private var topSign: Int = 0
    private var sign: String? = null
    private var page: Int = 1

    override fun setData(data: Any?) {
    }

    /**
     * Builds the component with this fragment as the view, so the injected presenter can call the
     * FoundView methods below.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFoundComponent
                .builder()
                .appComponent(appComponent)
                .foundModule(FoundMvpModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_found, container, false)

    /**
     * topSign is read from stored data before initRefresh, because initRefresh sends the first
     * request at once and that request carries topSign.
     */
    override fun initView() {
        registerRecyclerScrollListener(mBinding.rvRecommend) {
            // The value from the scroll helper is forwarded with tab index 3 under a fixed tag for
            // the main screen.
            EventBusManager.getInstance().post(UpdateMainTabIcon(it, 3), "event_update_main_tab_icon")
        }
        topSign = AppCommonDataExt.getTopSign()
        initRefresh()
        initRecyclerView()
        initLoadMore()
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        mBinding.rvRecommend.run {
            // The cast assumes the default item animator; turning off change animations keeps
            // whole-list rebinds, such as the one after a follow, from animating every row.
            val animator: SimpleItemAnimator = itemAnimator as SimpleItemAnimator
            animator.setSupportsChangeAnimations(false)
            // Keeps the header visible alongside the empty view when the list has no posts.
            recommendListAdapter.headerWithEmptyEnable = true
            linearLayoutManager = MyLinearLayoutManager(AppLifecyclesImpl.appContext, RecyclerView.VERTICAL, false)
            layoutManager = linearLayoutManager
            recommendListAdapter.setOnItemChildClickListener(PostChildClick(this@FoundFragment, recommendListAdapter, "推荐"))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Checked only when scrolling stops: a first visible position of 5 posts true
                    // and 2 posts false, and with no layout manager it falls back to 0, so false.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //第一个可见条目的位置不小于3时显示返回顶部
                        val isHalfVisible = (linearLayoutManager?.findFirstVisibleItemPosition() ?: 0) >= 3
                        if (isHalfVisible) {
                            EventBusManager.getInstance().post(true, "EVENT_SHOW_BACK_TOP")
                        } else {
                            EventBusManager.getInstance().post(false, "EVENT_SHOW_BACK_TOP")
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
            adapter = recommendListAdapter
            recommendListAdapter.headerWithEmptyEnable = true
            recommendListAdapter.setOnItemClickListener(PostItemClickListener(activity, "推荐"))
            recommendListAdapter.setOnItemChildClickListener(PostChildClick(this@FoundFragment, recommendListAdapter, "推荐"))
        }
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefresh() {
        // A manual refresh resets only page to 1 and keeps the topSign and sign from the last
        // response.
        mBinding.refresh.setOnRefreshListener {
            UmStatistic.eventLog("zhaotu-remen", EventMap.getOneParamMap("page", "1"))
            UmStatistic.eventLog("recommend_posts_refresh", EventMap.getNoParamMap())
            page = 1
            loadPosts(true)
        }
        // The first load goes out as a refresh, and the loading overlay is shown after the request
        // is issued.
        loadPosts(true)
        activity?.showLoading()
    }

    /**
     * Sends nothing while the fragment has no activity or the presenter is null.
     */
    private fun loadPosts(isRefresh: Boolean) {
        activity?.let {
            mPresenter?.refreshPosts(it, page, cateId, isRefresh, topSign, sign)
        }
    }

    /**
     * 接收关注成功的消息，更新列表中该用户的关注状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun attentionPeopleSuc(eventMessage: EventMessage<AttentionBean>) {
        // For a follow event, every post by that user gets care_status 1, and the whole list is
        // rebound because several rows can share one user.
        if (eventMessage.tag == "EVENT_ATTENTION_SUCCESS") {
            eventMessage.data.run {
                recommendListAdapter.data.forEach {
                    if (it.user_id == attentionUserID) {
                        it.care_status = 1
                    }
                }
            }

            recommendListAdapter.notifyDataSetChanged()
        }
    }


    /**
     * 设置分类的点击事件
     */
    private fun setCateClickListener() {
        // An id of -1 marks the "more" entry, which posts an event instead of opening a circle
        // page; a null name is logged as an empty string.
        cateCircleAdapter.setOnItemClickListener { _, _, position ->
            val item = cateCircleAdapter.data[position]
            val value: String
            if (item.id == -1) {
                //更多
                EventBusManager.getInstance().post(0, "EVENT_FIND_IMG_MORE_CATE")
                value = "所有分类"
            } else {
                RouterHelper.showCircleHomepageActivity(item.circle_id)
                value = item.name ?: ""
            }
            UmStatistic.eventLog("zhaotu-caidan", EventMap.getOneParamMap("name", value))

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goTop(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_FIND_IMG_GO_TOP") {
            // Only the matching tag scrolls; the Int payload is ignored.
            mBinding.rvRecommend.smoothScrollToPosition(0)
        }
    }

    /**
     * 初始化加载更多
     */
    private fun initLoadMore() {

        // Load-more fires when the user is 3 items from the end and requests the page stored by
        // the last response.
        recommendListAdapter.loadMoreModule.preLoadNumber = 3
        recommendListAdapter.loadMoreModule.setOnLoadMoreListener {
            UmStatistic.eventLog("refresh_all", EventMap.getTwoParamMap("from", "推荐", "type", "上划"))
            UmStatistic.eventLog("zhaotu-remen", EventMap.getOneParamMap("page", page.toString()))
            loadPosts(false)
        }
    }


    /**
     * Here an empty state only stops the refresh animation.
     */
    override fun showEmptyState() {
        mBinding.refresh.finishRefresh()
    }


    /**
     * The presenter's showLoading ends load-more (no further pages), while hideLoading marks the
     * current load-more as finished.
     */
    override fun showLoading() {
        recommendListAdapter.loadMoreModule.loadMoreEnd()
    }

    override fun hideLoading() {
        recommendListAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun showHeadData(headData: FoundHeadData) {

        // The category grid has 4 columns, and its click listener is attached again every time
        // head data arrives.
        headData.circleCateList?.let { list ->
            headerBinding.recyclerViewGrid.run {
                layoutManager = GridLayoutManager(AppLifecyclesImpl.appContext, 4)
                adapter = cateCircleAdapter
                cateCircleAdapter.setNewInstance(list)
                setCateClickListener()
            }
        }

        headData.hotAlbum?.let { albumBean ->

            headerBinding.recyclerHotImg.run {
                visibility = View.GONE
                layoutManager = GridLayoutManager(AppLifecyclesImpl.appContext, 2)
                adapter = hotAlbumAdapter
                // At most 4 albums are kept: a list of 7 gives the first 4 as a new mutable list,
                // and a list of 3 keeps all 3.
                albumBean.list?.let {
                    if (it.size > 4) {
                        hotAlbumAdapter.setNewInstance(it.subList(0, 4).toMutableList())
                    } else {
                        hotAlbumAdapter.setNewInstance(it.toMutableList())
                    }
                }
                hotAlbumAdapter.setOnItemClickListener { _, _, position ->
                    UmStatistic.eventLog("zhaotu-tuji", EventMap.getOneParamMap("name", hotAlbumAdapter.data[position].title ?: ""))
                    RouterHelper.showAlbumDetailActivity(hotAlbumAdapter.data[position].id)
                }
            }
        }

        headerBinding.tvSearch.setOnClickListener {
            RouterHelper.showSearchNewIndexActivity("找图")
        }

        headerBinding.tvMoreImg.setOnClickListener {
            UmStatistic.eventLog("zhaotu-tuji", EventMap.getOneParamMap("name", "更多"))
            RouterHelper.showAlbumActivity()
        }

        // Head data also ends a pending pull-to-refresh.
        mBinding.refresh.finishRefresh()

        // The header is attached only once head data arrives, and it is set again on each call.
        recommendListAdapter.setHeaderView(headerBinding.root)
    }

    /**
     * 显示图片列表数据
     * @param postList PostList
     * @param isRefresh Boolean
     */
    override fun showPostList(postList: PostList, isRefresh: Boolean) {
        // Both the refresh animation and the global loading overlay stop before the data is
        // examined.
        mBinding.refresh.finishRefresh()
        com.pelletia.library.custom.hideLoading()
        safeLet(postList, recommendListAdapter) { data, adapter ->

            if (isRefresh) {
                // A refresh with no posts clears the list, shows the empty layout under the header
                // and stops further paging.
                if (data.circle_con_list.isNullOrEmpty() || data.circle_con_list.size == 0) {
                    adapter.headerWithEmptyEnable = true
                    adapter.setNewInstance(ArrayList())
                    adapter.setEmptyView(R.layout.layout_empty)
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                    adapter.setNewInstance(data.circle_con_list?.toMutableList())
                }

            } else {
                // A load-more that returns no posts ends paging; otherwise the posts are appended
                // and the footer is reset.
                if (data.circle_con_list.isNullOrEmpty() || data.circle_con_list.size == 0) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.addData(data.circle_con_list)
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            // The cursor comes from the response's next block even when that page was empty; e.g.
            // next.page 3 makes the following load-more request page 3.
            page = data.next.page
            topSign = data.next.top_sign
            sign = data.next.sign

            // Persisting topSign lets a freshly created fragment send it with its first request.
            AppCommonDataExt.putTopSign(topSign)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * A failure only stops the indicators; the cursor is unchanged, so the next attempt requests
     * the same page.
     */
    override fun onFail(errorMsg: String?) {
        mBinding.refresh.finishRefresh()
        com.pelletia.library.custom.hideLoading()
    }

    companion object {
        fun newInstance() =
                FoundFragment()
    }
}
