/*
 * Shows the circles found for a search keyword and lets the user open, pick or join one. The
 * keyword comes from withKeyword before the view is built or from a later EVENT_SEARCH message,
 * and both paths end in refreshData, which asks the presenter for page 1; replies arrive through
 * showCircles and onFail. The mFromClassName argument stored by create decides what an item tap
 * does. A join goes through mPostPresenter, and joinCircleSuc then updates the item at the
 * remembered clicked position.
 */
package search.main.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.mvp.presenter.PostMainPresenter
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import search.main.R
import search.main.databinding.FragmentSearchResultCircleBinding
import search.main.component.DaggerSearchResultCircleComponent
import search.main.di.provider.SearchResultCircleModule
import search.main.model.SearchCircleView
import search.main.adapter.SearchCircleAdapter
import search.main.mvp.presenter.SearchResultCirclePresenter

class SearchResultCircleFragment : BaseMvpFragment<SearchResultCirclePresenter, FragmentSearchResultCircleBinding>(), SearchCircleView {

    /** 来源页面类名 */
    private val mFromClassName: String
        get() = arguments?.getString("mFromClassName", "") ?: ""

    /** 适配器 */
    private val mAdapter by lazy { SearchCircleAdapter(mFromClassName != "ChooseCircleActivity") }

    /** 关键词 */
    private var mKeyword = ""

    /** 页码 */
    private var mPage = 1

    /** 点击的位置 */
    private var mClickedPosition = 0

    /** 帖子 */
    @Inject
    @JvmField
    var mPostPresenter: PostMainPresenter? = null

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search_result_circle, container, false)
    }

    override fun initView() {
        setupRecyclerView()
        refreshData()
    }

    override fun setData(data: Any?) {
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSearchResultCircleComponent
            .builder()
            .appComponent(appComponent)
            .searchResultCircleModule(SearchResultCircleModule(this))
            .build()
            .inject(this)
    }

    private fun setupRecyclerView() {
        if (activity == null) {
            return
        }

        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = MyLinearLayoutManager(requireActivity())
        mAdapter.setOnItemClickListener { _, _, position ->
            setClickedPosition(position)
            val datas: List<CircleInfoBean> = mAdapter.data
            // Guards against a stale position: for example, a tap reported at position 5 after a
            // refresh left 3 items does nothing.
            if (position >= 0 && datas.size > position) {
                val item = datas[position]
                // When picking a circle, the tapped item is posted under EVENT_CHOOSE_CIRCLE and
                // the host activity is closed, so a subscriber to that tag receives the choice
                // instead of a navigation.
                if (mFromClassName == "ChooseCircleActivity") {
                    com.jess.arms.integration.EventBusManager.getInstance().post(item, "EVENT_CHOOSE_CIRCLE")
                    activity?.finish()
                } else {
                    UmStatistic.eventLog("search_res_circle_enter", EventMap.getTwoParamMap("key", mKeyword, "target", item.circle_name!!))
                    RouterHelper.showCircleHomepageActivity(item.id)
                }
            }
        }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (UserInfoExt.isLogin()) {
                setClickedPosition(position)
                val circle = mAdapter.data[position] as CircleInfoBean
                // 1 is the value joinCircleSuc writes after a successful join, so a circle already
                // at 1 sends no second request.
                if (circle.status_care != 1) {
                    mPostPresenter?.joinCircle(circle.id)
                }
            } else {
                RouterHelper.showLoginPage()
            }
        }
    }

    private fun refreshData() {
        // Always restarts from page 1 with the current keyword behind the full-page loading state,
        // which showCircles or onFail later replaces.
        showLoadingPage()
        mPage = 1
        mPresenter?.loadCircleResults(mPage, mKeyword)
    }

    /**
     * 设置点击位置
     */
    fun setClickedPosition(position: Int) {
        mClickedPosition = position
    }

    /**
     * 加关键词
     */
    fun withKeyword(word: String): SearchResultCircleFragment {
        mKeyword = word
        return this
    }

    /**
     * 展示圈子列表
     */
    @Suppress("UNCHECKED_CAST")
    override fun showCircles(refresh: Boolean, circleList: MutableList<CircleInfoBean>) {
        if (refresh) {
            showContentPage()
            if (circleList.isEmpty()) {
                // An empty first page clears earlier results before the no-result layout is set,
                // so a new keyword with zero hits does not leave the previous keyword's circles
                // visible.
                mAdapter.setNewInstance(mutableListOf())
                mAdapter.setEmptyView(R.layout.layout_search_no_result)
            } else {
                mAdapter.setNewInstance(circleList)
            }
        } else {
            mAdapter.addData(circleList)
        }
    }

    override fun joinCircleSuc() {
        // The list may have shrunk since the tap, so the update is skipped when the stored
        // position is past the end.
        if (mAdapter.data.size > mClickedPosition) {
            val datas = mAdapter.data[mClickedPosition]
            val bean = datas as CircleInfoBean
            bean.status_care = 1
            mAdapter.notifyItemChanged(mClickedPosition)
        }
    }

    override fun onFail(errorMsg: String?) {
        // A failed later page only marks the load-more footer as failed and keeps the shown items,
        // while a failed first page replaces the list with the error page.
        if (mPage != 1) {
            mAdapter.loadMoreModule.loadMoreFail()
        } else {
            showErrorPage(errorMsg)
        }
    }

    override fun onReload() {
        refreshData()
    }

    override fun showLoading() {
        mAdapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun hideLoading() {
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSearch(eventMessage: EventMessage<String>) {
        if (eventMessage.tag == "EVENT_SEARCH") {
            val keyWords = eventMessage.data
            // An empty keyword is ignored, so the current results stay.
            if (!TextUtils.isEmpty(keyWords)) {
                mKeyword = keyWords
                refreshData()
            }
        }
    }

    companion object Factory {
        /**
         * The source name goes into the arguments, where mFromClassName reads it back; the keyword
         * is set separately through withKeyword.
         */
        fun create(mFromClassName: String): SearchResultCircleFragment {
            val fragment = SearchResultCircleFragment()
            val bundle = bundleOf()
            bundle.putString("mFromClassName", mFromClassName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
