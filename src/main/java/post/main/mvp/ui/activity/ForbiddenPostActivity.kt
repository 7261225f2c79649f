/*
 * Shows the reasons a post can be reported for, lets the user pick one and write a note, and sends
 * a ban request for the post in mPostId. initDataContinue attaches the adapter and asks the
 * presenter for reasons. The presenter answers through showReportList, which fills the list with
 * the first reason checked. Taps move selectedPosition and the check flags together, and the
 * commit button sends the chosen reason's id with the note. On success the presenter calls
 * onReportSubmitted, which logs an event and closes the screen.
 */
package post.main.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.logcollection.LogDataUtil
import com.pelletia.library.logcollection.LogUploadUtil
import post.main.R
import post.main.component.DaggerForbiddenPostComponent
import post.main.contract.ReportListView
import post.main.databinding.ActivityForbiddenPostBinding
import post.main.module.ForbiddenPostModule
import post.main.mvp.presenter.ForbiddenPostPresenter
import post.main.mvp.ui.adapter.ReportAdapter
import post.main.net.ReportBean
import post.main.net.ReportListBean

/**
 * 描述: 封禁帖子
 */
@Route(path = "/Detail/ForbiddenPostActivity")
class ForbiddenPostActivity : BaseMvpActivity<ForbiddenPostPresenter, ActivityForbiddenPostBinding>(),ReportListView {

    /**
     * Filled from the intent extra "mPostId" by ForbiddenPostActivity$$ARouter$$Autowired. It stays 0
     * when the extra is absent.
     */
    @Autowired
    @JvmField
    var mPostId = 0
    /**
     * Created on first use in initDataContinue; its data list is the source both for drawing
     * checks and for the reason sent on commit.
     */
    private val mAdapter by lazy { ReportAdapter() }
    //当前选中的下标
    private var selectedPosition = 0


    override fun initTitle() {
        headerBuild.setTitle("封禁帖子").build()
    }

    /**
     * 封禁成功 上报埋点
     */
    private fun uploadForbidLog() {
        // Called only from onReportSubmitted, so this event is logged only after the presenter
        // reports success.
        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(6,
            6002,"",mPostId))
    }

    /**
     * 请求举报原因列表
     */
    private fun requestReportList() {
        // The loading page stays until showReportList calls showContentPage.
        showLoadingPage()
        mPresenter?.loadReportReasons()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_forbidden_post
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.reportRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        requestReportList()
        mBinding.commitTextView.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                val editable = mBinding.reasonEditText.getText()
                // Blank notes are rejected after trimming, so "   " shows the toast, yet the note
                // sent below is the untrimmed text.
                if (editable == null || TextUtils.isEmpty(mBinding.reasonEditText.getText().toString().trim())) {
                    showToastShort("请先输入补充说明")
                } else {
                    // The default index 0 matches the row that showReportList pre-checks, so
                    // submitting without tapping sends the first reason. With no reasons loaded
                    // nothing is sent.
                    val reportBean = mAdapter.data.getOrNull(selectedPosition) ?: return
                    mPresenter?.reportPost(
                        mPostId,
                        reportBean.id,
                        mBinding.reasonEditText.getText().toString()
                    )
                }
            }
        })
        mAdapter.setOnItemClickListener(object:OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                selectedPosition = position
                // Single choice: every row's flag is rewritten, so tapping position 2 of four rows
                // leaves only row 2 checked, and notifyDataSetChanged then redraws all rows.
                for (i in 0 until mAdapter.data.size) {
                    val reportBean = mAdapter.data[i] as ReportBean
                    reportBean.isCheck = i == position
                }
                mAdapter.notifyDataSetChanged()
            }

        })
    }

    /**
     * 举报原因列表
     */
    override fun showReportList(data: ReportListBean) {
        showContentPage()
        val report_list = data.report_list
        // A null or empty list leaves the adapter as it was, and on first load that means the
        // commit button sends nothing.
        if (report_list != null && report_list.size > 0) {
            report_list[0].isCheck = true
            mAdapter.setNewInstance(report_list?.toMutableList())
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerForbiddenPostComponent
            .builder()
            .appComponent(appComponent)
            .forbiddenPostModule(ForbiddenPostModule(this))
            .build()
            .injectForbiddenPost(this)
    }

    /**
     * The toast and the log happen before onBackPressed closes the screen.
     */
    override fun onReportSubmitted() {
        showToastShort("封禁成功")
        //埋点上报
        uploadForbidLog()
        onBackPressed()
    }
}
