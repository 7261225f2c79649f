/*
 * Shows a paged list of circles in a RecyclerView with pull-to-refresh and load-more, picking the
 * presenter request from the circleId passed in its arguments. newInstance stores the id and
 * caller name, onCreate reads them back, and initView wires the adapter, load-more and refresh
 * before refreshData resets page to 1 and calls requestData. The presenter answers through
 * showCircleItems, showMoreCircles or onFail, and the shared page field decides whether results
 * replace or append. EventBus join, quit and login events trigger a refresh, while item clicks
 * either open a circle homepage or, in picking mode, post the chosen item and finish.
 */
package circle.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import circle.main.R
import circle.main.di2.CircleListModule
import circle.main.contract.CircleRecommendView
import circle.main.adapter.CircleListAdapter
import circle.main.di.DaggerCircleListComponent
import circle.main.databinding.FragmentCircleListBinding
import circle.main.mvp.presenter.CircleListPresenter

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.AppLifecyclesImpl
import find.bean.AttentionBean
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.mvp.presenter.PostMainPresenter
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.UserInfoExt

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 动态圈子话题列表 */
class CircleListFragment : BaseMvpFragment<CircleListPresenter, FragmentCircleListBinding>(), CircleRecommendView {

    companion object {
        /**
         * The bundle keys must match the ones onCreate reads; a fromClassString of
         * "ChooseCircleActivity" puts the fragment in picking mode.
         */
        fun newInstance(circleId: Int, fromClassString: String): CircleListFragment {
            val bundle = Bundle()
            bundle.putInt("KEY_ID", circleId)
            bundle.putString("FROM_CLASS_NAME", fromClassString)
            val fragment = CircleListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var circleId: Int = 0
    private lateinit var mAdapter: CircleListAdapter
    private var fromClassName: String = ""
    /**
     * One-based page number: refreshData resets it to 1, load-more increments it before
     * requesting, and onFail decrements it so the same page is asked for again; showCircleItems
     * compares it with 1 to choose between replace and append.
     */
    private var page: Int = 1
    /**
     * Holds only the most recently tapped join row, which joinCircleSuc later marks as joined.
     */
    private var clickedPosition = 0

    @JvmField
    var postMainPresenter: PostMainPresenter? = null

    override fun setData(data: Any?) {}

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCircleListComponent.builder().
                appComponent(appComponent).
                circleListModule(CircleListModule(this)).
                build().
                inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_circle_list, container, false)


    /** 处理事件总线 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJoinCircle(event: EventMessage<Int>) {
        if (event.tag == "EVENT_JOIN_CIRCLE") {
            // Only the circleId -1 list reloads, and only when the event data is positive; other
            // lists ignore joins.
            if (circleId == -1 && event.data > 0) {
                refreshData()
            }
        }
    }

    /** 处理事件总线 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuiteCircle(event: EventMessage<Int>) {
        if (event.tag == "EVENT_CANCEL_CIRCLE") {
            refreshData()
        }
    }

    /** 处理事件总线 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: EventMessage<Int>) {
        if (event.tag == "EVENT_LOGIN_SUCCESS") {
            refreshData()
        }
    }

    /** 初始化RecyclerView */
    private fun initRecyclerView() {
        fromClassName.loggerE(TAG)
        "mId ${circleId}".loggerE(TAG)

        // The adapter gets true unless the caller was ChooseCircleActivity.
        mAdapter = CircleListAdapter(fromClassName != "ChooseCircleActivity")

        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(AppLifecyclesImpl.appContext)
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickedPosition = position
            when (view.id) {
                R.id.tvJoin -> {
                    // Guests are sent to the login page instead, and the loginSuccess event later
                    // refreshes this list.
                    if (UserInfoExt.isLogin()) {
                        postMainPresenter?.joinCircle(mAdapter.data[position].id)
                    } else {
                        RouterHelper.showLoginPage()
                    }
                }
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < mAdapter.data.size) {
                if (fromClassName != "ChooseCircleActivity") {
                    RouterHelper.showCircleHomepageActivity(mAdapter.data[position].id)
                } else {
                    // Picking mode hands the whole CircleInfoBean back under the
                    // EVENT_CHOOSE_CIRCLE tag, then closes the host activity.
                    com.jess.arms.integration.EventBusManager.getInstance().post(mAdapter.data[position], "EVENT_CHOOSE_CIRCLE")
                    activity?.finish()
                }
            }
        }
    }

    /** 设置SmartRefreshLayout刷新*/
    private fun setupRefresh() {
        mBinding.refreshLayout.setOnRefreshListener { refreshData() }
        // autoRefresh shows the header and fires the listener set above, so it runs refreshData.
        mBinding.refreshLayout.autoRefresh()
    }

    /** 设置加载加载更多*/
    private fun setupLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener { page++; requestData() }
    }

    /** 请求数据，circleId 为 -1 时按当前用户请求 */
    private fun requestData() {
        // Example: circleId -2 with page 3 calls loadHotCircles(3); -3 ignores page entirely; any
        // other value, including the default 0, goes to loadCircleList.
        when (circleId) {
            -3 -> mPresenter?.showLastPublishCircle()
            -2 -> mPresenter?.loadHotCircles(page)
            -1 -> mPresenter?.loadUserCircles(UserInfoExt.getUserId(), page)
            else -> mPresenter?.loadCircleList(circleId, page)
        }
    }

    /** 刷新数据 */
    private fun refreshData() {
        page = 1
        requestData()
    }

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * Order matters: mAdapter must exist before setupLoadMore reads its loadMoreModule and before
     * any presenter response arrives.
     */
    override fun initView() {
        initRecyclerView()
        setupLoadMore()
        setupRefresh()
        refreshData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments circleId falls back to 0, which takes the loadCircleList branch.
        circleId = arguments?.getInt("KEY_ID") ?: 0
        fromClassName = arguments?.getString("FROM_CLASS_NAME", "") ?: ""
    }

    override fun onReload() {
        refreshData()
    }

    override fun showMoreCircles(list: MutableList<CircleInfoBean>) {
        showContentPage()
        mBinding.refreshLayout.finishLoadMore(1000)
        // An empty list shows the empty page; otherwise the adapter data is replaced whatever page
        // is.
        if (list.isEmpty()) showEmptyPage() else mAdapter.setNewInstance(list)
    }

    override fun onFail(errorMsg: String?) {
        showErrorPage(errorMsg)
        // Page 1 means a refresh failed; otherwise the increment is undone, so if page 3 fails it
        // drops to 2 and the next load-more asks for 3 again.
        if (page == 1) {
            mBinding.refreshLayout.finishRefresh()
        } else {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun joinCircleSuc() {
        // The bound check skips the update if a refresh has shrunk the list since the tap.
        if (clickedPosition < mAdapter.data.size) {
            // The joined state is set locally rather than reloaded from the server.
            mAdapter.data[clickedPosition].status_care = 1
            mAdapter.notifyItemChanged(clickedPosition)
        }
    }

    override fun showCircleItems(list: MutableList<CircleInfoBean>) {
        showContentPage()
        // Page 1 replaces the list and ends the refresh spinner; later pages are appended to the
        // existing rows.
        if (page == 1) {
            mBinding.refreshLayout.finishRefresh()
            mAdapter.setNewInstance(list)
        } else {
            mAdapter.addData(list)
        }

    }

    override fun showRecommendLoading() {
        // Marks loading as ended with the argument true.
        mAdapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun hideRecommendLoading() {
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun attentionUser(attentionBean: AttentionBean) {
        super.attentionUser(attentionBean)
    }

    override fun cancelAttentionUser(position: Int) {
        super.cancelAttentionUser(position)
    }

    override fun praiseSuc(praisePostInfo: PraiseInfo, position: Int) {
        super.praiseSuc(praisePostInfo, position)
    }
}
