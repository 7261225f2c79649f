/*
 * Shows a pull-to-refresh, paged list of DynamicInfo posts whose pages come from
 * CircleLongArticlePresenter. initView builds the list, then posts an automatic refresh; the
 * presenter's result comes back through onRefreshDataSuccess, which replaces the adapter data. The
 * adapter's load-more module asks the presenter for further pages, and onLoadMoreDataSuccess
 * appends them. The adapter is shared by the click handlers, the ad helper and two EventBus
 * subscribers: one removes posts by id (code 22) and one updates follow status (code 17).
 * Scrolling posts code 5 messages carrying ShowToTopEvent.
 */
package find.mvp.view.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.valmevik.lordador.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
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
import find.mvp.contract.CircleLongArticleContract
import find.mvp.presenter.CircleLongArticlePresenter
import find.ui.activity.DynamicDetailActivity
import find.ui.activity.MyCqyHomePageActivity
import find.ui.activity.SlidePreviewActivity
import find.widget.CustomLoadMoreView
import home508.util.CircleAdapterChildClick
import mvp.ljb.kt.fragment.BaseMvpFragment
import valmevik.component.ad.utils.AdUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CircleLongArticleFragment : BaseMvpFragment<CircleLongArticleContract.IPresenter>(),
    CircleLongArticleContract.IView, OnRefreshListener {


    override fun getLayoutId(): Int {
        return R.layout.frag_circle_long_artcle
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun registerPresenter(): Class<CircleLongArticlePresenter> {
        return CircleLongArticlePresenter::class.java
    }


    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return CircleLongArticleFragment()
        }

        const val TAG = "CircleLongArticleFragment"
    }

    private var isRefresh: Boolean = false
    /**
     * Created lazily on first use and reused for the fragment's lifetime, so the ad helper,
     * listeners and subscribers all act on the same data list.
     */
    private val dynamicAdapter by lazy { CircleDynamicAdapter(false, "首页_文章") }
    private var mAdUtils: AdUtil? = null

    /**
     * Inflated without a parent and shown only when a refresh or load-more leaves the list with no
     * items.
     */
    private val emptyView by lazy { layoutInflater.inflate(R.layout.base_empty_view, null) }
    private val baseErrorView by lazy { layoutInflater.inflate(R.layout.base_error_view, null) }

    override fun initView() {
        super.initView()
        initRecyclerView()
        // Created after initRecyclerView, so mAdUtils is still null while the listeners are set
        // up; every later use goes through a safe call.
        mAdUtils = AdUtil(activity, "55", "首页_文章", dynamicAdapter)
        // Posting defers the work until the RecyclerView has been laid out. autoRefresh then fires
        // onRefresh, which starts the first load through refreshData(false).
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.post {
            view?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
            view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.autoRefresh()
        }
    }

    private fun initRecyclerView() {
        // The refresh layout's own load-more is turned off, so paging comes only from the
        // adapter's load-more module set up in initLoadMore.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setEnableLoadMore(false)
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setOnRefreshListener(this)

        (view?.findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations  = false
        // The scroll listener below captures this same instance to read the first visible
        // position.
        val layoutManager = MyLinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = layoutManager
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, when item 3 is the top visible row, true is posted, and at item 2
                // false is posted. The message is sent on every scroll callback, not only when the
                // state changes.
                if (layoutManager.findFirstVisibleItemPosition() >= 3) {
                    EventBusHelper.post(EventMessage(5, ShowToTopEvent(true)))
                } else {
                    EventBusHelper.post(EventMessage(5, ShowToTopEvent(false)))
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Glide image loading pauses while the list is dragged or flinging and resumes
                    // when it stops. Exceptions are printed and swallowed so scrolling is not
                    // interrupted.
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> try {
                        context?.let { Glide.with(it).pauseRequests() }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> try {
                        context?.let { Glide.with(it).resumeRequests() }
                        // The ad helper is notified only once scrolling settles, not on every
                        // scroll frame.
                        mAdUtils?.onScrolled(layoutManager,newState, dynamicAdapter)
                    } catch (e1: java.lang.Exception) {
                        e1.printStackTrace()
                    }
                }
            }
        })
        val divider =
            ShapeDividerDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.shape_wide_divider_f6f6f6)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(divider)
        // Ads are switched off on the adapter before it is attached.
        dynamicAdapter.setHasAd(false)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = dynamicAdapter
        setItemClick()
        setChildClick()
        initLoadMore()
    }


    private fun setItemClick() {
        dynamicAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position indexes the adapter's data list directly, and the item type selects
                // the destination.
                val item = dynamicAdapter.data[position]
                val type = item.type
                when (type) {
                    2 -> {
                        // Type 2 acts only for the logged-in user's own posts: the item's user_id,
                        // as a string, must equal the stored user id. Otherwise the click does
                        // nothing.
                        if (UserInfoSPUtils.getInstance().isLogin && UserInfoSPUtils.getInstance().userId == dynamicAdapter.data[position].user_id.toString())
                            MyCqyHomePageActivity.open(context, dynamicAdapter.data[position].id)
                    }
                    3 -> {//跳转套图详情页面
                        //首页-发现视图-点击视图
                        EventTracker.trackEvent("home_recommend_EnterDetail", EventParams.of(""))
                        DynamicDetailActivity.startWithInfo(
                            context,
                            dynamicAdapter.data[position], 1,position,"发现_推荐_套图"
                        )
                    }
                    // Types 7 and 5 open the slide preview. Repeat taps within 1000 ms are
                    // ignored.
                    7,
                    5 -> {//跳转预览页面
                        if (!ClickUtils.isFastClick(1000L))
                            SlidePreviewActivity.start(context, dynamicAdapter.data[position], 2, 0, false, "发现_推荐")
                    }
                    else -> {
                        //首页-发现视图-点击视图
                        EventTracker.trackEvent("home_recommend_EnterDetail", EventParams.of(""))
                        // The tracking event above is recorded even when the id is 0 or negative,
                        // although no detail page opens in that case.
                        if (dynamicAdapter.data[position].id > 0){
                            DynamicDetailActivity.startWithInfo(
                                context,
                                dynamicAdapter.data[position], 1,position,"发现_推荐"
                            )
                        }
                    }
                }
            }
        })
    }

    private fun setChildClick() {
        // requireActivity would throw without a host activity, so setup is skipped in that case.
        if (activity == null) return
        dynamicAdapter.setOnItemChildClickListener(CircleAdapterChildClick(requireActivity(),childFragmentManager,dynamicAdapter,"首页_推荐"))
    }

    private fun initLoadMore() {
        dynamicAdapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        // Each load-more request goes to the presenter, and the page comes back through
        // onLoadMoreDataSuccess.
        dynamicAdapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                isRefresh = false
                getPresenter().loadMoreData()
                EventTracker.trackEvent("home_article_up_load", EventParams.of(""))
            }
        })
        dynamicAdapter?.loadMoreModule?.isAutoLoadMore = true
        // Allows load-more to trigger even when the first page is too short to fill the screen.
        dynamicAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = true
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData(false)
    }

    /**
     * Public so a caller can refresh with a loading page shown. The pull gesture passes false
     * because the refresh header already shows progress.
     */
    fun refreshData(showLoadingView: Boolean) {
        if (showLoadingView)
            showLoadingPage()
        getPresenter().refreshData()
    }



    /**
     * Ad work is tied to the fragment lifecycle, and its exceptions are printed rather than
     * thrown.
     */
    override fun onResume() {
        super.onResume()
        try {
            mAdUtils?.resume()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            mAdUtils?.destroy()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onRefreshDataSuccess(list: MutableList<DynamicInfo>?) {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
        // The empty view is set only when both the new result and the current data are empty. An
        // empty result leaves any existing items in place.
        if (list.isNullOrEmpty() && dynamicAdapter.data.isNullOrEmpty())
            dynamicAdapter?.setEmptyView(emptyView)
        if (!list.isNullOrEmpty()) {
            // A non-empty page replaces the whole list, and ads are requested afterwards for the
            // new data.
            dynamicAdapter.setNewInstance(list)
            try {
                mAdUtils?.loadAd()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onLoadMoreDataSuccess(list: MutableList<DynamicInfo>?) {
        // Also stops the refresh header in case it is still showing.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
        if (!list.isNullOrEmpty()) {
            dynamicAdapter.addData(list)
            try {
                mAdUtils?.loadAd()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // A page of 10 or more items is treated as full. For example, 12 items call
        // loadMoreComplete and allow another request, while 7 items or a null list call
        // loadMoreEnd and stop paging.
        if (list != null && list.size >= 10) {
            dynamicAdapter?.loadMoreModule?.isEnableLoadMore = true
            dynamicAdapter?.loadMoreModule?.loadMoreComplete()
        } else {
            dynamicAdapter?.loadMoreModule?.loadMoreEnd()
        }
        // Checked after appending, so the empty view appears only if nothing has been loaded at
        // all.
        if (dynamicAdapter?.data?.size == 0)
            dynamicAdapter?.setEmptyView(emptyView)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNoInterest(event: EventMessage<Int?>?) {
        // Code 22 carries the id of a post to hide, and a null id is ignored.
        if (event?.code == 22 && event.data != null) {
            val dynamicInfoId: Int? = event.data
            if (dynamicAdapter != null) {
                val list: List<DynamicInfo>? = dynamicAdapter.data
                if (list != null && list.size > 0) {
                    val size: Int = list.size
                    // 倒序遍历，删除条目后下标仍然有效
                    for (i in size - 1 downTo 0) {
                        val dynamicId: Int = list.get(i).id
                        // Every entry with a matching id is removed, including duplicates. The
                        // reverse loop above keeps the remaining indices valid.
                        if (dynamicInfoId?.equals(dynamicId) == true) {
                            dynamicAdapter.remove(i)
                        }
                    }
                }
            }
        }
    }


    /**
     * Does nothing when the fragment has no view.
     */
    fun scrollToPosition(position: Int) {
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            view?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(position)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<AttentionBean>) {
        // Code 17 carries an AttentionBean, and posts by that user get its follow status.
        if (event.code == 17) {
            DensityUtil.updateList(dynamicAdapter.data,event.data){ list, attention ->
                list.map {
                    if (it.user_id == event.data.attentionUserID) {
                        // indexOf returns the first position equal to this item, and that row is
                        // redrawn after care_status changes.
                        val indexOf = dynamicAdapter.data.indexOf(it)
                        it.care_status = event.data.status
                        dynamicAdapter.notifyItemChanged(indexOf)
                    }
                }
            }
        }
    }
}
