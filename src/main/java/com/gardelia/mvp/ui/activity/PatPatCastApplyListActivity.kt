/*
 * Shows a paged list of incoming applications for the logged-in user and lets them agree to or
 * ignore each one. The first load asks the presenter for page 1. Pull-to-refresh resets page to 1
 * and requests with type 1, and load-more increments page and requests with type 2. showApplyList
 * uses that type to either replace the adapter's list or append to it. The switch state read from
 * UserInfoExt, together with the empty flag from the last type 1 result, decides whether the
 * content area, the empty view or neither is visible.
 */
package com.gardelia.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gardelia.R
import com.gardelia.adapter.BeauApplyListAdapter
import com.gardelia.contract.BeauApplyView
import com.gardelia.databinding.ActivityPatPatCastAplyListBinding
import com.gardelia.di.component.DaggerPatPatCastApplyListComponent
import com.gardelia.di.module.PatPatCastApplyListModule
import com.gardelia.entity.BeauApplyListData
import com.gardelia.mvp.presenter.PatPatCastAplyListPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.UserInfoExt

class PatPatCastApplyListActivity : BaseMvpActivity<PatPatCastAplyListPresenter, ActivityPatPatCastAplyListBinding>(), 
    BeauApplyView,
    OnItemChildClickListener, OnRefreshListener, OnLoadMoreListener {

    private val adapter: BeauApplyListAdapter by lazy {
        BeauApplyListAdapter()
    }

    private var page = 1
    /**
     * True when the most recent type 1 result had no items; only showApplyList sets it, and only
     * updateContentVisibility reads it.
     */
    private var empty = false

    companion object {
        /**
         * Logged-out users are sent to the login page instead of opening this screen; NEW_TASK
         * lets the start work even when the Context passed in is not an Activity.
         */
        fun start(activity: Context) {
            if (!UserInfoExt.isLogin())
                return RouterHelper.showLoginPage()
            activity.apply {
                val intent = Intent(this, PatPatCastApplyListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPatPatCastApplyListComponent
            .builder()
            .appComponent(appComponent)
            .patPatCastApplyListModule(PatPatCastApplyListModule(this))
            .build()
            .inject(this)
    }

    override fun initTitle() {
        headerBuild.setTitle("拍拍对象申请列表").setLeftResId(R.mipmap.ic_core_back_with_black).build()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_pat_pat_cast_aply_list

    override fun initDataContinue(savedInstanceState: Bundle?) {
        adapter.setOnItemChildClickListener(this)
        mBinding.recyclerView.adapter = adapter
        // The initial load uses type 1, so its result replaces the list and sets empty.
        mPresenter?.getApplyList(page, 1)
        mBinding.refresh.setOnRefreshListener(this)
        mBinding.refresh.setOnLoadMoreListener(this)
        mBinding.clickView.setOnClickListener(this)
        mBinding.switchButton.isChecked = UserInfoExt.getIsReceivePatPatApply()
        // Applies the stored switch state to the views without writing it back, since isSave
        // defaults to false.
        updateContentVisibility()
    }

    /**
     * 更新内容区域显示状态
     * 
     * @param isSave 是否保存开关状态到本地
     */
    private fun updateContentVisibility(isSave: Boolean = false) {
        val isChecked = mBinding.switchButton.isChecked
        if (isSave) {
            UserInfoExt.saveIsReceivePatPatApply(isChecked)
        }
        // With the switch off, both areas are hidden whatever empty is; with it on, exactly one
        // shows, e.g. checked with empty = true gives contentFl GONE and empty VISIBLE.
        if (isChecked) {
            if (empty) {
                mBinding.contentFl.visibility = View.GONE
                mBinding.empty.visibility = View.VISIBLE
            } else {
                mBinding.contentFl.visibility = View.VISIBLE
                mBinding.empty.visibility = View.GONE
            }
        } else {
            mBinding.contentFl.visibility = View.GONE
            mBinding.empty.visibility = View.GONE
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The row is looked up in this activity's adapter by position; a position with no item
        // yields null and the click is ignored.
        val itemOrNull = this.adapter.getItemOrNull(position)
        itemOrNull?.run {
            when (view.id) {
                R.id.mNeglectTv -> {
                    // The ignore button sends 2 and the agree button sends 1, each with the item's
                    // id; position is passed through so showApplyResult can remove the same row.
                    mPresenter?.agreeMatchApply(position, 2, this.id)
                }
                R.id.mAgreeTv -> {
                    mPresenter?.agreeMatchApply(position, 1, this.id)
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mPresenter?.getApplyList(page, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page advances before the request, so from page 2 the next load-more asks for page 3.
        page += 1
        mPresenter?.getApplyList(page, 2)
    }

    override fun onViewClick(v: View?) {
        if (v?.id == R.id.mClickView) {
            // Sends 2 when the switch is currently on and 1 when it is off; the switch itself is
            // not changed here.
            mPresenter?.openSwitch(if (mBinding.switchButton.isChecked) 2 else 1)
        }
    }

    override fun showApplyList(list: MutableList<BeauApplyListData>, type: Int) {
        if (type == 1) {
            // empty is recomputed only for type 1 results, so an empty load-more page leaves the
            // visibility as it was.
            empty = list.isEmpty()
            updateContentVisibility()
            mBinding.refresh.finishRefresh()
            adapter.setList(list)
        } else {
            mBinding.refresh.finishLoadMore()
            adapter.addData(list)
        }
    }

    override fun showApplyEmpty() {
        // Inverts the switch and passes true, so the new state is also saved to UserInfoExt before
        // the views are updated.
        mBinding.switchButton.isChecked = !mBinding.switchButton.isChecked
        updateContentVisibility(true)
    }

    /**
     * Only stops the refresh or load-more indicator matching the request type; the list and page
     * are left unchanged.
     */
    override fun showApplyRemoved(type: Int) {
        if (type == 1) {
            mBinding.refresh.finishRefresh()
        } else {
            mBinding.refresh.finishLoadMore()
        }
    }

    override fun showApplyResult(position: Int, code: Int) {
        // The row at position is removed for every code; only code 1 also posts the home-refresh
        // event on the EventBus.
        if (code == 1) {
            adapter.removeAt(position)
            com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_PAT_REFRESH_HOME_DATA")
        } else {
            adapter.removeAt(position)
        }
    }

    override fun onBackPressed() {

        // When this is the only activity in the stack, the pat-pat cast screen is opened first so
        // it remains after this one finishes; both branches return RESULT_OK and finish.
        if (com.blankj.utilcode.util.ActivityUtils.getActivityList().size == 1) {
            RouterHelper.openPatPatCastActivity("", "拍拍投_在干嘛")
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
