/*
 * Shows image categories as a vertical tab list beside a vertical ViewPager2 whose pages follow
 * the selected tab. After Dagger injection, initView wires both adapters and then asks the
 * presenter for categories behind a loading page. The presenter answers through showCateList or
 * onFail. A tab click moves the pager to the same index, marks the matching tab selected and
 * recomputes the corner flags of its neighbours.
 */
package findimage.main.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

import findimage.main.R
import findimage.main.adapter.FindCateCircleTabAdapter
import findimage.main.adapter.FindImgDetailAdapter
import findimage.main.contract.FindImgCateListView
import findimage.main.databinding.FragmentFindImageBinding
import findimage.main.di.DaggerFindImageComponent
import findimage.main.di2.FindImageMvpModule
import findimage.main.mvp.presenter.FindImagePresenter
import findimage.main.net.FindJumpBean
import findimage.main.net.FoundCircleCateBean

class FindImageFragment : BaseMvpFragment<FindImagePresenter, FragmentFindImageBinding>(), FindImgCateListView {

    /**
     * Lateinit, so initRecyclerView must run before showCateList or a tab click touches this
     * adapter.
     */
    private lateinit var mAdapter: FindCateCircleTabAdapter
    /**
     * Nullable, so the safe calls in showCateList skip the page update if initViewPager has not
     * run.
     */
    private var pagerAdapter: FindImgDetailAdapter? = null
    private val selectedIds = mutableListOf<Long>()

    /**
     * Holds one id and name pair per category, in list order, and is handed to the pager adapter
     * so that each tab index matches its page index.
     */
    private val jumpBeans = mutableListOf<FindJumpBean>()

    companion object {
        fun newInstance(): FindImageFragment {
            val fragment = FindImageFragment()
            return fragment
        }
    }

    override fun setData(data: Any?) {
    }

    /**
     * Builds the Dagger graph with this fragment as the view passed to FindImageMvpModule, and
     * injects the presenter that refreshData calls.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFindImageComponent
            .builder()
            .appComponent(appComponent)
            .findImageModule(FindImageMvpModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_find_image, container, false)
    }

    /**
     * Both adapters must exist before refreshData, because a fast presenter reply calls
     * showCateList, which uses mAdapter and pagerAdapter.
     */
    override fun initView() {
        initRecyclerView()
        initViewPager()
        refreshData()
        mBinding.tvSearch.setOnClickListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.tvSearch -> {
                //点击搜索词
                RouterHelper.showSearchNewIndexActivity("找图")
            }
        }
    }

    private fun initRecyclerView() {
        mAdapter = FindCateCircleTabAdapter()
        mBinding.recyclerViewTab.adapter = mAdapter
        mBinding.recyclerViewTab.layoutManager = LinearLayoutManager(AppLifecyclesImpl.appContext, RecyclerView.VERTICAL, false)

        // Only the position is passed on; selectCategory reads the tab's data back from
        // mAdapter.data.
        mAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            selectCategory(position)
        }
    }

    private fun initViewPager() {
        pagerAdapter =
            FindImgDetailAdapter(
                childFragmentManager,
                lifecycle
            )

        mBinding.viewPager2.adapter = pagerAdapter
        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL

        // Swiping is disabled, so pages change only through setCurrentItem, driven by tab clicks
        // and new category lists.
        mBinding.viewPager2.isUserInputEnabled = false
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectCategory(position: Int) {
        //上报
        UmStatistic.eventLog("explore_cate",
            EventMap.getTwoParamMap(
                "cate_id",  mAdapter.data[position].id.toString(),
                "cate_name", mAdapter.data[position].name.toString()))
        if (position < mAdapter.data.size) {
            // 切换ViewPager2的页面
            mBinding.viewPager2.setCurrentItem(position, false)

            mAdapter.data.forEachIndexed { iItem, findCate ->
                findCate.select = findCate.id ==  mAdapter.data[position].id
                findCate.isShowRightCorners = false
                findCate.isShowBottomEndCorners = false
                findCate.isShowTopEndCorners = false

                // Corner flags are cleared on every tab first, and the neighbours are set only on
                // the last iteration, so the reset never overwrites them.
                if (iItem == mAdapter.itemCount - 1) {
                    updateCornerStyles(position)
                }
            }
            // A full refresh is used because the select and corner flags of any tab may have
            // changed.
            mAdapter.notifyDataSetChanged()

        }
    }

    /**
     * Example with four tabs: selecting 2 gives tab 1 bottom-end corners and tab 3 top-end
     * corners. Selecting 3 gives tab 2 bottom-end corners and sets mSp to the top-end drawable.
     */
    private fun updateCornerStyles(position: Int) {
        mBinding.mSp.background = ContextCompat.getDrawable(requireContext(), R.color.white)
        if (mAdapter.itemCount < 2) {
            // A single tab has no neighbours to mark.
        } else if (position == 0) {
            mAdapter.data[position + 1].isShowBottomEndCorners = false
            mAdapter.data[position + 1].isShowTopEndCorners = true
            mAdapter.data[position + 1].isShowRightCorners = false
        } else if (position == 1 && position < mAdapter.itemCount - 1) {
            mAdapter.data[position - 1].isShowBottomEndCorners = false
            mAdapter.data[position - 1].isShowTopEndCorners = false
            mAdapter.data[position - 1].isShowRightCorners = true

            mAdapter.data[position + 1].isShowBottomEndCorners = false
            mAdapter.data[position + 1].isShowTopEndCorners = true
            mAdapter.data[position + 1].isShowRightCorners = false
        } else if (position > 0 && position < mAdapter.itemCount - 1) {
            mAdapter.data[position - 1].isShowBottomEndCorners = true
            mAdapter.data[position - 1].isShowTopEndCorners = false
            mAdapter.data[position - 1].isShowRightCorners = false

            mAdapter.data[position + 1].isShowBottomEndCorners = false
            mAdapter.data[position + 1].isShowTopEndCorners = true
            mAdapter.data[position + 1].isShowRightCorners = false
        } else {
            mAdapter.data[position - 1].isShowBottomEndCorners = true
            mAdapter.data[position - 1].isShowTopEndCorners = false
            mAdapter.data[position - 1].isShowRightCorners = false
            mBinding.mSp.background = ContextCompat
                .getDrawable(requireContext(), R.drawable.item_find_img_sort_tab_top_end_r6)
        }
    }


    /**
     * 加载页面数据
     */
    private fun refreshData() {
        // The loading page stays until the presenter calls showCateList or onFail.
        showLoadingPage()
        mPresenter?.requestFindImgCate()
    }

    override fun onReload() {
        refreshData()
    }

    /**
     * 设置分类信息
     */
    override fun showCateList(list: MutableList<FoundCircleCateBean>) {
        showContentPage()
        // The ids and jump targets are rebuilt from each new category list.
        selectedIds.clear()
        jumpBeans.clear()
        if (list.isNotEmpty()) {
            list.forEach { cate ->
                selectedIds.add(cate.id.toLong())
                jumpBeans.add(FindJumpBean(cate.id,cate.name))
            }
            // Matches what updateCornerStyles sets for position 0, so the first list shows tab 0
            // selected and tab 1 with top-end corners without any click.
            if (list.size > 1) {
                list[0].select = true
                list[1].isShowBottomEndCorners = false
                list[1].isShowTopEndCorners = true
                list[1].isShowRightCorners = false
            }
            mAdapter.setNewInstance(list)
            // An empty list skips this whole block and leaves the old tabs and pages in place.
            pagerAdapter?.updateJumpTargets(jumpBeans)
            pagerAdapter?.notifyDataSetChanged()
            // Returns the pager to the first page to match the tab selected above.
            mBinding.viewPager2.setCurrentItem(0, false)
        }
    }

    /**
     * Shows the error page; onReload repeats the same request through refreshData.
     */
    override fun onFail(errorMsg: String?) {
        showErrorPage(errorMsg)
    }
}
