/*
 * Shows a paged list of system push messages below a fixed header. The first page loads when the
 * view is created and again on pull-to-refresh, and further pages load through the adapter's auto
 * load-more. The presenter answers through refreshFinish, loadMoreComplete, loadMoreEnd, or one of
 * the empty or error callbacks. mNextTime carries the cursor returned with each page into the next
 * load-more request. Tapping an item marks it read and routes it by its jump type.
 */
package find.mvp.view.fragment

import android.text.TextUtils
import android.view.View

import cn.valmevik.im.utils.ImUtil

import com.android.valmevik.lordador.R
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import talvilia.lib.layoutmanager.MyLinearLayoutManager
import talvilia.lib.utils.ChatRoomIdUtil

import lordador.ui.activity.WebViewActivity
import lordador.ui.widget.StatusViewLayout
import lordador.utils.SystemShareUtils

import find.mvp.adapter.SystemPushMessageAdapter
import find.mvp.contract.SystemPushMessageContract
import com.pelletia.library.api.SystemPushMessageBean
import find.mvp.presenter.SystemPushMessagePresenter
import find.ui.activity.DynamicDetailActivity
import find.ui.activity.TopicDetailActivity

import com.pelletia.library.api.NewToolBean
import home508.util.ToolActionTo

import jpush.helper.MessageCounter

import kotlinx.android.synthetic.main.fra_system_push_message.*

import mvp.ljb.kt.fragment.BaseMvpFragment

class SystemPushMessageFragment : BaseMvpFragment<SystemPushMessageContract.IPresenter>(),
    OnRefreshListener, SystemPushMessageContract.IView {

    companion object {
        @JvmStatic
        fun newInstance(): SystemPushMessageFragment {
            return SystemPushMessageFragment()
        }
    }

    private val mAdapter:SystemPushMessageAdapter by lazy {
        SystemPushMessageAdapter()
    }

    /**
     * Paging cursor: each result callback overwrites it with the nextTime the presenter returned,
     * so load-more continues from the last page received.
     */
    private var mNextTime = 0

    override fun getLayoutId(): Int {
        return R.layout.fra_system_push_message
    }

    override fun registerPresenter(): Class<SystemPushMessagePresenter> {
        return SystemPushMessagePresenter::class.java
    }

    override fun initView() {
        super.initView()
        refresh_layout.setOnRefreshListener(this)
        // Pull-up loading is off here because paging goes through the adapter's load-more module
        // instead.
        refresh_layout.setEnableLoadMore(false)
        initRecyclerView()
        refreshData(true)
    }

    /**
     * Always requests with 0, ignoring mNextTime, so any refresh restarts from the first page;
     * pull-to-refresh passes false so the gesture does not also touch the status layout.
     */
    fun refreshData(needLoading:Boolean){
        if(needLoading){
            status_layout.a()
        }
        presenter.getSystemPushMessageList(0)
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                presenter.getSystemPushMessageList(mNextTime)
            }
        })
        // Together with the next line, loads the next page on reaching the list end, even when the
        // first page does not fill the screen.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    private fun initRecyclerView(){
        recyclerView.layoutManager = MyLinearLayoutManager(activity)
        recyclerView.adapter = mAdapter
        initLoadMore()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data
            // Skips clicks whose position lies outside the current data list.
            if(data.size > position){
                (data[position] as SystemPushMessageBean).run {
                    hasRead = true
                    // The header takes adapter position 0, so the data index is shifted by
                    // headerLayoutCount to redraw the tapped row; with one header, data position 2
                    // is adapter position 3.
                    mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
                    // 1: web page, 2: dynamic detail, 3: topic detail, 4: tool, 5: app store
                    when(jump_type){
                        1 -> {
                            if(!TextUtils.isEmpty(target)){
                                WebViewActivity.start(activity,"",target)
                            }
                        }
                        2 -> {
                            // Only a parsed post id above 0 opens the detail screen.
                            val id = ChatRoomIdUtil.parseId(target)
                            if(id > 0){
                                DynamicDetailActivity.startWithPostId(activity,id,"官方大大")
                            }
                        }
                        3 -> {
                            if(!TextUtils.isEmpty(target)){
                                TopicDetailActivity.start(activity,target,"官方大大")
                            }
                        }
                        4 -> {
                            // Copied to a local so the null check and the call see the same value.
                            val toolBean: NewToolBean? = tool
                            if(toolBean != null){
                                ToolActionTo.actionTo(activity,fragmentManager,toolBean,"官方大大")
                            }
                        }
                        5 -> {
                            SystemShareUtils.openAppStore(context)
                        }
                    }
                }
            }
        }
        val headView = layoutInflater.inflate(R.layout.header_push_message, null, false)
        mAdapter.setHeaderView(headView)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData(false)
    }

    override fun refreshFinish(data: List<SystemPushMessageBean>, nextTime: Int) {
        mNextTime = nextTime
        data.forEach {
            // After a refresh, the read state is rebuilt by checking whether each item's parsed id
            // is in ImUtil's event id set.
            it.hasRead = ImUtil.getEventIdSet().contains(ChatRoomIdUtil.parseId(it.id))
        }
        // Replaces the whole list with a mutable copy of the new page, discarding earlier pages.
        mAdapter.setNewInstance(data.toMutableList())
        refresh_layout.finishRefresh()
        status_layout.e()
        MessageCounter.getInstance().reset()
    }

    override fun loadMoreComplete(data: List<SystemPushMessageBean>, nextTime: Int) {
        mNextTime = nextTime
        for (item in data){
            // Unlike refreshed items, items from later pages are all marked read regardless of the
            // event id set.
            item.hasRead = true
        }
        mAdapter.addData(data)
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun loadMoreEnd() {
        // Ends paging; passing true hides the no-more-data footer.
        mAdapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun emptyView() {
        status_layout.b()
    }

    override fun netWorkError() {
        // Retrying reloads from the first page with the loading state shown.
        status_layout.b(View.OnClickListener {
            refreshData(true)
        })
    }

    override fun otherError() {
        status_layout.c(View.OnClickListener {
            refreshData(true)
        })
    }

}
