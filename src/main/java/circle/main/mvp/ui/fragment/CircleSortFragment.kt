/*
 * Shows circle categories as a vertical tab list beside a vertically oriented pager whose pages
 * are chosen only by code. initView reads the arguments and builds both adapters, then refreshData
 * shows the loading page and asks the presenter to load data. The presenter answers through
 * showCategories or onFail. showCategories puts fixed tabs with negative ids ahead of the server
 * categories and hands the same ids, in the same order, to the pager adapter. Event-bus messages
 * either reload the data or move to a tab by position.
 */
package circle.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import circle.main.R
import circle.main.adapter.CircleFragmentAdapter
import circle.main.adapter.SortTabAdapter
import circle.main.contract.CircleCategoryView
import circle.main.di.CircleSortComponent
import circle.main.di2.CircleSortModule
import circle.main.databinding.FragmentCircleSortBinding
import circle.main.mvp.presenter.CircleSortPresenter
import circle.main.net.CircleCategoriesBean
import circle.main.net.CircleCategoriesResult
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.loggerE
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 圈子分类栏目
 */
class CircleSortFragment: BaseMvpFragment<CircleSortPresenter, FragmentCircleSortBinding>(), CircleCategoryView{
    /**
     * Set in setupTabList, which initView runs before refreshData, so showCategories and selectTab
     * can use it.
     */
    private lateinit var mAdapter: SortTabAdapter
    private var needTopLineView = false

    /**
     * Last loaded result, or null before the first load; onJoinCircle treats null as zero joined
     * circles.
     */
    private var categoriesResult: CircleCategoriesResult? = null
    private var pagerAdapter: CircleFragmentAdapter? = null
    /**
     * Page ids in tab order; cleared and refilled on each load so that page i matches tab i.
     */
    private val categoryIds = mutableListOf<Long>()
    /**
     * Caller's class name; it decides whether the "最近发布" tab is added and is passed to the pager
     * adapter.
     */
    private var mFromClassName = ""

    override fun setupFragmentComponent(appComponent: AppComponent) {
        CircleSortComponent
            .builder()
            .appComponent(appComponent)
            .module(CircleSortModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_circle_sort, container, false)
    }

    override fun initView() {
        // Arguments come from newInstance; if a key is missing, the value falls back to false or
        // an empty string.
        needTopLineView = arguments?.getBoolean("needTopLineView", false) ?: false
        mFromClassName = arguments?.getString("mFromClassName", "") ?: ""
        mFromClassName.loggerE("mFromClassName")

        // Both adapters must exist before refreshData, because its result callback fills them.
        setupTabList()
        setupViewPager()
        refreshData()
    }

    private fun setupTabList() {
        mAdapter = SortTabAdapter()
        mBinding.recyclerViewTab.adapter = mAdapter
        mBinding.recyclerViewTab.layoutManager =
            LinearLayoutManager(AppLifecyclesImpl.appContext, LinearLayoutManager.VERTICAL, false)
        mAdapter.setOnItemClickListener { _, _, position ->
            selectTab(position)
        }
    }

    private fun setupViewPager() {
        pagerAdapter = CircleFragmentAdapter(childFragmentManager, lifecycle, mFromClassName)
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // With swiping off, the page changes only through selectTab and showCategories.
        mBinding.viewPager.isUserInputEnabled = false//取消滑动
    }

    private fun isFromChooseCircle() = mFromClassName == "ChooseCircleActivity"

    /**
     * 选中标签
     */
    private fun selectTab(position: Int) {
        // Out-of-range positions are ignored, for example an event index past the loaded tabs, or
        // any index while the list is still empty.
        if (position < mAdapter.data.size) {
            mBinding.viewPager.setCurrentItem(position, false)
            // Marks every tab whose id equals the chosen tab's id and clears the rest.
            mAdapter.data.forEach {
                it.select = it.id == mAdapter.data[position].id
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun refreshData() {
        showLoadingPage()
        mPresenter?.loadCategories()
    }

    override fun showCategories(result: CircleCategoriesResult) {
        categoriesResult = result
        showContentPage()

        val tabs = mutableListOf<CircleCategoriesBean>()
        // "精选" starts selected only when neither of the tabs before it is added.
        var selectOther = true

        if (isFromChooseCircle()) {
            // Example: from ChooseCircleActivity with join_circle_num 3, the tabs are -3
            // (selected), -1, -2 and then the server categories; from elsewhere with 0 joined,
            // only -2 comes first and is selected.
            tabs.add(CircleCategoriesBean("", -3, "最近发布", true))
            selectOther = false
        }
        if (result.join_circle_num > 0) {
            tabs.add(CircleCategoriesBean("", -1, "我加入的", !isFromChooseCircle()))
            selectOther = false
        }
        tabs.add(CircleCategoriesBean("", -2, "精选", selectOther))
        tabs.addAll(result.all)

        categoryIds.clear()
        tabs.forEach {
            categoryIds.add(it.id.toLong())
        }
        mAdapter.setNewInstance(tabs)

        pagerAdapter?.setItemIds(categoryIds)
        pagerAdapter?.notifyDataSetChanged()
        // In every branch the first tab is the one marked selected, so page 0 keeps the tab and
        // the page in step.
        mBinding.viewPager.setCurrentItem(0, false)
    }

    override fun onFail(errorMsg: String?) {
        showErrorPage(errorMsg)
    }

    override fun onReload() {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJoinCircle(
        eventMessage: EventMessage<Int>
    ) {
        // Reloads only when a join happens while the last result showed zero joined circles, so
        // the "我加入的" tab can appear.
        if (eventMessage.tag == "EVENT_JOIN_CIRCLE" && eventMessage.data > 0 && (categoriesResult?.join_circle_num
                ?: 0) == 0
        ) {
            refreshData()
        }
    }

    //切换到指定的分类标签
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowMineJoinCircle(
        eventMessage: EventMessage<Int>
    ) {
        if (eventMessage.tag == "EVENT_GO_SORT_CATEGORY_TAB") {
            // The data is a tab position, not a category id; selectTab checks it against the
            // loaded tabs.
            selectTab(eventMessage.data)

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuiteCircle(
        eventMessage: EventMessage<Int>
    ) {
        // Reloads after leaving a circle so the tabs reflect the new joined count.
        if (eventMessage.tag == "EVENT_CANCEL_CIRCLE") {
            refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(
        eventMessage: EventMessage<Int>
    ) {
        if (eventMessage.tag == "EVENT_LOGIN_SUCCESS") {
            refreshData()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setData(data: Any?) {
    }

    companion object {
        /**
         * Stores both values under the same keys that initView reads.
         */
        fun newInstance(needTopLineView: Boolean, mFromClassName: String): CircleSortFragment {
            val f = CircleSortFragment()
            val b = bundleOf()
            b.putBoolean("needTopLineView", needTopLineView)
            b.putString("mFromClassName", mFromClassName)
            f.arguments = b
            return f
        }
    }
}
