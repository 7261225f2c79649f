/*
 * Lists widget styles in a pull-to-refresh list and stamps every item with the size this fragment
 * was created for. initData and each pull-to-refresh ask the presenter for the list. The presenter
 * answers through showWidgetList, which ends the refresh animation and replaces the adapter's
 * contents. A footer with a highlighted hint sits below the items. Tapping an item posts it on the
 * event bus under "EVENT_CHOICE_WIDGET_STYLE".
 */
package widget.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.pelletia.library.base.BaseMvpFragment
import widget.main.R
import widget.main.adapter.WidgetMultiAdapter
import widget.main.contract.SelectedDeskSmallWidgetViewContract
import widget.main.databinding.FragmentSelectedDeskSmallWidgetBinding
import widget.main.di.SelectedDeskSmallWidgetComponent
import widget.main.di.factory.SelectedDeskSmallWidgetPresenter2
import widget.main.mvp.presenter.SelectedDeskSmallWidgetPresenter
import widget.main.net.WidgetListBean

class SelectedDeskSmallWidgetFragment :
    BaseMvpFragment<SelectedDeskSmallWidgetPresenter, FragmentSelectedDeskSmallWidgetBinding>(), SelectedDeskSmallWidgetViewContract,
    OnRefreshListener {

    companion object {
        /**
         * The size is kept in a field and later copied onto every loaded item.
         */
        fun newInstance(size: Int): SelectedDeskSmallWidgetFragment {
            return SelectedDeskSmallWidgetFragment().apply {
                this.size = size
            }
        }
    }

    private var size = 0
    private lateinit var mFooterView: View
    private lateinit var mHint2Tv: AppCompatTextView

    private val mAdapter by lazy {
        WidgetMultiAdapter()
    }


    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.loadWidgetList()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_selected_desk_small_widget, container, false)
    }

    override fun showWidgetList(result: WidgetListBean) {
        // Ends the refresh animation on every result, including the first load, when no refresh
        // was started.
        mBinding.refreshLayout.finishRefresh()
        // Overwrites each item's size in place before display. For example, a fragment created
        // with size 2 sets every item's size to 2, whatever the server sent.
        result.list.forEach {
            it.size = this.size
        }
        mAdapter.setList(result.list)
    }

    override fun initView() {
        mBinding.refreshLayout.setOnRefreshListener(this)
        // Inflated with no parent, so it is attached only when addFooterView runs.
        mFooterView = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_selected_desk_small_widget_footer, null, false)
        mHint2Tv = mFooterView.findViewById(R.id.mHint2)

        // Builds a three-part hint in which only the middle part gets the highlight colour.
        SpanUtils.with(mHint2Tv).append("请检查组件的").append("大中小型号")
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_FF8A9B)).append("是否选择正确哦").create()

        // Clears any existing footer first, so running initView again does not stack a second
        // copy.
        mAdapter.removeAllFooterView()
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.mRecyclerView.adapter = mAdapter

        mAdapter.addFooterView(mFooterView)

        // getItemOrNull returns null for a position outside the data, and then nothing is posted.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.let {
                EventBusManager.getInstance().post(it, "EVENT_CHOICE_WIDGET_STYLE")
            }
        }
    }

    override fun setData(data: Any?) {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        SelectedDeskSmallWidgetComponent.builder().appComponent(appComponent).module(SelectedDeskSmallWidgetPresenter2(this)).build().inject(this)
    }

    /**
     * Reloads the list, and showWidgetList ends the refresh when the result arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.loadWidgetList()
    }
}
