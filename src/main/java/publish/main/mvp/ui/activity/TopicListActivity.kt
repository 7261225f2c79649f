/*
 * Shows a paged list of topic activities as the view half of an MVP pair: the injected presenter
 * fetches pages and calls back into showData, showError, showEmpty, loadMoreEnd or
 * loadMoreComplete. The refresh flag in these callbacks decides the outcome. On a refresh, data
 * replaces the list and errors take over the screen. Otherwise, data is appended and errors only
 * show a toast. Pull-to-refresh, the error page's reload and the automatic first refresh all go
 * through loadData, while scrolling to the end asks the presenter for the next page directly.
 * Tapping an item opens the topic detail for that item's tag_id.
 */
package publish.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import publish.main.R
import publish.main.databinding.ActivityTopicListBinding
import publish.main.component.TopicListComponent
import publish.main.di.module.TopicListModule
import publish.main.contract.TopicListViewContract
import publish.main.adapter.TopicListAdapter
import publish.main.mvp.presenter.TopicListPresenter
import publish.main.net.TopicBean

/**
 * 话题活动列表
 */
class TopicListActivity :
    BaseMvpActivity<TopicListPresenter, ActivityTopicListBinding>(),
    TopicListViewContract {

    /**
     * A single lazily created adapter is bound to the RecyclerView and used by every callback, so
     * list data and load-more state live in one place.
     */
    private val topicListAdapter by lazy { TopicListAdapter() }
    private val getAdapter: TopicListAdapter
        get() = topicListAdapter

    companion object {
        /**
         * Starts the screen with no extras; what it lists depends only on what the presenter
         * requests.
         */
        fun start(context: Context) {
            val intent = Intent(context, TopicListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initTitle() {
    }

    /**
     * Returns the layout resource for this screen instead of inflating a view here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_topic_list
    }

    /**
     * 显示错误
     */
    override fun showError(refresh: Boolean, msg: String) {
        // A failed refresh means nothing useful is on screen, so the whole page becomes an error
        // page whose reload goes to onReload; a failed later page keeps the loaded items and only
        // shows a toast.
        if (refresh) {
            showErrorPage(msg)
        } else {
            showToastShort(msg)
        }
    }

    /**
     * 加载更多结束
     */
    override fun loadMoreEnd() {
        // Tells the adapter there are no further pages, so scrolling to the end stops asking for
        // more.
        getAdapter.loadMoreModule.loadMoreEnd()
    }

    /**
     * Ends the current load-more state so the next scroll to the end can trigger another page
     * request.
     */
    override fun loadMoreComplete() {
        getAdapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * 显示话题列表
     */
    override fun showData(refresh: Boolean, data: MutableList<TopicBean>) {
        // A refresh replaces the list, while other pages are appended: a first page of 10 followed
        // by a second page of 10 shows 20 rows.
        if (refresh) {
            getAdapter.setNewInstance(data)
        } else {
            getAdapter.addData(data)
        }
    }

    /**
     * 空页面
     */
    override fun showEmpty() {
        showEmptyPage()
    }

    private fun initTopList() {
        mBinding.ivBack.setOnClickListener {
            this.onBackPressed()
        }

        // The cast requires ivBack's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException here.
        val laParams = mBinding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        // The back button's top margin is BarUtils.getStatusBarHeight() plus 5 dp converted to pixels.
        laParams.topMargin = BarUtils.getStatusBarHeight() + dp2px(5).toInt()

    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    /**
     * The error page's retry takes the same path as pull-to-refresh, including the setPage call.
     */
    override fun onReload() {
        loadData()
    }

    /**
     * 初始化RecyclerView
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        initTopList()
        mBinding.recyclerView.apply {
            // Vertical and not reversed, so the first item of the data sits at the top.
            layoutManager = MyLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = getAdapter
        }
        getAdapter.apply {
            // Positions outside the current data, such as -1 or an index left over after a refresh
            // shortened the list, are ignored instead of throwing.
            setOnItemClickListener { adapter, view, position ->
                if (position >= 0 && position < getAdapter.data.size) {
                    getAdapter.data[position].let {
                        // tag_id is converted to a string with TypeConversionUtil before it is
                        // handed to the router.
                        RouterHelper.showTopicDetailActivity(TypeConversionUtil.intToString(it.tag_id))
                    }
                }
            }
        }

        mBinding.refreshLayout.setOnRefreshListener {
            loadData()
        }

        //加载更多监听
        getAdapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more calls loadTopicList without setPage, which is the one difference from the
            // refresh path.
            mPresenter?.loadTopicList()
        }

        //第一次进来自动刷新
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * Builds the component with a module holding this view and injects mPresenter; until then
     * mPresenter is null, which is why each use is null-checked.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        TopicListComponent
            .builder()
            .setAppComponent(appComponent)
            .setModule(TopicListModule(this))
            .build()
            .inject(this)
    }

    /**
     * setPage runs before loadTopicList on every refresh and reload, and never on the load-more
     * path.
     */
    private fun loadData() {
        mPresenter?.setPage()
        mPresenter?.loadTopicList()
    }

}
