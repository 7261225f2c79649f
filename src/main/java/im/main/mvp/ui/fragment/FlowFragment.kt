/*
 * Shows the paged list of users that the user named by userId follows, with pull-to-refresh and
 * load-more sharing one adapter. Refresh and load-more call the presenter's loadFlow. Results
 * return through showFlowList or onFail, where the presenter's page value chooses between
 * replacing and appending rows. retryPage makes the next load-more repeat a failed later page.
 * Rows are identified by care_user_id, taps are handled by nested listener classes, and
 * unfollowing goes through postMainPresenter after a confirmation dialog, with unfollow results
 * and cancel-attention events reloading the list.
 */
package im.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import find.bean.AttentionBean
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.mvp.presenter.PostMainPresenter
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.getEmptyViewWithAnim
import com.pelletia.library.custom.okCancelDialog
import im.main.R
import im.main.adapter.FlowAdapter
import im.main.contract.view.FlowView
import im.main.di.component.FlowComponent
import im.main.di.module.FlowModule
import im.main.databinding.FragmentFlowBinding
import im.main.mvp.presenter.FlowPresenter
import im.main.mvp.ui.activity.FansAndFllowActivity
import im.main.net.FlowFansBean
import im.main.net.FlowFansInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/Message/flowlist")
class FlowFragment : BaseMvpFragment<FlowPresenter, FragmentFlowBinding>(), FlowView {

    /**
     * Holds the last positive followed-count from the server, which is pushed to the host's
     * setFlowCount.
     */
    private var flowCount = 0

    /**
     * Set only when a page after the first fails, so the next load-more skips addPage and asks for
     * the same page again. Every refresh clears it.
     */
    private var retryPage = false

    /**
     * Sends unfollow requests. While it is null, confirming the dialog does nothing.
     */
    @JvmField
    var postMainPresenter: PostMainPresenter? = null

    /**
     * Filled by ARouter's Autowired injection and defaults to 0. It names whose followed users are
     * listed, and it is sent ahead of the viewing user's id.
     */
    @Autowired
    @JvmField
    var userId : Int = 0

    private val flowAdapter by lazy {
        FlowAdapter()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_flow, container, false)

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        FlowComponent.builder().appComponent(appComponent)
            .flowModule(FlowModule(this))
            .build()
            .inject(this)

    }

    private fun setupLoadMore() {
        getAdapter().loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            // The page is advanced first so that loadFlow fetches the next page and showFlowList
            // appends rather than replaces, unless a failed page is being retried.
            override fun onLoadMore() {
                if (!retryPage) {
                    mPresenter?.addPage()
                }
                retryPage = false
                mPresenter?.loadFlow(userId.toString(), UserInfoExt.getUserId().toString())
            }

        })
    }

    private fun setupRefresh() {
        mBinding.refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                refreshData()
            }
        })
        // autoRefresh triggers the listener, which is where the first page is loaded.
        mBinding.refresh.autoRefresh()
    }

    private fun completeLoadMore() {
        getAdapter().loadMoreModule.loadMoreComplete()
    }

    private fun endLoadMore() {
        // true hides the footer once a later page comes back empty.
        getAdapter().loadMoreModule.loadMoreEnd(true)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Runs only for an empty first page. It zeroes the count on the host, which must be
     * FansAndFllowActivity or the cast throws.
     */
    private fun showEmptyState() {
        activity?.let {
            (it as FansAndFllowActivity).setFlowCount(0)
        }
        getAdapter().setEmptyView(getEmptyViewWithAnim("没有数据"))
    }

    /**
     * Page 1 finishes the refresh and replaces all rows, and later pages append. Example: page 3
     * returning 15 items appends them and readies the footer, while an empty or null page 3 ends
     * paging.
     */
    override fun showFlowList(flowFansBean: FlowFansBean) {
        val mLists = flowFansBean.list
        // num 0 keeps the earlier header count, and only an empty first page sets it to 0.
        if (flowFansBean.num > 0) {
            flowCount = flowFansBean.num
            activity?.let {
                (it as FansAndFllowActivity).setFlowCount(flowCount)
            }
        }
        if (mPresenter?.page == 1) {
            mBinding.refresh.finishRefresh()
            getAdapter().setNewInstance(mLists)
            if (mLists == null || mLists.isEmpty()) {
                showEmptyState()
            }
        } else {
            if (mLists == null || mLists.isEmpty()) {
                endLoadMore()
            } else {
                getAdapter().addData(mLists)
                completeLoadMore()
            }
        }
    }

    override fun setData(data: Any?) {
    }

    /**
     * Shared by pull-to-refresh, onReload, unfollow results and cancel events. Clearing retryPage
     * keeps a stale failure from blocking the next addPage.
     */
    private fun refreshData() {
        retryPage = false
        mPresenter?.setPage()
        mPresenter?.loadFlow(userId.toString(), UserInfoExt.getUserId().toString())
    }

    /**
     * With nothing loaded yet on page 1, the full error page is shown. Later failures keep the
     * rows and mark the footer failed so the same page can be retried.
     */
    override fun onFail(msg: String?) {
        if (mPresenter?.page == 1) {
            showErrorPage()
        } else {
            retryPage = true
            getAdapter().loadMoreModule.loadMoreFail()
        }
    }

    override fun onReload() {
        refreshData()
    }

    override fun joinCircleSuc() {
        super.joinCircleSuc()
    }

    /**
     * A successful follow does not reload this list, and only unfollow results and cancel events
     * do.
     */
    override fun attentionUser(attentionBean: AttentionBean) {
        super.attentionUser(attentionBean)
    }

    override fun cancelAttentionUser(attentionUserId: Int) {
        refreshData()
    }

    override fun praiseSuc(praisePostInfo: PraiseInfo, position: Int) {
        super.praiseSuc(praisePostInfo, position)
    }

    private fun getAdapter(): FlowAdapter {
        return flowAdapter
    }

    /**
     * Listeners are set before the adapter is attached. setupRefresh comes last because its
     * autoRefresh starts the first load.
     */
    override fun initView() {
        mBinding.rv.layoutManager = LinearLayoutManager(mBinding.rv.context)

        getAdapter().setOnItemChildClickListener(ItemChildClickListener(this))
        getAdapter().setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // getItemOrNull returns null for a position outside the data, and such a tap is
                // ignored.
                val info = getAdapter().getItemOrNull(position)
                info?.let {
                    RouterHelper.showUserHomePage(it.care_user_id)
                }
            }
        })

        mBinding.rv.run {
            adapter = this@FlowFragment.getAdapter()
        }
        setupLoadMore()
        setupRefresh()
    }

    /**
     * Runs on the main thread and refreshes only for the cancel-attention tag, ignoring every
     * other tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttentionChange(message: EventMessage<AttentionBean>) {
        when (message.tag) {
            "EVENT_CANCEL_ATTENTION" -> {
                refreshData()
            }
        }
    }

    /**
     * A nested, non-inner class, so it holds the fragment only through this explicit reference and
     * reads rows through the fragment's adapter.
     */
    private class ItemChildClickListener(private val fragment : FlowFragment) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val info = fragment.getAdapter().getItemOrNull(position)
            info?.let {
                when(view.id) {
                    R.id.ivChat -> {
                        fragment.activity?.let { act ->
                            RouterHelper.showSingleChat(
                                act,
                                it.care_user_id.toString(),
                                "关注列表"
                            )
                        }
                    }
                    R.id.tvFlow -> {
                        // Only status_care 1 or 2 opens the unfollow confirmation. Other values
                        // make the tap do nothing, and this list offers no follow action.
                        if (it.status_care == 1 || it.status_care == 2) {
                            okCancelDialog(
                                fragment.childFragmentManager,
                                "确认取消关注TA？",
                                "确定",
                                "取消",
                                null,
                                CancelClickListener(it, this, view)
                            )
                        }
                    }
                }
            }
        }

        /**
         * Passed to okCancelDialog as its click callback. It reaches the presenter through the
         * outer listener's fragment and unfollows by the row's care_user_id.
         */
        class CancelClickListener(private val info: FlowFansInfo, private val itemListener: ItemChildClickListener, private val view: View) : View.OnClickListener{
            override fun onClick(v: View?) {
                itemListener.fragment.postMainPresenter?.cancelAttentionUser(info.care_user_id)
            }
        }
    }
}
