/*
 * Shows the black list with pull-to-refresh and lets the user remove entries. Each load resets the
 * presenter's page and then requests the list. The presenter answers through showBlackList, which
 * fills the adapter or shows the empty page. A successful removal triggers a full reload from the
 * first page.
 */
package im.main.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.showToastShort
import im.main.R
import im.main.adapter.BlackListAdapter
import im.main.di.component.BlankListComponent
import im.main.di.module.BlankListModule
import im.main.contract.view.BlankListContractView
import im.main.databinding.ActivityBlankListBinding
import im.main.mvp.presenter.BlankListPresenter
import im.main.net.BlackListInfo
import com.jess.arms.di.component.AppComponent

@Route(path = "/Message/blacklist")
class BlankListActivity : BaseMvpActivity<BlankListPresenter, ActivityBlankListBinding>(), BlankListContractView {

    private val blackListAdapter by lazy { BlackListAdapter() }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.recyclerView.adapter = blackListAdapter
        mBinding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        // Starts the first load through the same refresh listener, so loadData runs on open.
        mBinding.refreshLayout.autoRefresh()
        blackListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.removeBlack) {
                //点击了 移除黑名单
                //执行删除黑名单网络请求
                (blackListAdapter.data[position] as BlackListInfo).apply {
                    // Only the uid of the tapped row is sent, and the list changes only after
                    // onRemoveBlackSuccess reloads it.
                    mPresenter?.removeFromBlackList(uid)
                }
            }
        }
    }

    /**
     * 移除黑名单的网络请求完成并成功的回调
     */
    override fun onRemoveBlackSuccess() {
        "移除成功".showToastShort()
        loadData()
    }

    override fun initTitle() {
        headerBuild.setTitle("黑名单").setLeftResId(R.mipmap.ic_core_back_with_black).build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_blank_list
    }

    override fun onFail(errorMsg: String?) {
        showErrorPage(errorMsg)
    }

    /**
     * 服务器加载黑名单列表完成的回调
     * @param data List<BlackListInfo>
     */
    override fun showBlackList(data: List<BlackListInfo>) {
        // The spinner is stopped before branching so that it ends for both empty and non-empty
        // results.
        mBinding.refreshLayout.finishRefresh()
        if (data.isEmpty()) {
            showEmptyPage()
        } else {
            // Replaces the adapter contents with a mutable copy of the server list instead of
            // appending to them.
            blackListAdapter.setNewInstance(data.toMutableList())
        }
    }


    override fun onReload() {
        // Unlike loadData, this retry does not reset the page before loading.
        mPresenter?.loadBlackList()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        BlankListComponent.builder()
            .appComponent(appComponent)
            .blankListModule(BlankListModule(this)).build()
            .inject(this)
    }

    private fun loadData() {
        //设置起始页
        mPresenter?.setPage()
        //加载或者刷新数据列表
        mPresenter?.loadBlackList()
    }
}
