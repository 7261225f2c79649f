/*
 * Shows a recommended post list to users who have not yet agreed to the privacy terms. Any tap on
 * an item, a child view or a post opens the privacy dialog, and agreeing there finishes the host
 * activity. Pull-to-refresh resets the paging cursor and asks the presenter for the first page.
 * The presenter answers through showRecommendList, which replaces or appends the adapter data and
 * then stores the next cursor the server returned. Load-more requests reuse that stored cursor, so
 * page and topSign are shared state between refresh, load-more and result handling.
 */
package splash.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jess.arms.di.component.AppComponent
import com.belviria.adapter.PostMultiAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.pelletia.library.api.PostList
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.safeLet
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import com.pelletia.library.listener.OnPrivacyStateListener
import splash.main.R
import splash.main.contract.PrivacyView
import splash.main.databinding.FragmentPrivacyBinding
import splash.main.component.DaggerPrivacyComponent
import splash.main.di.PrivacyPresenter2
import splash.main.mvp.presenter.PrivacyPresenter
import splash.main.mvp.ui.dialog.PrivacyDialog

class PrivacyFragment : BaseMvpFragment<PrivacyPresenter, FragmentPrivacyBinding>(), PrivacyView,
    OnRefreshListener {

    companion object {
        fun newInstance(): PrivacyFragment {
            return PrivacyFragment()
        }
    }

    /**
     * Cursor value sent with every page request. It is reset to 0 on refresh and replaced by the
     * server's next.top_sign after each result.
     */
    private var topSign: Int = 0
    /**
     * Next page to request. While it is 1, a result replaces the list instead of appending to it.
     */
    private var page = 1

    private val dynamicAdapter: PostMultiAdapter by lazy {
        PostMultiAdapter()
    }

    private val layoutManager: MyLinearLayoutManager by lazy {
        MyLinearLayoutManager(context)
    }


    private fun initLoadMore() {
        dynamicAdapter.loadMoreModule.setOnLoadMoreListener {
            // Uses the page and topSign that the previous showRecommendList already advanced, so
            // each load-more asks for the page after the last one shown. The middle argument is
            // always 0.
            mPresenter?.loadRecommendList(page, 0, topSign)
        }
    }

    /**
     * 显示隐私协议弹窗
     */
    private fun showPrivacyDialog() {
        // Only agreement is acted on, by finishing the host activity. A refusal just closes the
        // dialog and leaves the user on this list.
        PrivacyDialog.show(childFragmentManager, "没有同意协议页面", object : OnPrivacyStateListener {
            override fun onPrivacyStateListener(agree: Boolean) {
                if (agree) {
                    activity?.finish()
                }
            }
        })
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return inflater.inflate(R.layout.fragment_privacy, container, false)
    }

    override fun initView() {

        // The refresh layout's own load-more is turned off because paging is driven by the
        // adapter's load-more module.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.smartRefreshLayout.setOnRefreshListener(this)
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.recyclerView.layoutManager = layoutManager
        // Keeps the header visible when the empty view is shown.
        dynamicAdapter.headerWithEmptyEnable = true
        mBinding.recyclerView.adapter = dynamicAdapter

        dynamicAdapter.setOnItemClickListener { adapter, view, position ->
            showPrivacyDialog()
        }
        dynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            showPrivacyDialog()
        }
        dynamicAdapter.setOnPostItemClickLister(object : PostMultiAdapter.OnPostClickListener {
            override fun onPostClick(position: Int) {
                showPrivacyDialog()
            }
        })
        initLoadMore()
        // Triggers onRefresh, which loads the first page, so the list fills as soon as the view is
        // ready.
        mBinding.smartRefreshLayout.autoRefresh()
    }

    override fun showRecommendList(postList: PostList) {
        mBinding.smartRefreshLayout.finishRefresh()
        showContentPage()
        safeLet(postList, dynamicAdapter) { data, adapter ->
            if (page == 1) {
                // An empty first page shows the empty layout, clears the data and ends load-more,
                // so no further pages are requested.
                if (data.circle_con_list.isNullOrEmpty() || data.circle_con_list.size == 0) {
                    adapter.headerWithEmptyEnable = true
                    adapter.setEmptyView(R.layout.layout_empty)
                    adapter.setNewInstance(null)
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                    adapter.setNewInstance(data.circle_con_list.toMutableList())
                }
            } else {
                // An empty later page only marks the end of the list and keeps the rows already
                // loaded.
                if (data.circle_con_list.isNullOrEmpty() || data.circle_con_list.size == 0) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.addData(data.circle_con_list)
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            // Advances the cursor from the server's next block. For example, after page 2 returns
            // next.page = 3, the following load-more requests page 3.
            page = data.next?.page!!
            topSign = data.next?.top_sign!!
        }
    }

    override fun setData(`object`: Any?) {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPrivacyComponent
            .builder()
            .appComponent(appComponent)
            .privacyModule(PrivacyPresenter2(this))
            .build()
            .inject(this)
    }

    /**
     * Resets the cursor before requesting, so the result takes the page == 1 branch and replaces
     * the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        topSign = 0
        mPresenter?.loadRecommendList(page, 0, topSign)
    }
}
