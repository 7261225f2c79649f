/*
 * Shows a paged, pull-to-refresh list of posts for the creative class section. A refresh calls
 * setPage and then loadClassList, whether it comes from the pull gesture, the automatic refresh at
 * start or onReload. A load-more calls loadClassList alone, so the page state lives in the
 * presenter. Results arrive through showData, showEmpty, showError, loadMoreEnd and
 * loadMoreComplete. There the refresh flag decides whether the adapter's list is replaced or
 * extended.
 */
package mine.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.belviria.adapter.PostMultiAdapter
import com.belviria.click.PostChildClick
import com.belviria.click.PostItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelletia.library.api.PostInfo
import com.pelletia.library.base.BaseMvpActivity
import mine.main.R
import mine.main.contract.PostInfoListModel
import mine.main.databinding.ActivityCreativeClassBinding
import mine.main.di.DaggerCreativeClassComponent
import mine.main.di.module.CreativeClassModule
import mine.main.mvp.presenter.CreativeClassPresenter

/**
 * 创作小课堂
 */
class CreativeClassActivity : BaseMvpActivity<CreativeClassPresenter, ActivityCreativeClassBinding>(), PostInfoListModel {

    /**
     * Created on first use, which is in setupRecyclerView during initDataContinue.
     */
    private val mAdapter: PostMultiAdapter by lazy { PostMultiAdapter() }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CreativeClassActivity::class.java))
        }
    }

    override fun initTitle() {
        headerBuild.setLeftResId(R.mipmap.ic_core_back_with_black).setTitle("小课堂").build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_creative_class
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    /**
     * Retrying from an error page starts over at the first page instead of continuing the paging.
     */
    override fun onReload() {
        reloadFirstPage()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.adapter = mAdapter
        // The listener is set before autoRefresh so that the automatic refresh reaches it and
        // triggers the first load.
        mBinding.refreshLayout.setOnRefreshListener {
            reloadFirstPage()
        }
        mBinding.refreshLayout.autoRefresh()
        mAdapter.setOnItemClickListener(PostItemClickListener(activity))
        mAdapter.setOnItemChildClickListener(PostChildClick(this, mAdapter, "创作小课堂"))
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData()
        }
        // 刷新回调的处理交由：SmartRefreshLayout的 setOnRefreshListener
    }

    private fun requestData() {
        mPresenter?.loadClassList()
    }

    private fun reloadFirstPage() {
        mPresenter?.setPage()
        mPresenter?.loadClassList()
    }

    override fun showError(refresh: Boolean, msg: String) {
        // Only a failed refresh replaces the content with the error page. A failed later page
        // keeps the current list.
        if (refresh) showErrorPage(msg)
    }

    override fun loadMoreEnd() {
        // Passing true hides the load-more footer once the last page is reached.
        mAdapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun loadMoreComplete() {
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * A refresh swaps in the new list and switches from any error or empty page back to content. A
     * later page is appended instead; e.g. 10 rows plus a page of 10 gives 20.
     */
    override fun showData(refresh: Boolean, data: MutableList<PostInfo>) {
        if (refresh) {
            showContentPage()
            mAdapter.setNewInstance(data)
        } else {
            mAdapter.addData(data)
        }
    }

    override fun showEmpty() {
        showEmptyPage()
    }

    /**
     * 注入Activity组件
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection must run for mPresenter to be set, and the module receives this activity as
        // the view.
        DaggerCreativeClassComponent
                .builder()
                .appComponent(appComponent)
                .module(CreativeClassModule(this))
                .build().inject(this)
    }

}
