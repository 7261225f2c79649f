/*
 * Shows one paged ranking list. Its rankType comes from the KEY_TYPE argument and is passed both
 * to RankListAdapter and to every presenter request. The page field tracks the last page
 * requested: pull-to-refresh resets it to 1 and load-more increments it. showRankList uses it to
 * choose between replacing and appending the adapter's data. Scrolling posts an UpdateMainTabIcon
 * event, and an EventBus message scrolls the list back to the top.
 */
package circle.main.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import circle.main.R
import circle.main.contract.RankView
import circle.main.adapter.RankListAdapter
import circle.main.databinding.FragmentCircleRankListBinding
import circle.main.di.CircleRankListComponent
import circle.main.di2.CircleRankListModule
import circle.main.mvp.presenter.CircleRankListPresenter
import circle.main.net.RankListResult
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.entity.UpdateMainTabIcon
import com.pelletia.library.ext.registerRecyclerScrollListener
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//榜单列表
@SuppressLint("CheckResult")
class CircleRankListFragment : BaseMvpFragment<CircleRankListPresenter, FragmentCircleRankListBinding>(), RankView {

    private lateinit var mAdapter: RankListAdapter

    private var rankType = 0
    /**
     * page is 1-based and is read again when the response arrives, so it must still hold the
     * requested page at that point.
     */
    private var page = 1

    companion object Factory {
        fun newInstance(rankType: Int): CircleRankListFragment {
            val fragment = CircleRankListFragment()
            val bundle = Bundle()
            bundle.putInt("KEY_TYPE", rankType)
            fragment.arguments = bundle
            return fragment
        }
    }

    //加载更多
    private fun initLoadMore() {
        // Load-more fires when the list is within 3 items of its end. For example, after page 1
        // loads, scrolling near the bottom sets page to 2 and requests it, and showRankList then
        // appends the result.
        mAdapter.loadMoreModule.preLoadNumber = 3
        mAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                page += 1
                mPresenter?.loadRankList(rankType, page)
            }
        })
    }


    private fun initRecyclerView() {
        mAdapter = RankListAdapter(rankType)

        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = MyLinearLayoutManager(activity)
        initLoadMore()
        //点击打开用户主页
        mAdapter.setOnItemClickListener { _, view, position ->

            RouterHelper.showUserHomePage(mAdapter.data[position].id)

        }
    }


    //初始化下拉刷新
    private fun initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshData()
        }

    }


    private fun refreshData() {
        // Resetting to 1 makes the next showRankList replace the list rather than append to it.
        page = 1
        mPresenter?.loadRankList(rankType, page)
    }

    override fun showLoadingState() {
        // loadMoreEnd(true) puts the load-more footer into its end state with the end view hidden.
        mAdapter.loadMoreModule.loadMoreEnd(true)

    }

    override fun hideLoadingState() {
        // Marks the current load-more request as done so that the next one can fire.
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_circle_rank_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the fragment was created without arguments, while newInstance
        // always sets KEY_TYPE.
        rankType = arguments?.getInt("KEY_TYPE") ?: 0
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        CircleRankListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(CircleRankListModule(this))
                .build()
                .inject(this)
    }

    override fun showRankList(result: RankListResult) {
        // Stops the pull-to-refresh spinner on every result, load-more pages included.
        mBinding.refreshLayout.finishRefresh()

        //设置名次图标
        val rankValues = mutableListOf<Int>()
        rankValues.add(R.mipmap.rangk1)
        rankValues.add(R.mipmap.rangk2)
        rankValues.add(R.mipmap.rangk3)
        // The three rank icons are handed to the adapter again on every result, in the order
        // listed.
        mAdapter.setRankValues(rankValues)

        if (page == 1) {
            mAdapter.setNewInstance(result.list?.toMutableList())
        } else {
            mAdapter.addData(result.list)
        }

    }

    /**
     * Each scroll change posts UpdateMainTabIcon(showTop, 4) under the event_update_main_tab_icon
     * tag.
     */
    override fun initView() {
        //注册滑动控制top按钮
        registerRecyclerScrollListener(mBinding.recyclerView) { showTop ->
            EventBusManager.getInstance().post(UpdateMainTabIcon(showTop, 4), "event_update_main_tab_icon")
        }
        initRefresh()
        // This must run before refreshData, because the response lands in showRankList, which uses
        // the lateinit mAdapter.
        initRecyclerView()
        refreshData()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setData(data: Any?) {

    }

    //返回顶部
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goTop(eventMessage: EventMessage<Int>) {
        // Only EVENT_RANK_IMG_GO_TOP acts, and any other tag is ignored.
        when (eventMessage.tag) {
            "EVENT_RANK_IMG_GO_TOP" -> {
                mBinding.recyclerView.smoothScrollToPosition(0)
            }

        }
    }

}
