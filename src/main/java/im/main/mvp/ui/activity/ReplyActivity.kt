/*
 * Shows a paged list of replies to the user, with pull-to-refresh, load-more, tap-to-open-post and
 * a header "清空" action that clears the list after confirmation. Setup wires the adapter, then the
 * load-more listener, then refresh, whose auto-refresh starts the first load through the
 * presenter. The presenter answers through the ReplyView callbacks (showData, loadMoreComplete,
 * loadMoreEnd, showEmpty, showError), and onReplyMessagesRead reloads from the first step.
 */
package im.main.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import lordador.utils.ClickUtils
import com.pelletia.library.custom.MessageCountExt
import com.pelletia.library.custom.okCancelDialog
import im.main.R
import im.main.adapter.ReplyAdapter
import im.main.contract.view.ReplyView
import im.main.databinding.ActivityReplyBinding
import im.main.di.component.DaggerReplyComponent
import im.main.di.module.ReplyModule
import im.main.mvp.presenter.ReplyPresenter
import im.main.net.AtMeListBean

/**
 * 回复我的消息列表
 */
@Route(path = "/Message/replyme")
class ReplyActivity : BaseMvpActivity<ReplyPresenter, ActivityReplyBinding>(), ReplyView {

    /**
     * The single adapter is shared by the list, the load-more module, the click handler and the
     * clear check.
     */
    private val replyAdapter: ReplyAdapter by lazy {
        ReplyAdapter()
    }

    /**
     *  加载更多
     */
    private fun initLoadMore() {
        replyAdapter.loadMoreModule.setOnLoadMoreListener { mPresenter?.loadAtMeList() }
    }

    /**
     *  下拉刷新
     */
    private fun initRefresh() {
        mBinding.refresh.setOnRefreshListener { loadData() }
        // This runs the refresh listener, so the first page loads when the screen opens; the
        // listener must be set before it.
        mBinding.refresh.autoRefresh()
    }

    /**
     *  创建RecyclerView 适配器
     */
    private fun initRecycler() {
        mBinding.rv.run {
            layoutManager = LinearLayoutManager(context)
            adapter = replyAdapter
        }

        replyAdapter.setOnItemClickListener { adapter, view, position ->
            if (!ClickUtils.isFastClick()) {
                if (replyAdapter.data.isEmpty()){
                    return@setOnItemClickListener
                }
                //点击跳转根帖
                if (replyAdapter.data.size <= position || position < 0){
                    return@setOnItemClickListener
                }
                val postId = replyAdapter.data[position].post_id
                RouterHelper.showPostDetailActivity(activity, postId)
            }
        }
    }

    private fun loadData() {
        // Used for refresh, reload and after clearing: setPage runs before loading, while
        // load-more calls loadAtMeList alone.
        mPresenter?.setPage()
        mPresenter?.loadAtMeList()
    }

    override fun loadMoreComplete() {
        replyAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun loadMoreEnd() {
        replyAdapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun showEmpty() {
        showEmptyPage()
    }

    override fun onReplyMessagesRead() {
        loadData()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        initRecycler()
        // The recycler and adapter are set up before initRefresh, because auto-refresh can start a
        // load.
        initLoadMore()
        initRefresh()
    }

    override fun initTitle() {
        headerBuild.setTitle("回复我的")
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setRightFirstText("清空").build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_reply
    }

    override fun showData(refresh: Boolean, data: MutableList<AtMeListBean>) {
        if (refresh) {
            // Only a refresh result clears the comment count and replaces the list; later pages
            // are appended.
            MessageCountExt.clearCommentCount()
            replyAdapter.setNewInstance(data)
        } else {
            replyAdapter.addData(data)
        }
    }

    override fun showError(refresh: Boolean, msg: String) {
        // A failed load-more page leaves the list in place; only a failed refresh shows the error
        // page.
        if (refresh) {
            showErrorPage()
        }
    }

    override fun onFirstClick() {
        // An empty list opens no confirmation dialog.
        if (replyAdapter.data.size > 0) {
            okCancelDialog(supportFragmentManager, "是否确定清空", "确定", "取消", null) {
                mPresenter?.markMessageType("3")
            }
        }
    }

    override fun onReload() {
        loadData()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReplyComponent
                .builder()
                .appComponent(appComponent)
                .replyModule(ReplyModule(this))
                .build()
                .inject(this)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refresh
    }

}
