/*
 * Shows the list of @-mentions with pull-to-refresh, load-more and a clear-all action. Paging is
 * driven by the presenter: setPage followed by loadAtMeList starts over, loadAtMeList alone
 * fetches the next page, and results come back through showData, showError, showEmpty,
 * loadMoreComplete and loadMoreEnd. Clearing asks for confirmation, calls clearMessages, and
 * onMessagesCleared reloads the first page.
 */
package im.main.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.MessageCountExt
import com.pelletia.library.custom.okCancelDialog
import im.main.R
import im.main.contract.view.AtMeContractView
import im.main.di.component.DaggerAtMeComponent
import im.main.di.module.AtMeModule
import im.main.mvp.presenter.AtMePresenter
import im.main.net.AtMeListBean

@Route(path = "/Message/atme")
class AtMeActivity : BaseMvpActivity<AtMePresenter, im.main.databinding.ActivityAtMeBinding>(),
        AtMeContractView {

    private val atMeAdapter by lazy { im.main.adapter.AtMeListAdapter() }
    /**
     * Unlike the notification screen, the first load is started by autoRefresh in initRefresh
     * rather than by a direct call here.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        initRecyclerView()
        initRefresh()
        initLoadMore()
    }

    override fun initTitle() {
        headerBuild
            .setTitle("@我的")
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setRightFirstText("清空").build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_at_me
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAtMeComponent.builder().appComponent(appComponent)
            .atMeModule(AtMeModule(this))
            .build()
            .inject(this)
    }

    /**
     * A refresh replaces the list and clears the @ count badge; a later page is appended without
     * touching the count.
     */
    override fun showData(refresh: Boolean, data: MutableList<AtMeListBean>) {
        if (refresh) {
            MessageCountExt.clearAtCount()
            atMeAdapter.setNewInstance(data)
        } else {
            atMeAdapter.addData(data)
        }
    }

    /**
     * Only a failed refresh shows the error page; a failed load-more leaves the list as it is.
     */
    override fun showError(refresh: Boolean, msg: String) {
        if (refresh) {
            showErrorPage()
        }
    }

    override fun showEmpty() {
        showEmptyPage()
    }


    override fun loadMoreComplete() {
        atMeAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun loadMoreEnd() {
        // Passing true hides the "no more" footer once the last page is reached.
        atMeAdapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    private fun initLoadMore() {
        atMeAdapter.loadMoreModule.setOnLoadMoreListener(object : com.chad.library.adapter.base.listener.OnLoadMoreListener {
            override fun onLoadMore() {
                mPresenter?.loadAtMeList()
            }
        })
    }

    private fun initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadFirstPage()
            }
        })
        // Unlike autoRefreshAnimationOnly, this fires onRefresh, so it triggers loadFirstPage for
        // the initial load.
        mBinding.refreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = atMeAdapter
            atMeAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // Opens the post detail screen with receiveInfo.receiver_id; rows without
                    // receiveInfo do nothing.
                    val item = atMeAdapter.data[position] as AtMeListBean
                    item.receiveInfo?.let {
                        RouterHelper.showPostDetailActivity(
                            activity,
                            it.receiver_id
                        )
                    }
                }
            })
            atMeAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // Only the avatar view is handled; it opens the home page of pushUserInfo, if
                    // present.
                    when (view.id) {
                        R.id.ivHead -> {
                            val item = atMeAdapter.data[position] as AtMeListBean
                            item.pushUserInfo?.let { it1 -> RouterHelper.showUserHomePage(it1.id) }
                        }
                    }
                }
            })


        }
    }

    /**
     * setPage always runs before a first-page load, whether it comes from pull-to-refresh, reload
     * or a finished clear.
     */
    private fun loadFirstPage() {
        mPresenter?.setPage()
        mPresenter?.loadAtMeList()
    }

    override fun onFirstClick() {
        // The dialog appears only when rows are shown; confirming calls clearMessages with "2",
        // and cancel has no listener.
        if (atMeAdapter.data.size > 0) {
            okCancelDialog(supportFragmentManager, "是否确定清空",
                "确定", "取消", null, object : View.OnClickListener {
                    override fun onClick(v: View) {
                        mPresenter?.clearMessages("2")
                    }
                })
        }
    }

    override fun onMessagesCleared() {
        // Reloading from the first page makes the list reflect the cleared state.
        loadFirstPage()
    }

    override fun onReload() {
        loadFirstPage()
    }
}
