/*
 * Shows a paged feed of circle posts with delete, download and replay actions on each item.
 * Refresh comes from the refresh layout (type 1, page reset to 1). Paging comes from the adapter's
 * load-more module (type 2), because the layout's own load-more is disabled. showCircleList
 * replaces or appends by type and marks the end when a page comes back empty. showCircleDeleted
 * stops the refresh, or rolls page back and marks load-more failed. showCircleError removes a row
 * and calls notifyPatDataChanged.
 */
package com.gardelia.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gardelia.R
import com.gardelia.adapter.PatPatCircleAdapter
import com.gardelia.contract.CircleView
import com.gardelia.databinding.ActivityPatPatCircleBinding
import com.gardelia.di.component.DaggerPatPatCircleComponent
import com.gardelia.di.module.PatPatCircleModule
import com.gardelia.diaog.DeleteConfirmDialog
import com.gardelia.entity.PatPatCircleData
import com.gardelia.mvp.presenter.PatPatCirclePresenter
import com.gardelia.mvp.util.notifyPatDataChanged
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.api.CpUserBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.getEmptyView
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort

class PatPatCircleActivity : BaseMvpActivity<PatPatCirclePresenter, ActivityPatPatCircleBinding>(), CircleView,
    OnItemChildClickListener,
    OnLoadMoreListener,
    OnRefreshListener {

    companion object {
        fun start(context: Context) {
            if (!UserInfoExt.isLogin())
                return RouterHelper.showLoginPage()
            context.apply {
                val intent = Intent(this, PatPatCircleActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    private val adapter: PatPatCircleAdapter by lazy {
        PatPatCircleAdapter()
    }

    /**
     * Holds the page last requested: onLoadMore raises it before the request and showCircleDeleted
     * lowers it again for type 2, so the next load-more asks for the same page.
     */
    private var page = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPatPatCircleComponent
            .builder()
            .appComponent(appComponent)
            .patPatCircleModule(PatPatCircleModule(this))
            .build()
            .inject(this)
    }

    override fun initTitle() {
        headerBuild.setTitle("拍拍圈").setLeftResId(R.mipmap.ic_core_back_with_black).build()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_pat_pat_circle

    override fun initDataContinue(savedInstanceState: Bundle?) {
        adapter.run {
            setOnItemChildClickListener(this@PatPatCircleActivity)
            loadMoreModule.setOnLoadMoreListener(this@PatPatCircleActivity)
            mBinding.refresh.setOnRefreshListener(this@PatPatCircleActivity)
            // The refresh layout's load-more is switched off, leaving paging to the adapter's
            // loadMoreModule, which calls onLoadMore below.
            mBinding.refresh.setEnableLoadMore(false)
            mBinding.recyclerView.adapter = this
            // The first request uses type 1, so its result goes through the replace path in
            // showCircleList.
            mPresenter?.getPatPatCircleData(page, 1)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mPresenter?.getPatPatCircleData(page, 1)
    }

    /**
     * Called by the adapter's load-more module; from page 1 this requests page 2 with type 2.
     */
    override fun onLoadMore() {
        page += 1
        mPresenter?.getPatPatCircleData(page, 2)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemOrNull = this.adapter.getItemOrNull(position)
        itemOrNull?.run {
            when (view.id) {
                R.id.mDelIv -> {
                    // Deletion happens only after the dialog's onSure; position and photo_id are
                    // captured here, so the later removal targets this row.
                    DeleteConfirmDialog.show(
                        supportFragmentManager,
                        "真的要删除吗？",
                        listener = object : DeleteConfirmDialog.OnSureListener {
                            override fun onSure() {
                                mPresenter?.delPatPatCircle(position, photo_id)
                            }
                        }
                    )
                }
                R.id.mDownloadIv -> {
                    // An empty src shows a toast and returns from onItemChildClick without
                    // starting a download.
                    if (this.src.isEmpty()) {
                        showToastShort("下载链接有误")
                        return
                    }
                    downloadImage(this.src)
                }
                R.id.mResetPlayTv -> {
                    // A local copy of sender lets Kotlin smart-cast it to non-null; when there is
                    // no sender, the tap does nothing.
                    val sender = this.sender
                    if (sender != null) {
                        RouterHelper.showPatEffectActivity(
                            this@PatPatCircleActivity,
                            this.dy,
                            "拍拍投-圈子",
                            CpUserBean(sender.id, sender.nickname, sender.avatar))
                    }
                }
            }
        }
    }

    override fun showCircleList(list: ArrayList<PatPatCircleData>, type: Int) {
        if (type == 1) {
            mBinding.refresh.finishRefresh()
            adapter.setList(list)
            // The empty view is set only for an empty first page; setList has already dropped any
            // earlier rows.
            if (list.isEmpty()) {
                adapter.setEmptyView(getEmptyView("暂时没有内容哟，赶紧去发送吧~", R.mipmap.pat_xjl_cry))
            }
        } else {
            adapter.addData(list)
            // A non-empty page calls loadMoreComplete so paging stays active; an empty page calls
            // loadMoreEnd to mark the end of the data.
            if (list.size > 0) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun showCircleDeleted(type: Int) {
        // For type 2, page is decremented so a retry asks for the same page again, e.g. a
        // load-more that raised it from 2 to 3 drops it back to 2, and the next onLoadMore asks
        // for 3 again.
        if (type == 1) mBinding.refresh.finishRefresh() else {
            page -= 1
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun showCircleError(position: Int) {
        // The row is removed locally and notifyPatDataChanged is called; the list is not reloaded.
        adapter.removeAt(position)
        notifyPatDataChanged()
    }

    override fun onBackPressed() {

        // When this is the only activity in the stack, the pat-pat cast screen is opened before
        // finishing; both branches return RESULT_OK.
        if (com.blankj.utilcode.util.ActivityUtils.getActivityList().size == 1) {
            RouterHelper.openPatPatCastActivity("", "拍拍投_在干嘛")
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * 下载照片
     *
     * @param url 下载链接
     */
    private fun downloadImage(url: String) {
        showLoading("下载中...", false)
        // The loading dialog shown just above is hidden in both onSuccess and onFail, so neither
        // outcome leaves it on screen; failure shows the error message as a toast.
        FileDownUtils.instance().downloadSignalRequestPermission(
            this,
            url,
            true
        ) {
            onSuccess { willDownUrl ->
                hideLoading()
                showToastShort("保存成功")
            }
            onFail { errorMsg ->
                showToastShort(errorMsg)
                hideLoading()
            }
        }
    }

}
