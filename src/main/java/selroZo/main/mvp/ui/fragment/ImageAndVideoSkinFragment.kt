/*
 * Shows a two-column grid of skin items of one type, pages through them from the presenter, and
 * opens a setting screen when an item is tapped. The type, source and save type are read lazily
 * from the arguments that Factory.create puts in the bundle. A pull or automatic refresh resets
 * the presenter's page before requesting, and load-more requests the next batch with the same
 * type. The presenter answers through the SkinListView callbacks: showData replaces or appends
 * items, showError shows an error page or a toast, and loadMoreEnd and loadMoreComplete update the
 * adapter's load-more state.
 */
package selroZo.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

import selroZo.main.R
import selroZo.main.contract.SkinListView
import selroZo.main.dagger.ImageSkinComponentImpl
import selroZo.main.databinding.FragmentImageSkinBinding
import selroZo.main.mvp.presenter.ImageSkinPresenter
import selroZo.main.mvp.ui.activity.SelroZoSettingActivity
import selroZo.main.mvp.ui.adapter.ImageSkinAdapter
import selroZo.main.net.SkinListBean
import selroZo.main.presenterModule.ImageSkinPresenterModule

/**
 * 图片和视频美肤
 */
class ImageAndVideoSkinFragment :
    BaseMvpFragment<ImageSkinPresenter, FragmentImageSkinBinding>(), SkinListView {

    /**
     * This is null only when the fragment has no arguments. A bundle without "TYPE" gives 0. While
     * it is null, refresh and load-more send no request and item taps do nothing.
     */
    private val mType: Int? by lazy {
        arguments?.getInt("TYPE")
    }

    private val mComFrom: String? by lazy {
        arguments?.getString("COMFROM")
    }

    private val mSaveType: Int? by lazy {
        arguments?.getInt("SAVETYPE")
    }

    private val mAdapter: ImageSkinAdapter by lazy {
        ImageSkinAdapter()
    }

    companion object Factory {
        /**
         * Writes the three values under the same keys that the lazy properties read back.
         */
        fun create(type: Int, comFrom: String?, saveType: Int): ImageAndVideoSkinFragment {
            val fragment = ImageAndVideoSkinFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            bundle.putString("COMFROM", comFrom)
            bundle.putInt("SAVETYPE", saveType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        ImageSkinComponentImpl
            .newBuilder()
            .setAppComponent(appComponent)
            .imageSkinPresenterModule(ImageSkinPresenterModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_image_skin, container, false)

    override fun getRefreshLayout(): SmartRefreshLayout? = mBinding.smartRefreshLayout

    private fun setupLoadMore() {
        // Sends the same request as refreshData but without setPage, so the presenter carries on
        // from its current page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mType?.let {
                mPresenter?.requestSkinList(it)
            }
        }
    }

    private fun setupRefresh() {
        mBinding.smartRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        // The listener is set on the line above first, so this automatic refresh runs refreshData
        // and loads the first page.
        mBinding.smartRefreshLayout.autoRefresh()
    }

    private fun refreshData() {
        // Resets the presenter's paging before the request, so the result comes back as a refresh
        // that replaces the list.
        mPresenter?.setPage()
        mType?.let {
            mPresenter?.requestSkinList(it)
        }
    }

    private fun setupRecyclerView() {
        mBinding.rv.setLayoutManager(GridLayoutManager(activity, 2))
        // Each item is cast to SkinListBean. The tap logs its post_id, then starts the setting
        // activity with the item's url (empty when null), the fragment type, its preview and
        // post_id, mComFrom, and mSaveType (0 when absent).
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mType?.let {
                UmStatistic.eventLog(
                    "yingyongpifu-xiangqing",
                    EventMap.getOneParamMap("id", (mAdapter.data[position] as SkinListBean).post_id.toString())
                )
                SelroZoSettingActivity.start(
                    mContext, (mAdapter.data[position] as SkinListBean).url ?: "", it,
                    (mAdapter.data[position] as SkinListBean).preview, false, false, mComFrom, mSaveType ?: 0, (mAdapter.data[position] as SkinListBean).post_id
                )
            }
        }
        mBinding.rv.setAdapter(mAdapter)
    }

    override fun initView() {
        // The grid and its adapter are set up before setupRefresh starts the automatic refresh, so
        // the first results have a list to land in.
        setupRecyclerView()
        setupLoadMore()
        setupRefresh()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setData(data: Any?) {

    }

    override fun showError(refresh: Boolean, msg: String) {
        // A failed refresh replaces the page with an error view. A failed load-more only shows a
        // toast and keeps the items already listed.
        if (refresh) {
            showErrorPage(msg)
        } else {
            showToastShort(msg)
        }
    }

    override fun loadMoreEnd() {
        mAdapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun loadMoreComplete() {
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * refresh true replaces the adapter's list with data. false appends data after the current
     * items.
     */
    override fun showData(refresh: Boolean, data: MutableList<SkinListBean>) {
        if (refresh) {
            mAdapter.setNewInstance(data)
        } else {
            mAdapter.addData(data)
        }
    }

    override fun showEmpty() {
        showEmptyPage()
    }
}
