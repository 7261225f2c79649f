/*
 * Shows a scrolling feed of DynamicInfo posts with pull-to-refresh and automatic load-more, and
 * asks CircleVideoPresenter for each page. initView builds the list, then posts a scroll to the
 * top plus autoRefresh, which reaches onRefresh and from there the presenter's refreshData. The
 * presenter answers through onRefreshDataSuccess or onLoadMoreDataSuccess, and each non-empty page
 * is followed by an AdUtil.loadAd call. EventBus subscribers keep like counts and follow status in
 * step with other screens, and remove "no interest" posts. Scrolling posts ShowToTopEvent
 * messages.
 */
package find.mvp.view.fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.valmevik.lordador.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.utils.safeLet
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xiaomi.applibrary.data.UserInfoSPUtils
import talvilia.lib.layoutmanager.MyLinearLayoutManager
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.event.ShowToTopEvent
import lordador.ui.widget.ShapeDividerDecoration
import lordador.utils.ClickUtils
import find.adapter.CircleDynamicAdapter
import find.bean.AttentionBean
import find.bean.DynamicInfo
import find.mvp.contract.CircleVideoContract
import find.mvp.presenter.CircleVideoPresenter
import find.ui.activity.DynamicDetailActivity
import find.ui.activity.MyCqyHomePageActivity
import find.ui.activity.SlidePreviewActivity
import find.widget.CustomLoadMoreView
import home508.util.CircleAdapterChildClick
import kotlinx.android.synthetic.main.frag_circle_video.*
import mvp.ljb.kt.fragment.BaseMvpFragment
import valmevik.component.ad.utils.AdUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.view.View

/**
 * Acts as both the refresh header's listener and the contract view, so the presenter's results
 * come back into the same instance that started the request.
 */
class CircleVideoFragment : BaseMvpFragment<CircleVideoContract.IPresenter>(), OnRefreshListener,
    CircleVideoContract.IView {
    private var isRefresh = false
    /**
     * Stays null until initView creates it, so each use goes through ?. and a try/catch, and
     * lifecycle calls before then do nothing.
     */
    private var mAdUtils: AdUtil? = null

    override fun getLayoutId(): Int = R.layout.frag_circle_video
    /**
     * One adapter instance is shared by the RecyclerView, the click listeners, the load-more
     * module, AdUtil and the EventBus handlers.
     */
    private val dynamicAdapter: CircleDynamicAdapter by lazy { CircleDynamicAdapter(false,"首页_视频") }
    /**
     * Inflated once, with no parent, on first use, then reused whenever the refresh or load-more
     * result leaves the list empty.
     */
    private val emptyView: View by lazy {
        this.layoutInflater.inflate(
            R.layout.base_empty_view,
            null
        )
    }
    private val baseErrorView: View by lazy {
        this.layoutInflater.inflate(
            R.layout.base_error_view,
            null
        )
    }

    companion object {
        const val TAG = "CircleVideoFragment"

        @JvmStatic
        fun newInstance(): Fragment {
            return CircleVideoFragment()
        }

    }
    override fun initView() {
        super.initView()
        initRecyclerView()
        // Created after initRecyclerView, so the adapter it receives is already attached to the
        // RecyclerView.
        mAdUtils = AdUtil(activity, "54","首页_视频",dynamicAdapter);
        if (recyclerView != null) {
            // Deferred until the view has been laid out. The null checks are repeated inside
            // because the view may be gone by the time the runnable runs.
            recyclerView.post(Runnable {
                if(recyclerView!=null)
                    recyclerView.scrollToPosition(0)
                if(refresh_layout!=null)
                    refresh_layout.autoRefresh()
            })
        }

    }
    private fun initRecyclerView() {
        refresh_layout?.setEnableLoadMore(false)
        refresh_layout?.setOnRefreshListener(this)
        // Turning off change animations keeps the notifyItemChanged calls from the like and follow
        // handlers from making rows flash.
        recyclerView.itemAnimator.let { (it as SimpleItemAnimator).supportsChangeAnimations = false }
        val layoutManager = MyLinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Sent on every scroll callback with event code 5. For example, a first visible
                // position of 3 asks for the to-top button to be shown, and a position of 2 asks
                // for it to be hidden.
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if(firstVisibleItemPosition>=3){
                    EventBusHelper.post(EventMessage(5, ShowToTopEvent(true)))
                }else{
                    EventBusHelper.post(EventMessage(5, ShowToTopEvent(false)))
                }
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Glide image requests are paused while the list is dragged or settling and
                // resumed once it is idle. The ad helper is only told about the idle state.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> try {
                        context?.let { Glide.with(it).resumeRequests() }
                        mAdUtils?.onScrollStateChanged(layoutManager, newState, dynamicAdapter);
                    } catch (e: Exception) { e.printStackTrace() }
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> try {
                        context?.let { Glide.with(it).pauseRequests() }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    else -> {}
                }
            }
        })
        //ItemDecoration，设置item间距
        val itemDecoration = ShapeDividerDecoration(context, RecyclerView.VERTICAL, R.drawable.shape_wide_divider_f6f6f6)
        recyclerView.addItemDecoration(itemDecoration)

        // Ads are not mixed in by the adapter itself. AdUtil, created later with this adapter,
        // handles ad loading.
        dynamicAdapter.setHasAd(false)
        recyclerView.adapter = dynamicAdapter
        setItemClick()
        setChildClick()
        initLoadMore()
    }

    private fun setItemClick() {
        // Opens a screen based on the post's type. For type 2, the home page opens only when a
        // user is logged in and owns the post; in every other type 2 case the tap does nothing.
        dynamicAdapter.setOnItemClickListener { adapter, view, position ->
            when (dynamicAdapter.data[position].type) {
                2 -> {
                    if(UserInfoSPUtils.getInstance().isLogin){
                        val userId = UserInfoSPUtils.getInstance().userId
                        if(userId==dynamicAdapter.data[position].user_id.toString()){
                            MyCqyHomePageActivity.open(context,dynamicAdapter.data[position].id)
                        }
                    }
                }
                3 -> {
                    EventTracker.onEvent("home_recommend_EnterDetail", EventParams.of(""))
                    DynamicDetailActivity.startWithInfo(
                        context,
                        dynamicAdapter.data[position],
                        1,
                        position,
                        "发现_推荐_套图"
                    )
                }
                7,5->{
                    // Taps within 1000 ms of the previous one are ignored, so the preview cannot
                    // be opened twice.
                    if (ClickUtils.isFastClick(1000)) return@setOnItemClickListener
                    SlidePreviewActivity.start(
                        context,
                        dynamicAdapter.data[position],
                        2,
                        0,
                        false,
                        "发现_推荐"
                    )
                }
                else -> {
                    EventTracker.onEvent("home_recommend_EnterDetail", EventParams.of(""))
                    DynamicDetailActivity.startWithInfo(
                        context,
                        dynamicAdapter.data[position],
                        1,
                        position,
                        "发现_推荐"

                    )
                }
            }
        }
    }

    private fun setChildClick() {
        // Without an attached activity no child-click handler is installed, and taps on child
        // views do nothing.
        if (activity == null) return
        dynamicAdapter.setOnItemChildClickListener(
            CircleAdapterChildClick(
                activity!!,
                childFragmentManager,
                dynamicAdapter, "首页_推荐"
            )
        )
    }

    /**
     * The load-more footer's own paging drives loading, because the refresh layout's load-more was
     * disabled in initRecyclerView.
     */
    private fun initLoadMore() {
        dynamicAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        dynamicAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                isRefresh = false
                getPresenter().loadMoreData()
                //首页视频tab加载更多事件
                EventTracker.onEvent("home_video_up_load", EventParams.of(""))
            }
        })
        dynamicAdapter.loadMoreModule.isAutoLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen, so a short first
        // page still pulls the next one.
        dynamicAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData(false)
    }
    /**
     * Passing true also shows the loading page. A pull-to-refresh passes false because the refresh
     * header already shows progress.
     */
    fun refreshData(isRealUp:Boolean){
        if(isRealUp){
            showLoadingPage()
        }
        getPresenter().refreshData()
    }

    override fun registerPresenter(): Class<CircleVideoPresenter> {
        return CircleVideoPresenter::class.java
    }

    override fun onResume() {
        super.onResume()
        try {
            mAdUtils?.onResume()
        } catch (e: Exception) { e.printStackTrace() }
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            mAdUtils?.onDestroy()
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * The refresh_layout check stops the update when the view has already been torn down.
     */
    override fun onRefreshDataSuccess(list: MutableList<DynamicInfo>?) {
       if(refresh_layout==null){
           return
       }
        refresh_layout?.finishRefresh()
        // A null or empty result only shows the empty view when nothing is loaded yet. If earlier
        // data exists, it is kept as it is.
        if(list.isNullOrEmpty()){
            if(dynamicAdapter.data.isNullOrEmpty() ){
                dynamicAdapter.setEmptyView(emptyView)
                return
            }
        }
            if(!list.isNullOrEmpty()){
                // A non-empty result replaces the whole list rather than adding to it.
                dynamicAdapter.setNewInstance(list)
                try { mAdUtils?.loadAd() } catch (e: Exception) { e.printStackTrace() }
            }

    }

    override fun onLoadMoreDataSuccess(list: MutableList<DynamicInfo>?) {
        // The refresh header is finished here too, in case a refresh and a load-more overlapped.
        refresh_layout?.finishRefresh()
        if (!list.isNullOrEmpty()) {
            dynamicAdapter.addData(list)
            try { mAdUtils?.loadAd() } catch (e: Exception) { e.printStackTrace() }
        }
        // A full page of 10 or more items keeps load-more enabled. Fewer, for example 7, or null
        // ends paging and shows the end footer.
        if(list !=null && list.size >= 10){
            dynamicAdapter.loadMoreModule.isEnableLoadMore =true
            dynamicAdapter.loadMoreModule.loadMoreComplete()
        }else{
            dynamicAdapter.loadMoreModule.loadMoreEnd()
        }
        // Covers the case where the very first page load returns nothing.
        if(dynamicAdapter.data.size == 0){
            dynamicAdapter.setEmptyView(emptyView)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChange(message: EventMessage<DynamicInfo>?) {
        // Code 34 carries a like update. Every row whose id matches gets the new zan_num and
        // zan_status and is redrawn individually.
        if (message != null && message.code == 34) {
            if (message.data !=null) {
                val id = message.data!!.id
                val data = dynamicAdapter.data
                if (data.isNotEmpty()) {
                    for (i in data.indices) {
                        if (data[i].id == id) {
                            data[i].zan_num = message.data!!.zan_num
                            data[i].zan_status = message.data!!.zan_status
                            dynamicAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNoInterest(message: EventMessage<Int>?) {
        // Code 22 carries the id of a post to drop. The payload is read as a Number before it is
        // converted to Int.
        if (message != null && message.code == 22 && message.data !=null) {
            val id = (message.data as Number).toInt()
            val data = dynamicAdapter.data
            if (data.isNotEmpty()) {
                // the size is read again on every pass because items are removed inside the loop
                var i = 0
                while (i < data.size) {
                    if (data[i].id == id) {
                        // The post-decrement removes index i and then steps i back, so the i++
                        // below revisits the same index, which now holds the next item. For
                        // example, with ids [4,9,9,1] and id 9, both 9s are removed and i ends on
                        // the 1.
                        dynamicAdapter.remove(i--)
                    }
                    i++
                }
            }
        }
    }

    override fun isRegisterEventBus() = true

    /**
     * Lets the hosting screen jump the list to a position, for example back to 0 for the to-top
     * button. It does nothing once the view is gone.
     */
    fun scrollToPosition(position: Int) {
        if(recyclerView!=null)
            recyclerView.scrollToPosition(position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<AttentionBean>) {
        when (event.code) {
            // Code 17 carries a follow change. Every post by attentionUserID gets the new
            // care_status. map is used only for its side effects, and indexOf locates the row to
            // redraw.
            17 -> safeLet(dynamicAdapter.data, event.data) { t1, t2 ->
                t1.map {
                    if (it.user_id == event.data.attentionUserID) {
                        val indexOf = dynamicAdapter.data.indexOf(it)
                        it.care_status = event.data.status
                        dynamicAdapter.notifyItemChanged(indexOf)
                    }
                }
            }
        }
    }
}
