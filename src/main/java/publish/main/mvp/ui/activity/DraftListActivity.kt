/*
 * Shows the user's drafts in a pull-to-refresh list and lets each draft be reopened in
 * ArticleEditActivity or deleted. autoRefresh starts the refresh listener, which asks the
 * presenter for drafts. The presenter answers through showData, showEmpty, showError and the
 * load-more calls. A delete goes from the more dialog to the presenter and comes back through
 * onDraftDeleted, which removes the matching row by id.
 */
package publish.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.showToastShort
import publish.main.R
import publish.main.component.DraftListComponent
import publish.main.contract.DraftListViewContract
import publish.main.adapter.DraftAdapter
import publish.main.di.module.DraftListModule
import publish.main.databinding.ActivityDraftListBinding
import publish.main.mvp.presenter.DraftListPresenter
import publish.main.mvp.ui.dialog.DraftMoreDialog
import publish.main.net.DraftBean

class DraftListActivity :
    BaseMvpActivity<DraftListPresenter, ActivityDraftListBinding>(),
    DraftListViewContract {

    /**
     * Created on first use, which is setupRecyclerView during initDataContinue.
     */
    private val draftAdapter: DraftAdapter by lazy { DraftAdapter() }

    override fun initTitle() {
        headerBuild
            .setTitle("草稿箱")
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setBgColorId(R.color.color_white)
            .setShowUnderLine(false)
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_draft_list
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        setupRecyclerView()
        mBinding.refreshLayout.setOnRefreshListener {
            mPresenter?.loadDrafts()
        }
        // autoRefresh fires the listener registered just above, so that listener must be set first
        // or the initial load would not start.
        mBinding.refreshLayout.autoRefresh()
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        mBinding.recyclerView.adapter = draftAdapter
        draftAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.data.run {
                // The bounds check skips clicks whose position is outside the adapter's current
                // data.
                if (this.size > position && position >= 0) {
                    val item = this[position] as DraftBean
                    ArticleEditActivity.Launcher.start(activity, item.id)
                }
            }
        }
        draftAdapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.data.run {
                // Positions past the end of the data return without action.
                if (this.size <= position){ return@setOnItemChildClickListener }
                val item = this[position] as DraftBean
                when (view.id) {
                    R.id.iv_more -> {
                        // The item is captured here, and the dialog buttons use it later.
                        DraftMoreDialog.show(supportFragmentManager, { view ->
                            when (view.id) {
                                R.id.tvContinueEdit -> {
                                    ArticleEditActivity.Launcher.start(activity, item.id)
                                }
                                R.id.tvDeleteDraft -> {
                                    // The draft's id comes back through onDraftDeleted so the
                                    // matching row can be removed.
                                    mPresenter?.deleteDraft(item.id)
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DraftListComponent.newBuilder()
            .appComponent(appComponent)
            .draftListModule(DraftListModule(this))
            .build()
            .inject(this)
    }

    /**
     * When refresh is true the whole list is replaced, as on a first load or a pull-to-refresh.
     * When it is false the new page is appended below the existing rows.
     */
    override fun showData(refresh: Boolean, data: MutableList<DraftBean>) {
        if (refresh) {
            draftAdapter.setNewInstance(data)
        } else {
            draftAdapter.addData(data)
        }
    }

    override fun showEmpty() {
        showEmptyPage()
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    /**
     * A failed refresh replaces the screen with an error page. A failed later page only shows a
     * toast, so rows already loaded stay visible.
     */
    override fun showError(refresh: Boolean, msg: String) {
        if (refresh) {
            showErrorPage(msg)
        } else {
            showToastShort(msg)
        }
    }

    override fun loadMoreComplete() {
        // Lets the adapter request another page when the user scrolls to the end.
        draftAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun loadMoreEnd() {
        // Marks the list as fully loaded, so no further load-more requests are made.
        draftAdapter.loadMoreModule.loadMoreEnd()
    }

    override fun showErrorText(msg: String) {
        // A fixed message is shown and msg is not used.
        showToastShort("删除失败")
    }

    override fun onDraftDeleted(id: Int) {
        showToastShort("删除成功")
        // The list may have changed before this reply, so the row is looked up by the draft's id
        // and the removal is skipped when it is no longer shown.
        val index = draftAdapter.data.indexOfFirst { (it as? DraftBean)?.id == id }
        if (index >= 0) {
            draftAdapter.removeAt(index)
        }
    }

    companion object {
        /**
         * Starts with no extras, because the list is always fetched afresh in initDataContinue.
         */
        fun start(context: Context) {
            val starter = Intent(context, DraftListActivity::class.java)
            context.startActivity(starter)
        }
    }
}
