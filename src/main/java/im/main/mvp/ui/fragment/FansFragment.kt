/*
 * Shows the paged list of users who follow the user named by userId, with pull-to-refresh and
 * load-more on one adapter. Refresh and load-more both call the presenter's loadFans. The
 * presenter answers through showFansList or onFail, and the presenter's page value decides whether
 * rows replace the list or are appended. retryPage carries a failed later page from onFail to the
 * next load-more so that page is asked for again. Follow and unfollow go through
 * postMainPresenter, and the results, plus cancel-attention events, reload the list and update the
 * count shown by the host activity.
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
import com.pelletia.library.custom.MessageCountExt
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.getEmptyViewWithAnim
import com.pelletia.library.custom.okCancelDialog
import im.main.R
import im.main.adapter.FansAdapter
import im.main.contract.view.FansView
import im.main.di.component.FansComponent
import im.main.di.module.FansModule
import im.main.databinding.FragmentFansBinding
import im.main.mvp.presenter.FansPresenter
import im.main.mvp.ui.activity.FansAndFllowActivity
import im.main.net.FlowFansBean
import im.main.net.FlowFansInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/Message/fanslist")
class FansFragment : BaseMvpFragment<FansPresenter, FragmentFansBinding>(), FansView {

    /**
     * Filled by ARouter's Autowired injection from the route extras and defaults to 0. It names
     * the user whose fans are listed, while UserInfoExt.getUserId() supplies the viewing user.
     */
    @Autowired
    @JvmField
    var userId : Int = 0

    /**
     * Holds the last positive fan total from the server, because a response with num 0 never
     * overwrites it.
     */
    private var fanCount = 0

    /**
     * Set only when a page after the first fails, and cleared by every refresh. Example: page 3
     * fails, so the retry skips addPage and page 3 is requested again.
     */
    private var retryPage = false

    /**
     * Carries the follow and unfollow requests, whose results return through attentionUser and
     * cancelAttentionUser. While it is null, the safe calls make those taps do nothing.
     */
    @JvmField
    var postMainPresenter: PostMainPresenter? = null

    private val fansAdapter by lazy {
        FansAdapter()
    }

    private fun setupLoadMore() {
        // addPage runs before loadFans so that the request asks for the next page, unless a failed
        // page is being retried, and showFansList then appends because page is no longer 1.
        getAdapter().loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                if (!retryPage) {
                    mPresenter?.addPage()
                }
                retryPage = false
                mPresenter?.loadFans(userId.toString(), UserInfoExt.getUserId().toString())
            }

        })
    }

    private fun setupRefresh() {
        mBinding.refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                refreshData()
            }
        })
        // autoRefresh fires the listener above, so the first page is loaded here, not in initData.
        mBinding.refresh.autoRefresh()
    }

    private fun completeLoadMore() {
        getAdapter().loadMoreModule.loadMoreComplete()
    }

    private fun endLoadMore() {
        // Passing true hides the load-more footer once a later page comes back empty.
        getAdapter().loadMoreModule.loadMoreEnd(true)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_fans, container, false)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        FansComponent.builder().appComponent(appComponent)
            .fansModule(FansModule(this))
            .build()
            .inject(this)

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Used only for an empty first page. It zeroes the host's count, and the host must be
     * FansAndFllowActivity or the cast throws.
     */
    private fun showEmptyState() {
        activity?.let {
            (it as FansAndFllowActivity).setFansCount(0)
        }
        getAdapter().setEmptyView(getEmptyViewWithAnim("没有数据"))
    }

    /**
     * Page 1 ends the pull-to-refresh and replaces all rows, and any other page appends. Example:
     * page 2 with 20 items adds them and readies the footer for another load, while page 2 with an
     * empty or null list ends paging.
     */
    override fun showFansList(flowFansBean: FlowFansBean) {
        // Runs on every successful response, whichever page it is.
        MessageCountExt.clearFanCount()
        val mLists = flowFansBean.list
        // A num of 0 leaves the header count unchanged, and only an empty first page forces it to
        // 0.
        if (flowFansBean.num > 0) {
            fanCount = flowFansBean.num
            activity?.let {
                (it as FansAndFllowActivity).setFansCount(fanCount)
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
     * Shared by pull-to-refresh, onReload and every follow change. Clearing retryPage keeps a
     * stale failure from skipping the next addPage.
     */
    private fun refreshData() {
        retryPage = false
        mPresenter?.setPage()
        mPresenter?.loadFans(userId.toString(), UserInfoExt.getUserId().toString())
    }

     /**
      * A first-page failure has no rows to keep, so the error page is shown. A later failure keeps
      * the loaded rows and puts the footer into its failed state, from which a retry reaches
      * onLoadMore with retryPage set.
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
      * A successful follow reloads the whole list so each row's status_care matches the server.
      */
     override fun attentionUser(attentionBean: AttentionBean) {
        refreshData()
    }

     override fun cancelAttentionUser(attentionUserId: Int) {
        refreshData()
    }

     override fun praiseSuc(praisePostInfo: PraiseInfo, position: Int) {
        super.praiseSuc(praisePostInfo, position)
    }

    private fun getAdapter(): FansAdapter {
        return fansAdapter
    }

    /**
     * The adapter is attached before setupLoadMore registers on its load-more module, and
     * setupRefresh starts the first load.
     */
    override fun initView() {
        mBinding.rv.layoutManager = LinearLayoutManager(mBinding.rv.context)
        mBinding.rv.run {
            adapter = this@FansFragment.getAdapter()
        }
        setupRefresh()
        setupLoadMore()

        getAdapter().setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when(view.id) {
                    R.id.ivChat -> {
                        activity?.let {
                            // The row's user_id is the chat target, and the last argument labels
                            // where the chat was opened from.
                            RouterHelper.showSingleChat(it, (fansAdapter.data.get(position) as FlowFansInfo).user_id.toString(), "粉丝列表")
                        }
                    }
                    R.id.tvFlow -> {
                        val info = fansAdapter.data.get(position) as FlowFansInfo
                        // status_care 0 follows at once, and any other value asks for confirmation
                        // before unfollowing by user_id.
                        if (info.status_care == 0) {
                            postMainPresenter?.attentionUser(info.user_id)
                        } else {
                            okCancelDialog(
                                this@FansFragment.childFragmentManager,
                                "确认取消关注TA？",
                                "确定",
                                "取消",
                                null,
                                object : View.OnClickListener {
                                    override fun onClick(view1: View?) {
                                        postMainPresenter?.cancelAttentionUser(info.user_id)
                                    }
                                })
                        }
                    }
                }
            }
        })

        getAdapter().setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                val info = fansAdapter.data.get(position) as FlowFansInfo
                RouterHelper.showUserHomePage(info.user_id)
            }
        })
    }

    /**
     * Delivered on the main thread, so the adapter can be touched directly. Only the
     * cancel-attention tag refreshes, and other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttentionChange(message: EventMessage<AttentionBean>) {
        when (message.tag) {
            "EVENT_CANCEL_ATTENTION" -> {
                refreshData()
            }
        }
    }
}
