/*
 * Shows a tool list in a RecyclerView inside a pull-to-refresh container. The presenter loads the
 * list on start, on pull and on reload from the error page. The presenter answers through
 * showToolList or onFail, and both stop the refresh animation. Taps on tools arrive as an EventBus
 * event and are forwarded to ToolActionTo, with rapid repeats dropped.
 */
package tools.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.NewToolBean
import com.pelletia.library.base.BaseMvpFragment
import lordador.utils.ClickUtils
import com.pelletia.library.custom.StatusBarUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tools.main.R
import tools.main.config.ToolActionTo
import tools.main.adapter.tool.ToolMultiAdapter
import tools.main.contract.ToolsViewContract
import tools.main.databinding.FragmentToolsBinding
import tools.main.di.ToolsComponentImpl
import tools.main.di.module.ToolsPresenter2
import tools.main.mvp.presenter.ToolsPresenter
import tools.main.net.ToolListInfo

/**
 * 工具
 */
@Route(path = "/Tool/toolFragment")
class ToolsFragment : BaseMvpFragment<ToolsPresenter, FragmentToolsBinding>(), ToolsViewContract {
    companion object

    /**
     * Created on first use in initRecycler. The same adapter receives every later list.
     */
    private val tooListAdapter: ToolMultiAdapter by lazy { ToolMultiAdapter() }

    private fun initRecycler() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = tooListAdapter
        }
    }

    private fun refreshData() {
        mPresenter?.loadToolList()
    }

    override fun initView(inflater: LayoutInflater,
                          container: ViewGroup?,
                          savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.fragment_tools, container, false)
    }

    override fun initView() {
        // Top padding equals the status bar height, so the list starts below it.
        mBinding.container.setPadding(0, StatusBarUtil.getStatusBarHeight(requireContext()), 0, 0)
        initRecycler()
        // Pulling and the first load both go through refreshData.
        mBinding.container.setOnRefreshListener { refreshData() }
        refreshData()
    }

    override fun showToolList(data: List<ToolListInfo>?) {
        // Refresh stops before the null check. A null list leaves the current page and items
        // unchanged.
        mBinding.container.finishRefresh()
        data?.let {
            showContentPage()
            // Replaces the whole list with a mutable copy of the result.
            tooListAdapter.setNewInstance(it.toMutableList())
        }
    }

    override fun onFail(errorMsg: String?) {
        mBinding.container.finishRefresh()
        showErrorPage()
    }

    override fun onReload() {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectTool(eventMessage: EventMessage<NewToolBean>) {
        // Events with another tag or no data are ignored. isFastClick returning true drops the
        // tap.
        if (eventMessage.tag == "EVENT_SELECT_TOOL" && eventMessage.data != null) {
            if (ClickUtils.isFastClick()) {
                return
            }
            activity?.let {
                // Passes the source-label string along with the tool.
                ToolActionTo.clickTool(it,childFragmentManager, eventMessage.data,"工具页")
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The presenter is built with this fragment as its view, so showToolList and onFail come
        // back here.
        ToolsComponentImpl.builder().appComponent(appComponent)
            .toolsPresenter(ToolsPresenter2(this)).build().inject(this)
    }

    override fun setData(data: Any?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
