/*
 * Shows a paged list of posts the user has praised, filtered by a type passed in the fragment
 * arguments. newInstance stores the type and title; initView reads them, wires the adapter, shows
 * a loading page and asks the presenter for page 1. Each response arrives in showPraiseHistory,
 * which reports the total to an optional listener. It then replaces the adapter data (page 1) or
 * appends to it, and tells the load-more module whether to continue or stop. EventBus messages
 * about disinterest and praise changes go to a shared handler that edits the same adapter.
 */
package mine.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.adapter.PostMultiAdapter
import com.belviria.click.PostChildClick
import com.belviria.click.PostItemClickListener
import post.event.PostEventHandler
import com.pelletia.library.api.PostPraiseChange
import com.pelletia.library.base.BaseMvpFragment
import mine.main.R
import mine.main.databinding.FragmentMineGoodHistroyPostListBinding
import mine.main.di.DaggerMineGoodHistroyPostListComponent
import mine.main.di.module.MineGoodHistroyPostListModule
import mine.main.contract.PostPraiseHistoryView
import mine.main.mvp.presenter.MineGoodHistroyPostListPresenter
import mine.main.net.PostPraiseHistoryBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineGoodHistroyPostListFragment : BaseMvpFragment<MineGoodHistroyPostListPresenter, FragmentMineGoodHistroyPostListBinding>(),
    PostPraiseHistoryView {

    /**
     * Filter value from the arguments, sent with every page request.
     */
    private var type = 0

    /**
     * Count from the most recent response, readable by the host but set only here.
     */
    var total = 0
        private set

    private var postNumListener: OnPostNumUpdateListener? = null

    var title: String = "全部"
        private set

    /**
     * Lazy so the RecyclerView, the click listeners and the event handlers all share one adapter
     * instance.
     */
    private val postAdapter: PostMultiAdapter by lazy { PostMultiAdapter() }

    /**
     * One-based page number; showPraiseHistory reads it to choose between replacing and appending.
     */
    private var page = 1

    fun setOnPostNumUpdateListener(listener: OnPostNumUpdateListener?) {
        postNumListener = listener
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            postAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // The page advances before the request, so the response sees page > 1 and
                    // appends. After the first page, the first scroll to the end requests page 2.
                    page++
                    mPresenter?.loadPraiseHistory(type, page)
                }
            })
            postAdapter.setOnItemClickListener(PostItemClickListener(activity))
            // Child clicks go to PostChildClick, which receives this fragment, the same adapter
            // and a source label.
            postAdapter.setOnItemChildClickListener(PostChildClick(this@MineGoodHistroyPostListFragment, postAdapter, "我的点赞记录"))
            adapter = postAdapter
        }
    }

    interface OnPostNumUpdateListener {
        fun onPostNumUpdate(total: Int, title: String)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoInterestPost(message: EventMessage<Int>) {
        PostEventHandler.onNoInterestPost(postAdapter, message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseChange(message: EventMessage<PostPraiseChange>) {
        PostEventHandler.onPraiseChanged(postAdapter, message)
    }

    /**
     * Resetting to 1 makes the next response replace the list instead of appending to it.
     */
    override fun onReload() {
        page = 1
        mPresenter?.loadPraiseHistory(type, page)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineGoodHistroyPostListComponent
            .builder()
            .appComponent(appComponent)
            .mineGoodHistroyPostListModule(MineGoodHistroyPostListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mine_good_histroy_post_list, container, false)

    override fun initView() {
        // newInstance always sets these arguments; a missing key falls back to 0 or the default
        // title.
        type = arguments?.getInt(typeKey, 0)!!
        title = arguments?.getString(titleKey, "全部")!!
        initRecyclerView()
        showLoadingPage()
        mPresenter?.loadPraiseHistory(type, page)
    }

    override fun showPraiseHistory(bean: PostPraiseHistoryBean) {
        showContentPage()
        total = bean.total
        // The listener is told on every response, including later pages and empty ones, with the
        // newest total.
        postNumListener?.onPostNumUpdate(total, title)
        if (page == 1) {
            // An empty first page shows the empty state and ends load-more, so no page-2 request
            // follows.
            if (bean.list.isNullOrEmpty() || bean.list?.size == 0) {
                showEmptyPage("空空如也~")
                postAdapter.loadMoreModule.loadMoreEnd()
            } else {
                postAdapter.setNewInstance(bean.list)
                postAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            // An empty later page only ends paging; rows already loaded stay in place.
            if (bean.list.isNullOrEmpty() || bean.list?.size == 0) {
                postAdapter.loadMoreModule.loadMoreEnd()
            } else {
                postAdapter.addData(bean.list!!)
                postAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun setData(data: Any?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {
        /**
         * Shared by newInstance and initView so writing and reading the bundle use the same keys.
         */
        val typeKey = "type"
        val titleKey = "title"

        fun newInstance(type: Int, title: String): MineGoodHistroyPostListFragment {
            val fragment = MineGoodHistroyPostListFragment()
            val bundle = Bundle()
            bundle.putInt(typeKey, type)
            bundle.putString(titleKey, title)
            fragment.arguments = bundle
            return fragment
        }
    }

}
