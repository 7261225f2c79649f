/*
 * Shows circle search results for a keyword in a paged list that a presenter fills through the
 * view callbacks. initView requests page 1 for mWord, and each load-more request asks for the next
 * page. getSearchCircleData then either replaces or appends the rows. Tapping a row opens that
 * circle's homepage. Tapping a child view sends a join request, or posts a login event if the user
 * is logged out. mCurrentPosition is shared state: it records the tapped row so that joinCircleSuc
 * can update that same row later.
 */
package module2020.new_search.java.search.view.fragment

import android.text.TextUtils
import com.android.valmevik.lordador.R
import com.velmetia.EventMessage
import com.velmetia.EventBusHelper
import com.common.ToastUtil
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent
import talvilia.lib.layoutmanager.MyLinearLayoutManager
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import find.adapter.AllCircleAdapter
import find.model.CircleInfoBean
import find.ui.activity.CircleHomepageActivity
import kotlinx.android.synthetic.main.frag_search_result_circle.*
import module2020.new_search.java.search.contract.SearchResultCircleContract
import search.main.mvp.presenter.SearchResultCirclePresenter
import mvp.ljb.kt.fragment.BaseMvpFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchResultCircleFragment : BaseMvpFragment<SearchResultCircleContract.IPresenter>(), SearchResultCircleContract.IView {

    companion object {
        fun newInstance(): SearchResultCircleFragment {
            return SearchResultCircleFragment()
        }
    }

    /**
     * Created on first use, which happens in initRv, so it is bound to recyclerView before any
     * data arrives.
     */
    private val mAdapter: AllCircleAdapter by lazy { AllCircleAdapter() }
    private var mWord = ""
    private var mPage = 1
    /**
     * Set by both click listeners and read later in joinCircleSuc. It can go stale if the list is
     * replaced while a join request is still pending.
     */
    var mCurrentPosition = 0

    /**
     * Must be called before initView runs, because initView sends the first request with mWord. It
     * returns this so it can be chained after newInstance().
     */
    fun setParams(word : String): SearchResultCircleFragment {
        mWord = word
        return this
    }

    override fun registerPresenter() = SearchResultCirclePresenter::class.java

    /**
     * A refresh of true comes from a page-1 request and replaces the list; false appends a later
     * page. For example, page 2 with 10 items adds rows 10 through 19 under the first 10.
     */
    override fun getSearchCircleData(refresh: Boolean,circleList: MutableList<CircleInfoBean>) {
        if (refresh) {
            hideLoadingPage()
            // An empty first page clears any old rows and shows the no-result layout. The early
            // return skips setNewInstance with the empty list.
            if (circleList.isEmpty()) {
                mAdapter.setNewInstance(ArrayList())
                mAdapter.setEmptyView(R.layout.layout_search_no_result)
                return
            }
            mAdapter.setNewInstance(circleList)
        } else {
            mAdapter.addData(circleList)
        }
    }

    override fun joinCircleSuc() {
        ToastUtil.show("喜迎大佬，入队插秧(～o￣3￣)～")
        // The list may have been replaced or shrunk since the tap, so an out-of-range position is
        // ignored rather than indexed.
        if (mAdapter.data.size <= mCurrentPosition) {
            return
        }
        var bean = mAdapter.data[mCurrentPosition] as CircleInfoBean
        bean.status_care = 1
        mAdapter.notifyItemChanged(mCurrentPosition)
        // Posts event code 7 with the updated bean so other subscribers can see the new
        // status_care.
        EventBusHelper.post(EventMessage(7,bean))
    }

    override fun loadMoreComplete() {
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun loadMoreEnd() {
        mAdapter.loadMoreModule.loadMoreEnd(true)

    }

    override fun loadMoreFail() {
        mAdapter.loadMoreModule.loadMoreFail()
    }

    override fun initView() {
        super.initView()
        initRv()
        showLoadingPage()
        mPage = 1
        presenter.getSearchCircleResult(mPage,mWord)
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_search_result_circle
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    private fun initRv() {
        // Without an attached activity there is nothing to start homepages from, so no adapter or
        // listeners are set up.
        if (activity == null) {
            return
        }
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = MyLinearLayoutManager(requireActivity())
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mPage++
            presenter.getSearchCircleResult(mPage,mWord)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mCurrentPosition = position
            var list = mAdapter.data
            if (list.size > position) {
                val bean = mAdapter.data[position] as CircleInfoBean
                CircleHomepageActivity.start(activity, bean.id,"搜索结果页")
                EventTracker.track("search_result_click", EventParams.of("圈子"))
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (UserInfoSPUtils.getInstance().isLogin()) {//已登录
                mCurrentPosition = position
                var bean = mAdapter.data[position] as CircleInfoBean
                // Only sends a join request for rows with admin_type 0 that are not already marked
                // status_care 1. Rows already joined do not repeat the request.
                if (bean.admin_type == 0 && bean.status_care != 1) {//普通用户
                    presenter.joinCircle(bean.id)
                }
            } else {//未登录
                //打开登录
                EventBus.getDefault().post(OpenQQLoginEvent())
            }
        }
    }

    override fun errorClick() {
        super.errorClick()
        mPage = 1
        presenter.getSearchCircleResult(mPage,mWord)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSearch(message : EventMessage<String>) {
        // Only code 29 with a non-empty word triggers a search. The new word restarts at page 1,
        // and that result replaces the list through the refresh branch.
        if (message.code == 29) {
            val word = message.data
            if (!TextUtils.isEmpty(word)) {
                mPage = 1
                mWord = word
                presenter.getSearchCircleResult(mPage,mWord)
            }
        }
    }
}
