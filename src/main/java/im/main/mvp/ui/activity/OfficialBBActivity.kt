/*
 * Shows the official account's system messages in a paged list with pull-to-refresh and load-more,
 * and opens a target screen when a message or its bottom-right action is tapped. initDataContinue
 * sets up the list first, then the refresh listener, whose autoRefresh starts the first load, and
 * then load-more. Every request goes through the presenter with the user id and the shared page
 * counter. The presenter answers through showSystemMessages or onFail, and both use page to decide
 * whether to replace the list or append to it. onFail also rolls page back, so a retried load-more
 * asks for the same page again.
 */
package im.main.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.MessageCountExt
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.safeLet

import im.main.R
import im.main.adapter.SystemMessageAdapter
import im.main.contract.view.OfficialBBView
import im.main.databinding.ActivityOfficialBbBinding
import im.main.di.component.DaggerOfficialBBComponent
import im.main.di.module.OfficialBBModule
import im.main.mvp.presenter.OfficialBBPresenter
import im.main.net.SystemMessageBean

/**
 * 官方大大
 */
@Route(path = "/Message/officalbb")
class OfficialBBActivity : BaseMvpActivity<OfficialBBPresenter, ActivityOfficialBbBinding>(),
    OfficialBBView {
    /**
     * The 1-based page number shared by refresh, load-more and the result callbacks. It is raised
     * before a load-more request and lowered again if that request fails.
     */
    private var page = 1
    private val officalBBAdapter: SystemMessageAdapter by lazy { SystemMessageAdapter() }
    override fun initTitle() {
        headerBuild.setTitle("官方大大").setLeftResId(R.mipmap.ic_core_back_with_black).build()
    }
    private fun initLoadMore() {
        officalBBAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Incremented before the request so that showSystemMessages sees page > 1 and
                // appends. For example, after page 1 has loaded, reaching the end of the list
                // requests page 2.
                page += 1
                mPresenter?.loadSystemMessages(UserInfoExt.userId.toString(),page.toString())
            }
        })
    }
    private fun initRefresh() {
        mBinding.refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Reset to 1 so that the reply replaces the whole list instead of being appended.
                page = 1
                loadData()
            }

        })
        // triggers the initial refresh
        mBinding.refresh.autoRefresh()
    }

    private fun initRecyclerView() {
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        officalBBAdapter.headerWithEmptyEnable = true
        officalBBAdapter.setOnItemClickListener(
            OnItemClickListener { adapter, view, i ->
                val bean =
                    adapter.data[i] as SystemMessageBean
                // jump_type picks the destination: 1 opens the post detail, 3 the user home page
                // and 5 the circle home page, each only for a positive target_id. 6 opens the web
                // page when target_url is non-null, and 10 opens the publish dialog. Any other
                // value does nothing.
                when(bean.jump_type){
                    1->{
                        if (bean.target_id > 0){
                            RouterHelper.showPostDetailActivity(activity,TypeConversionUtil.stringToInt(bean.target_id.toString()))
                        }
                    }
                    3 ->{
                        if (bean.target_id > 0){
                            RouterHelper.showUserHomePage(bean.target_id)
                        }
                    }
                    5->{
                        if (bean.target_id > 0){
                            RouterHelper.showCircleHomepageActivity(bean.target_id)
                        }
                    }
                    6->{
                        bean.target_url?.run {
                            RouterHelper.showWebViewActivity(this)
                        }
                    }
                    10 ->{
                        RouterHelper.showPublishDialog(supportFragmentManager, this)
                    }
                }
            })
        recyclerView.adapter = officalBBAdapter
        // Child clicks act only on tvRightBottom and route by the community's own jump_type. 1
        // opens community.url, and 2 parses community.extra to an int and opens the question
        // screen only if the result is positive.
        officalBBAdapter.setOnItemChildClickListener(object :OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                val data =
                    officalBBAdapter.data[i]
                val community = data.community
                if (view.id == R.id.tvRightBottom) {
                    when(community?.jump_type){
                        1 ->{
                            community.url?.run {
                                RouterHelper.showWebViewActivity(this)
                            }
                        }
                        2->{
                            val stringToInt = TypeConversionUtil.stringToInt(community.extra)
                            if (stringToInt > 0){
                                RouterHelper.showQuestionAct(stringToInt)
                            }

                        }
                    }
                }
            }
        })
    }
    /**
     * Requests whatever page is currently set, so it serves both a fresh refresh (page 1) and
     * onReload.
     */
    private fun loadData(){
        mPresenter?.loadSystemMessages(UserInfoExt.userId.toString(),page.toString())
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOfficialBBComponent
            .builder()
            .appComponent(appComponent)
            .officialBBModule(OfficialBBModule(this))
            .build()
            .inject(this)
    }

    /**
     * The list and adapter are set up before initRefresh, because its autoRefresh is what issues
     * the first request.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        initRecyclerView()
        initRefresh()
        initLoadMore()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_official_bb
    }

    /**
     * Retries the current page, for example from the error page shown after a first-page failure.
     */
    override fun onReload() {
        loadData()
    }
    /**
     * Stops the refresh spinner in every case. When a later page fails, page steps back (3 becomes
     * 2) and load-more is marked failed so it can retry the same page. When the first page fails,
     * the error page is shown instead.
     */
    override fun onFail(errorMsg: String?) {
        mBinding.refresh.finishRefresh()
        if (page > 1) {
            page -= 1
            officalBBAdapter.loadMoreModule.loadMoreFail()
        } else {
            showErrorPage()
        }
    }

    /**
     * Every reply ends the refresh, shows the content page and clears the system message count
     * before the list is updated.
     */
    override fun showSystemMessages(systemMessageBeans: MutableList<SystemMessageBean>?) {
        mBinding.refresh.finishRefresh()
        showContentPage()
        MessageCountExt.clearSystemCount()
        safeLet(officalBBAdapter,systemMessageBeans){adapter,data->
            if (page == 1){
                if (data.isEmpty() || data.size == 0){
                    adapter.setNewInstance(data)
                    adapter.setEmptyView(R.layout.layout_empty)
                    adapter.loadMoreModule.loadMoreEnd(true)
                }else{
                    adapter.loadMoreModule.loadMoreComplete()
                    adapter.setNewInstance(data)
                }
            }else{
                if (data.isEmpty() || data.size == 0){
                    adapter.loadMoreModule.loadMoreEnd(true)
                }else{
                    adapter.addData(data)
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

    }

}
