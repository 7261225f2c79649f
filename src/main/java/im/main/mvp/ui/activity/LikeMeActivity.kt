/*
 * Lists received likes in a paged list backed by LikeMeAdapter, with the presenter feeding it
 * through the LikeMeView callbacks. Opening the screen auto-refreshes, which calls setPage and
 * then loadAtMeList. Scrolling to the end calls loadAtMeList alone, and the presenter answers with
 * showData, showError, showEmpty or the load-more callbacks. The "清空" header action asks for
 * confirmation first, and onLikeMessagesRead reloads the list from the start.
 */
package im.main.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.MessageCountExt
import com.pelletia.library.custom.okCancelDialog
import im.main.R
import im.main.adapter.LikeMeAdapter
import im.main.di.component.LikeMeComponent
import im.main.di.module.LikeMeModule
import im.main.contract.view.LikeMeView
import im.main.databinding.ActivityLikeMeBinding
import im.main.mvp.presenter.LikeMePresenter
import im.main.net.AtMeListBean

@Route(path = "/Message/likeme")
class LikeMeActivity : BaseMvpActivity<LikeMePresenter,ActivityLikeMeBinding>(), LikeMeView {
    private val likeMeMeAdapter by lazy { LikeMeAdapter() }
    override fun loadMoreComplete() {
        likeMeMeAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun loadMoreEnd() {
        likeMeMeAdapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun showEmpty() {
        showEmptyPage()
    }

    override fun onLikeMessagesRead() {
        resetAndLoad()
    }

    /**
     * Order matters: the list and load-more are wired before initRefresh, whose autoRefresh starts
     * the first load.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        initRecyclerView()
        initLoadMore()
        initRefresh()
    }

    private fun initLoadMore() {
        likeMeMeAdapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.loadAtMeList()
        }
    }
    private fun initRefresh() {
        mBinding.refresh.run {
            setOnRefreshListener { resetAndLoad() }
            autoRefresh()
        }
    }
    private fun initRecyclerView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // Only child clicks on ivHead count, and a row with a null pushUserInfo does nothing.
            likeMeMeAdapter.setOnItemChildClickListener { adapter, view, i ->
                if(view.id == R.id.ivHead) {
                    (likeMeMeAdapter.data.get(i).pushUserInfo)?.apply {
                        RouterHelper.showUserHomePage(this.id)
                    }

                }
            }
            adapter = likeMeMeAdapter
            // Row clicks open post detail by receiveInfo.receiver_id, and a null receiveInfo does
            // nothing.
            likeMeMeAdapter.setOnItemClickListener { adapter, view, i -> likeMeMeAdapter.data.get(i).receiveInfo?.apply {
                RouterHelper.showPostDetailActivity(activity, this.receiver_id)
            } }
        }
    }
    /**
     * Used by pull-to-refresh, reload and onLikeMessagesRead. Load-more skips setPage and calls
     * loadAtMeList alone.
     */
    private fun resetAndLoad() {
        mPresenter?.setPage()
        mPresenter?.loadAtMeList()
    }

    override fun initTitle() {
        headerBuild.setTitle("收到的赞")
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setRightFirstText("清空")
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_like_me
    }


    override fun showData(refresh: Boolean, data: MutableList<AtMeListBean>) {
        // An empty batch returns at once, so an empty refresh keeps the old rows and leaves the
        // praise count as it was.
        if (data.isEmpty() && data.size == 0) return
        if (refresh) {
            // A refresh replaces all rows and then clears the praise count, while a load-more
            // batch is appended.
            likeMeMeAdapter.setNewInstance(data)
            MessageCountExt.clearPraiseCount();
        } else {
            likeMeMeAdapter.addData(data)
        }
    }

    override fun showError(refresh: Boolean, msg: String) {
        // Only a failed refresh shows the error page, and a failed load-more leaves the list
        // untouched.
        if (refresh) {
            showErrorPage();
        }
    }

    override fun onFirstClick() {
        // The dialog appears only when rows exist, and confirming sends type "1" to
        // markMessageType.
        if (likeMeMeAdapter.data.size>0) {
            okCancelDialog(supportFragmentManager, "是否确定清空", "确定", "取消",
                okListener = View.OnClickListener {
                    mPresenter?.markMessageType("1");
                    })
        }
    }


    override fun onReload() {
        resetAndLoad()
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        LikeMeComponent.builder().appComponent(appComponent).likeMeModule(LikeMeModule(this)).build().inject(this)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refresh
    }

}
