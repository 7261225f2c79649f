/*
 * Shows one of two lists, picked by how many circles the logged-in user has joined: a feed of
 * posts, or a paged list of circles to join. Each load goes through refreshData, which either asks
 * the presenter for the user's circles or, when logged out, passes an empty list straight to
 * showRecommendCircles. showRecommendCircles builds the header, sets up the chosen list and sends
 * the first request. The presenter then calls back showDynamicList or showCircleList, which read
 * the shared cursors nextSign and pageIndex to decide whether to replace or append. Login,
 * leave-circle and join results rerun refreshData, and post-level events are passed to
 * PostEventHandler with the feed adapter.
 */
package circle.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import circle.main.R
import circle.main.adapter.CircleAllAdapter
import circle.main.adapter.FindHasAddCircleAdapter
import circle.main.contract.CircleListView
import circle.main.databinding.FragmentCircleFindBinding
import circle.main.di.DaggerCircleFindComponent
import circle.main.di2.CircleFindModule
import circle.main.mvp.presenter.CircleFindPresenter
import circle.main.net.DynamicListResultInfo

import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.adapter.PostMultiAdapter
import com.belviria.click.PostChildClick
import com.belviria.click.PostItemClickListener
import com.pelletia.library.AppLifecyclesImpl
import find.bean.AttentionBean
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostPraiseChange
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.mvp.presenter.PostMainPresenter
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import post.event.PostEventHandler

/**
 * 动态、圈子
 */
class CircleFindFragment : BaseMvpFragment<CircleFindPresenter, FragmentCircleFindBinding>(), CircleListView {

    /** 圈子发现适配器  */
    private val mAllCircleAdapter by lazy { CircleAllAdapter() }

    /** feed列表适配器  */
    private val mAdapter by lazy { PostMultiAdapter("圈子发现") }

    /** 已加入的圈子适配器  */
    private val mJoinCircleAdapter by lazy { FindHasAddCircleAdapter() }

    /** 点击圈子的position  */
    private var clickedPosition = 0

    /**
     * Builds the fragment with no arguments bundle, because every piece of state is set up later
     * from initView and the presenter callbacks.
     */
    companion object {
        fun newInstance(): CircleFindFragment {
            val fragment = CircleFindFragment()
            return fragment
        }
    }

    /**
     * Filled by the component built in setupFragmentComponent and used here only to send join
     * requests; calls go through ?. because the field is nullable.
     */
    @Inject
    @JvmField
    var postMainViewPresenter: PostMainPresenter? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_circle_find, container, false)

    /**
     * CircleFindModule receives this fragment, so the injected presenter reports back through the
     * CircleListView callbacks below; injection must finish before mPresenter or
     * postMainViewPresenter is used.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCircleFindComponent
            .builder()
            .appComponent(appComponent)
            .circleFindModule(CircleFindModule(this))
            .build()
            .inject(this)
    }

    /**
     * The refresh listener is attached before the first load so that later pull-downs run the same
     * refreshData path.
     */
    override fun initView() {
        initRefreshLayout()
        refreshData()
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun setData(data: Any?) {}

    /**
     * A reload reruns the whole login check and list choice rather than retrying only the failed
     * request.
     */
    override fun onReload() {
        refreshData()
    }


    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        // Both header controls register this fragment as their click listener; they post tag 0,
        // while the header grid's id-0 item posts tag 1.
        when (v?.id) {
            R.id.ivNoJoinCircle,
            R.id.tvAll -> {
                //跳转排序栏圈子
                EventBusManager.getInstance().post(0, "EVENT_GO_SORT_CATEGORY_TAB")
            }
            else -> {
            }
        }
    }

    /**
     * 是否显示帖子列表
     */
    private fun showFindOrCircle(visibility: Boolean) {
        // The hidden list is set INVISIBLE rather than GONE, so it keeps its layout size while the
        // other list is shown.
        if (visibility) {
            //展示帖子
            mBinding.recyclerViewFeed.visibility = View.VISIBLE
            mBinding.recyclerViewCircle.visibility = View.INVISIBLE
        } else {
            //展示圈子
            mBinding.recyclerViewFeed.visibility = View.INVISIBLE
            mBinding.recyclerViewCircle.visibility = View.VISIBLE
        }
    }

    private fun initRefreshLayout() {
        // A pull-down logs two statistics events and then restarts loading from the first page of
        // whichever list refreshData chooses.
        mBinding.refreshLayout.setOnRefreshListener {
            UmStatistic.eventLog("refresh_all", EventMap.getTwoParamMap("from", "圈子发现", "type", "下拉"))
            UmStatistic.eventLog("circle_posts_refresh", EventMap.getNoParamMap())
            refreshData()
        }
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // A logged-out user is handled as having joined nothing, so the circle list is shown
        // without a network call for their circles.
        if (UserInfoExt.isLogin()) {
            //已登录，获取我加入的圈子
            mPresenter?.loadMineCircles(true)
        } else {
            //未登录，按未加入圈子处理
            showRecommendCircles(ArrayList())
        }
    }

    /**
     * 显示我加入的圈子
     */
    private fun showMineCircle(circles: List<CircleInfoBean>?) {
        //圈子头布局
        val headerView = layoutInflater.inflate(R.layout.header_circle_find_has_add_circle, null)
        // A new header is inflated on every call, so header views and click listeners from earlier
        // refreshes are dropped along with the old header.
        val ivNoJoinCircle = headerView.findViewById<ImageView>(R.id.ivNoJoinCircle)!!
        val tvAll = headerView.findViewById<TextView>(R.id.tvAll)!!
        val rvHasJoinCircles = headerView.findViewById<RecyclerView>(R.id.recyclerView)!!
        val tvHotCircle = headerView.findViewById<TextView>(R.id.tvHotCircle)!!
        val ivArrow = headerView.findViewById<ImageView>(R.id.ivArrow)!!
        //未加入任何圈子
        if (circles.isNullOrEmpty()) {
            rvHasJoinCircles.visibility = View.GONE
            ivNoJoinCircle.visibility = View.VISIBLE
            tvHotCircle.visibility = View.VISIBLE
            tvAll.visibility = View.GONE
            ivArrow.visibility = View.GONE
            // The header is removed from the feed adapter and attached to the circle adapter, so
            // it moves with whichever list is visible.
            mAdapter.removeAllHeaderView()
            mAllCircleAdapter.setHeaderView(headerView)
            //默认跳转分类页面
            ivNoJoinCircle.setOnClickListener(this)
        } else {
            //已加入圈子
            rvHasJoinCircles.visibility = View.VISIBLE
            ivNoJoinCircle.visibility = View.GONE
            tvHotCircle.visibility = View.GONE
            tvAll.visibility = View.VISIBLE
            ivArrow.visibility = View.VISIBLE
            rvHasJoinCircles.adapter = mJoinCircleAdapter
            // Four columns fit the at most four items that showRecommendCircles passes in: the
            // blank first item plus up to three circles.
            rvHasJoinCircles.layoutManager = GridLayoutManager(AppLifecyclesImpl.appContext, 4)
            mJoinCircleAdapter.setNewInstance(circles?.toMutableList())
            mAllCircleAdapter.removeAllHeaderView()
            mAdapter.setHeaderView(headerView)
            //默认跳转分类页面
            tvAll.setOnClickListener(this)
            //跳转圈子详情，空白占位项跳转分类页面
            mJoinCircleAdapter.setOnItemClickListener { adapter, view, position ->
                (mJoinCircleAdapter.data[position] as CircleInfoBean).run {
                    // An item with id 0 opens the category tab (event tag 1), and any other item
                    // opens that circle's homepage.
                    if (id == 0) {
                        EventBusManager.getInstance().post(1, "EVENT_GO_SORT_CATEGORY_TAB")
                    } else {
                        RouterHelper.showCircleHomepageActivity(id)
                    }
                }

            }
        }

    }

    /**
     * 根据我加入的圈子切换显示帖子或圈子列表
     */
    override fun showRecommendCircles(mineCircles: MutableList<CircleInfoBean>) {
        // Example: with 5 joined circles the header gets a blank item plus circles 0–2, which is 4
        // items. With 2 joined circles the blank item is inserted into the caller's own list,
        // which gives 3 items.
        if (mineCircles.size > 0) {
            showFindOrCircle(true)
            //如果大于3则只展示前3个圈子
            if (mineCircles.size > 3) {
                //圈子头只展示3个
                val newMineCircles = ArrayList<CircleInfoBean>()
                //首位添加空白对象
                newMineCircles.add(CircleInfoBean())
                // The first three circles are copied into a new list, so the presenter's list is
                // left unchanged in this branch only.
                newMineCircles.addAll(mineCircles.subList(0, 3))
                showMineCircle(newMineCircles)
            } else {
                //如果不大于3，直接复用
                //首位添加空白对象
                mineCircles.add(0, CircleInfoBean())
                showMineCircle(mineCircles)
            }
            //init rv
            initRecyclerViewFind()
            //初始化加载更多
            initRecyclerViewFindLoadMore()
            // The cursor is reset to "0" before the request, because showDynamicList treats a
            // request sent with "0" as the first page and replaces the feed.
            nextSign = "0"
            mPresenter?.loadDynamicList(nextSign)
        } else {
            showFindOrCircle(false)
            //显示未加入圈子的头部
            showMineCircle(null)
            //init rv
            initCircleRecyclerView()
            //加载更多
            initRecyclerViewCircleLoadMore()
            // The page is reset to 1 before the request, so showCircleList replaces the old circle
            // list instead of appending to it.
            pageIndex = 1
            //拉取圈子数据
            mPresenter?.loadCircleList(pageIndex)
        }
    }

    /**
     * 初始化feed列表
     */
    private fun initRecyclerViewFind() {
        mBinding.recyclerViewFeed.layoutManager = LinearLayoutManager(AppLifecyclesImpl.appContext)
        mBinding.recyclerViewFeed.adapter = mAdapter
        (mBinding.recyclerViewFeed.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        initFeedClick()
    }

    private fun initFeedClick() {
        // Both post handlers receive the same source label that the feed adapter was built with.
        mAdapter.setOnItemChildClickListener(PostChildClick(this, mAdapter, "圈子发现"))
        //点击帖子
        mAdapter.setOnItemClickListener(PostItemClickListener(activity, "圈子发现"))
    }

    /**
     * 初始化feed列表加载更多
     */
    private fun initRecyclerViewFindLoadMore() {
        // Load-more fires when three items remain below the visible area, and it requests the page
        // named by the last cursor that showDynamicList saved.
        mAdapter.loadMoreModule.preLoadNumber = 3
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            //拉取动态
            mPresenter?.loadDynamicList(nextSign)
        }
    }

    /**
     * 初始化圈子列表
     */
    private fun initCircleRecyclerView() {
        // The circle list is used both for logged-out users and for logged-in users with no joined
        // circles.
        mBinding.recyclerViewCircle.layoutManager = LinearLayoutManager(AppLifecyclesImpl.appContext)
        mBinding.recyclerViewCircle.adapter = mAllCircleAdapter

        //加入圈子
        mAllCircleAdapter.setOnItemChildClickListener { adapter, view, position ->
            val circleInfoBean = mAllCircleAdapter.data[position]
            circleInfoBean as CircleInfoBean
            clickedPosition = position
            if (view.id == R.id.tvJoin) {
                // A logged-out tap on Join opens the login page; the loginSuccess subscriber then
                // reloads once login is done. Circles whose status_care is already 1 send no
                // request.
                if (UserInfoExt.isLogin()) {
                    //未加入时才加入
                    if (circleInfoBean.status_care != 1) {
                        postMainViewPresenter?.joinCircle(circleInfoBean.id)
                    }
                } else {
                    //跳转登录
                    RouterHelper.showLoginPage()
                }
            }
        }

        // Tapping a row opens the circle homepage whether or not the user has joined it.
        mAllCircleAdapter.setOnItemClickListener { adapter, view, position ->
            val circleInfoBean = mAllCircleAdapter.data[position]
            circleInfoBean as CircleInfoBean
            //跳转圈子详情页
            RouterHelper.showCircleHomepageActivity(circleInfoBean.id)
        }

    }

    //加入圈子成功之后刷新数据
    override fun joinCircleSuc() {
        // Reloading after a join re-runs the choice of list, so joining the first circle switches
        // the screen from the circle list to the feed.
        super.joinCircleSuc()
        refreshData()
    }

    /**
     * 初始化圈子列表加载更多
     */
    private fun initRecyclerViewCircleLoadMore() {
        mAllCircleAdapter.loadMoreModule.preLoadNumber = 3
        // The page number is raised before the request, so the result is appended because
        // pageIndex is no longer 1.
        mAllCircleAdapter.loadMoreModule.setOnLoadMoreListener {
            UmStatistic.eventLog("refresh_all", EventMap.getTwoParamMap("from", "圈子发现", "type", "上划"))
            UmStatistic.eventLog("circle_posts_loadmore", EventMap.getNoParamMap())
            //圈子页码+1
            pageIndex += 1
            //拉取圈子
            mPresenter?.loadCircleList(pageIndex)
        }
    }


    /**
     * Both Int-typed subscribers receive the same messages, and each one acts only on its own tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuiteCircle(eventMessage: EventMessage<Int>) {
        when (eventMessage.tag) {
            "EVENT_CANCEL_CIRCLE" -> {
                refreshData()
            }
        }
    }

    /**
     * 登录成功时，刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(eventMessage: EventMessage<Int>) {
        when (eventMessage.tag) {
            "EVENT_LOGIN_SUCCESS" -> {
                refreshData()
            }
        }
    }
    //--------------------------------------收到EventBus数据傻瓜化处理-----------------------------------

    //关注状态变更时，刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttentionChange(message: EventMessage<AttentionBean>) {
        // Only the feed adapter is passed, so these events update posts and leave the circle list
        // as it is.
        PostEventHandler.onAttentionChanged(mAdapter, message)
    }

    //点赞状态变更时，刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseChange(message: EventMessage<PostPraiseChange>) {
        PostEventHandler.onPraiseChanged(mAdapter, message)
    }

    //评论完之后刷新列表数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentSuccess(message: EventMessage<CommentDataBean>) {
        PostEventHandler.onCommentAdded(mAdapter, message)
    }

    /**
     * 屏蔽此贴
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoInterestPost(message: EventMessage<Int>) {
        PostEventHandler.onNoInterestPost(mAdapter, message)
    }

    /** 列表相关  */
    private var nextSign: String = "0"
    /**
     * Starts at 1 to match the page that showRecommendCircles requests first.
     */
    private var pageIndex = 1

    //显示圈子列表
    override fun showCircleList(circles: List<CircleInfoBean>) {
        //切换到内容页
        showContentPage()
        mBinding.refreshLayout.finishRefresh()
        // Example: a reply for pageIndex 1 replaces the list, while a reply for pageIndex 3 is
        // added after the rows already shown. The circle load-more state is set separately through
        // showListLoading and hideListLoading.
        if (pageIndex == 1) {
            mAllCircleAdapter.setNewInstance(circles?.toMutableList())
        } else {
            mAllCircleAdapter.addData(circles)
        }
    }

    //显示动态列表
    override fun showDynamicList(dynamicListResultInfo: DynamicListResultInfo) {
        //切换到内容页
        showContentPage()
        mBinding.refreshLayout.finishRefresh()
        // A missing next sign becomes "". The list is replaced only when the request was sent with
        // sign "0"; later pages are appended. An empty later page ends load-more for good.
        val isFirstPage = "0" == nextSign
        nextSign = dynamicListResultInfo.next?.sign ?: ""
        if (isFirstPage) {
            // Replacing the first page leaves the load-more state as it is; only later pages
            // complete or end it.
            mAdapter.setNewInstance(dynamicListResultInfo.circle_con_list?.toMutableList())
        } else {
            dynamicListResultInfo.circle_con_list?.let { mAdapter.addData(it) }
            if (dynamicListResultInfo.circle_con_list.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * Any failed request, including a load-more request, swaps the screen to the error page and
     * stops the refresh spinner.
     */
    override fun onFail(errorMsg: String?) {
        showErrorPage(errorMsg)
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * Ends load-more on the circle list with true, so no further circle pages are requested until
     * the list is set up again.
     */
    override fun showListLoading() {
        //圈子
        mAllCircleAdapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun cancelAttentionUser(position: Int) {
        super.cancelAttentionUser(position)
    }

    override fun attentionUser(attentionBean: AttentionBean) {
        super.attentionUser(attentionBean)
    }

    override fun praiseSuc(praisePostInfo: PraiseInfo, position: Int) {
        super.praiseSuc(praisePostInfo, position)
    }

    /**
     * Completes the current circle load-more, so scrolling near the end can ask for the next page
     * again.
     */
    override fun hideListLoading() {
        //圈子
        mAllCircleAdapter.loadMoreModule.loadMoreComplete()
    }
}
