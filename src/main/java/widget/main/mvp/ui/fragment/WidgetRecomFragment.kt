/*
 * Shows one page of widgets for a single type, in a pull-to-refresh RecyclerView. newInstance
 * stores the type and tool save type in the arguments, and onCreate reads them back. initView then
 * uses the type to attach one of two adapters and to choose the presenter load to call. A type of
 * -1 loads modules of selected widgets, which showSelectedWidgets flattens into header rows and
 * two-per-row pairs. Any other type loads a flat recommendation list through showRecommendV2. Taps
 * on either list go through handleWidgetClick. It either offers an app-store upgrade or opens
 * WidgetEditActivity.
 */
package widget.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.pelletia.library.api.WidgetRecommendInfo
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.openAppStore
import com.pelletia.library.image.glide.GlideImageLoader
import widget.main.R
import widget.main.convertRecommendToBean
import widget.main.adapter.WidgetCateAdapter
import widget.main.adapter.WidgetRecommendAdapter
import widget.main.contract.WidgetRecomViewContract
import widget.main.databinding.FragmentWidgetRecomBinding
import widget.main.di.DaggerWidgetRecomComponent
import widget.main.di.factory.WidgetRecomPresenter2
import widget.main.mvp.presenter.WidgetRecomPresenter
import widget.main.mvp.ui.activity.WidgetEditActivity
import widget.main.net.WidgetCateSelection
import widget.main.net.WidgetLeftRightBean
import widget.main.net.WidgetSelectedBean
import widget.main.net.WidgetsRecommendV2

class WidgetRecomFragment : BaseMvpFragment<WidgetRecomPresenter, FragmentWidgetRecomBinding>(), WidgetRecomViewContract {

    companion object {
        /**
         * The keys written here must match those read in onCreate. Missing keys fall back to 0
         * there.
         */
        fun newInstance(type: Int, toolSaveType: Int): WidgetRecomFragment {
            val fragment = WidgetRecomFragment()
            val args = Bundle()
            args.putInt("KEY_TYPE", type)
            args.putInt("ARG_TOOL_SAVE_TYPE", toolSaveType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * -1 means the selected-modules page. Any other value is passed to the presenter as the
     * category to load.
     */
    private var type: Int = 0
    private var toolSaveType: Int = 0

    /**
     * Both adapters are lazy. Only the one that matches type is attached and filled, so the other
     * is never created with data.
     */
    private val selectedAdapter by lazy { WidgetCateAdapter() }
    private val recommendAdapter by lazy { WidgetRecommendAdapter() }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_widget_recom, container, false)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerWidgetRecomComponent.builder()
            .appComponent(appComponent)
            .view(WidgetRecomPresenter2(this))
            .build().inject(this)
    }

    /**
     * Depends on type already being read in onCreate. The adapter, the footer and the load call
     * all branch on it. refreshData is called last, after both click listeners are in place.
     */
    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = if (type == -1) selectedAdapter else recommendAdapter
        if (type == -1) {
            selectedAdapter.setFooterView(
                layoutInflater.inflate(R.layout.widget_footer_seleted, null, false)
            )
        } else {
            recommendAdapter.setFooterView(
                layoutInflater.inflate(R.layout.widget_footer_seleted, null, false)
            )
        }
        // Pauses image loading while the list is dragged or settling, and resumes it when
        // scrolling stops. Errors from the loader are printed and ignored, so scrolling is never
        // interrupted.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        try {
                            GlideImageLoader.resumeRequests(activity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        try {
                            GlideImageLoader.pauseRequests(activity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
        // A pull-to-refresh reruns the same load as the first display. The spinner is stopped by
        // the show methods or by onFail.
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                refreshData()
            }
        })
        setupSelectedClicks()
        setupRecommendClicks()
        refreshData()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key gives 0, which is treated as an ordinary category, not
        // as the selected page.
        type = arguments?.getInt("KEY_TYPE", 0) ?: 0
        toolSaveType = arguments?.getInt("ARG_TOOL_SAVE_TYPE", 0) ?: 0
    }

    /**
     * A failed load only stops the refresh spinner. The list keeps whatever it showed before.
     */
    override fun onFail(errorMsg: String?) {
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * 处理组件点击逻辑
     */
    private fun handleWidgetClick(bean: WidgetRecommendInfo) {
        // Does nothing once the fragment is detached from its activity. Widgets that need a newer
        // version get a confirm dialog whose OK button opens the store listing. Other widgets open
        // the editor with the converted bean, a fixed 1, toolSaveType and the bean's VIP flag.
        activity?.let { act ->
            if (bean.needUpdateToNew()) {
                okCancelDialog(
                    childFragmentManager,
                    "当前小组件需要升级到最新版本才能正常使用",
                    "立刻升级",
                    "暂不",
                    okListener = OpenAppStoreListener(act)
                )
            } else {
                WidgetEditActivity.start(act, bean.convertRecommendToBean(), 1, toolSaveType, bean.isVip())
            }
        }
    }

    private fun setupRecommendClicks() {
        recommendAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The tapped bean's size is overwritten in place before it is handled: 1 for the
                // small image, 2 for the middle image. That value stays on the adapter's item
                // afterwards.
                val bean = recommendAdapter.data[position] as WidgetRecommendInfo
                when (view.id) {
                    R.id.ivSmall -> {
                        bean.size = 1
                        handleWidgetClick(bean)
                    }
                    R.id.ivMiddle -> {
                        bean.size = 2
                        handleWidgetClick(bean)
                    }
                }
            }
        })
    }

    private fun setupSelectedClicks() {
        selectedAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Each row holds either a module name or a left/right pair. The small image opens
                // the left bean and the middle image opens the right bean, each with its own size.
                // A missing pair or side is ignored.
                val c = selectedAdapter.data[position] as WidgetCateSelection
                when (view.id) {
                    R.id.ivSmall -> {
                        val bean = c.widgetBean?.leftBean
                        bean?.let {
                            it.size = 1
                            handleWidgetClick(it)
                        }
                    }
                    R.id.ivMiddle -> {
                        val bean = c.widgetBean?.rightBean
                        bean?.let {
                            it.size = 2
                            handleWidgetClick(it)
                        }
                    }
                }
            }
        })
    }

    /**
     * Each module becomes one header row, then one row for every two components. Components [A, B,
     * C] become: header, row(left A, right B), row(left C, no right). The last row of each module
     * is marked isEnd.
     */
    override fun showSelectedWidgets(result: List<WidgetSelectedBean>) {
        mBinding.refreshLayout.finishRefresh()

        val realResultList = mutableListOf<WidgetCateSelection>()
        result.forEach { selectedBean ->
            realResultList.add(WidgetCateSelection(selectedBean.mod_name, null))
            // Reset for each module, so a module with no components marks nothing as the end. The
            // module before it keeps its own marker.
            var lastLeftBean: WidgetLeftRightBean? = null
            selectedBean.components?.withIndex()?.forEach { widgetRecommendInfo ->
                if (widgetRecommendInfo.index % 2 == 0) {
                    lastLeftBean = WidgetLeftRightBean()
                    lastLeftBean?.leftBean = widgetRecommendInfo.value
                    realResultList.add(WidgetCateSelection(null, lastLeftBean))
                } else {
                    // An odd index always follows an even one, so lastLeftBean is already set
                    // here. The component is added to that row instead of creating a new one.
                    lastLeftBean?.rightBean = widgetRecommendInfo.value
                }
            }
            lastLeftBean?.isEnd = true
        }
        selectedAdapter.setNewInstance(realResultList)
    }

    override fun showRecommendV2(result: WidgetsRecommendV2) {
        mBinding.refreshLayout.finishRefresh()
        result.run {
            // The whole list is replaced, not appended, so each refresh shows only the latest
            // response.
            recommendAdapter.setNewInstance(list.toMutableList())
        }
    }

    /**
     * Called both from initView and from pull-to-refresh. The results arrive through
     * showSelectedWidgets or showRecommendV2, or through onFail.
     */
    private fun refreshData() {
        when (type) {
            -1 -> mPresenter?.loadSelectedWidgets()
            else -> mPresenter?.loadRecommendWidgets(type)
        }
    }

    override fun setData(data: Any?) {

    }

    /**
     * Keeps the activity it was built with and opens the store page for this app's own package
     * name.
     */
    private class OpenAppStoreListener(private val activity: FragmentActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            activity.openAppStore(activity.packageName)
        }
    }
}
