/*
 * Shows album items in a two-column grid, loads them a page at a time through the presenter, and
 * opens a detail screen when an item is tapped. initView sets up the list, load-more and
 * pull-to-refresh, and autoRefresh then starts the first load. The presenter reports back through
 * showData, showEmpty, showError, loadMoreEnd and loadMoreComplete. Its refresh flag decides
 * whether results replace the list or are appended, and whether an error gets a full page or a
 * toast. A delete event from the event bus removes the matching album from the grid.
 */
package album.main.mvp.ui.fragment

import album.main.R
import album.main.adapter.AlbumListAdapter
import album.main.contract.AlbumListView
import album.main.databinding.FragmentAlbumListBinding
import album.main.di.DaggerAlbumListComponent
import album.main.di.factory.AlbumListModule
import album.main.mvp.presenter.AlbumListPresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.base.BaseMvpFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.custom.StatusBarUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/Album/fragmentList")
class AlbumListFragment : BaseMvpFragment<AlbumListPresenter, FragmentAlbumListBinding>(), AlbumListView {

    /**
     * The adapter is created on first use and shared by every callback below, so all updates go to
     * the same list.
     */
    private val albumAdapter by lazy {
        AlbumListAdapter()
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 2)

        // The tapped position indexes into the adapter's data, and that item's id is passed to the
        // detail screen.
        albumAdapter.setOnItemClickListener { _, _, position ->
            val collectionBoxBean = albumAdapter.data[position]
            RouterHelper.showAlbumDetailActivity(collectionBoxBean.id)
        }

        mBinding.recyclerView.adapter = albumAdapter
    }

    /**
     * 监听加载更多
     */
    private fun initLoadMore() {
        albumAdapter.loadMoreModule.apply {
            // Load-more only calls loadAlbumList, without the setPage call that refreshData makes
            // first.
            setOnLoadMoreListener {
                mPresenter?.loadAlbumList()
            }
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // setPage is called before loadAlbumList, so pull-to-refresh and onReload follow a
        // different paging path from load-more.
        mPresenter?.setPage()
        mPresenter?.loadAlbumList()
    }

    /**
     * 下拉刷新
     */
    private fun initRefresh() {
        //刷新
        mBinding.smartRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        // autoRefresh fires the listener set just above, so the first page loads as soon as
        // initView runs.
        mBinding.smartRefreshLayout.autoRefresh()
    }

    override fun showError(refresh: Boolean, msg: String) {
        // A refresh that fails replaces the content with an error page; a failed load-more only
        // shows a toast and keeps the loaded items.
        if (refresh) {
            showErrorPage(msg)
        } else {
            showToastShort(msg)
        }
    }

    override fun loadMoreEnd() {
        // Passing true hides the footer once the presenter reports there are no more pages.
        albumAdapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun loadMoreComplete() {
        albumAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun showData(refresh: Boolean, data: MutableList<CollectionBoxBean>) {
        // A refresh replaces the whole list with the new data, while later pages are appended to
        // it.
        if (refresh) {
            albumAdapter.setNewInstance(data)
        } else {
            albumAdapter.addData(data)
        }
    }

    override fun showEmpty() {
        showEmptyPage()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_album_list, container, false)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    /**
     * Retrying from an error or empty page runs the same path as pull-to-refresh.
     */
    override fun onReload() {
        refreshData()
    }

    /**
     * Builds the Dagger component with this fragment as the view given to the module, then injects
     * the presenter into it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAlbumListComponent
                .builder()
                .appComponent(appComponent)
                .albumListModule(AlbumListModule(this))
                .build()
                .injectAlbumListFragment(this)
    }

    override fun setData(data: Any?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAlbumList(eventMessage: EventMessage<CollectionBoxBean>) {
        // Only events with this tag and non-null data are handled; all others are ignored.
        if (eventMessage.tag == "EVENT_DELETE_ALBUM") {
            if (eventMessage.data != null) {
                // Scans the adapter's items for one whose id matches the event's album. If none
                // match, nothing is emitted and nothing is removed. Both schedulers are the main
                // thread, so the scan and the removal run on the UI thread.
                Observable.create<CollectionBoxBean> { emitter ->
                    albumAdapter.data.forEach {
                        if (it.id == eventMessage.data!!.id) {
                            emitter.onNext(it)
                            emitter.onComplete()
                            // Stops at the first match, so at most one item is removed even if ids
                            // repeat.
                            return@create
                        }
                    }
                }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<CollectionBoxBean> {
                            override fun onComplete() {

                            }

                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(t: CollectionBoxBean) {
                                albumAdapter.remove(t!!)
                            }

                            override fun onError(e: Throwable) {
                            }
                        })
            }
        }
    }

    override fun initView() {

        // Pads the title by the status bar height so it is not drawn under the status bar.
        mBinding.title.setPadding(0, StatusBarUtil.getStatusBarHeight(requireContext()), 0, 0)

        mBinding.ivBack.setOnClickListener {
            activity?.finish()
        }

        // The list and load-more are set up before initRefresh, whose autoRefresh triggers the
        // first load into them.
        initRecyclerView()

        initLoadMore()

        initRefresh()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

}
