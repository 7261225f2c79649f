/*
 * Shows a paged list of albums, either one user's own albums (type 0) or the albums the current
 * user follows (type 1). The list is filled by a presenter that calls back into showData,
 * showError, loadMoreComplete and loadMoreEnd. Pull-to-refresh goes through refreshData and always
 * asks for page 1, while load-more asks for the presenter's current page. Unfollowing a private
 * followed album records the item in pendingUnfollows, calls deleteAlbum, and later posts an
 * EVENT_DELETE_ALBUM event from onAlbumRemoved that updateAlbumList handles by removing the album
 * by id.
 */
package album.main.mvp.ui.fragment

import album.main.R
import album.main.adapter.AlbumGridAdapter
import album.main.contract.MineAlbumView
import album.main.databinding.FragmentMineAlbumBinding
import album.main.di.DaggerMineAlbumComponent
import album.main.di.factory.MineAlbumModule
import album.main.mvp.presenter.MineAlbumPresenter
import album.main.mvp.ui.dialog.CancelAlertDialog
import album.main.mvp.ui.dialog.CreateAlbumDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelletia.library.api.Author
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.getEmptyViewWithAnim
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/Album/MineAlbumFragment")
class MineAlbumFragment : BaseMvpFragment<MineAlbumPresenter, FragmentMineAlbumBinding>(), MineAlbumView {

    @Autowired
    @JvmField
    var userId: Int = 0
    //    0:我的专辑 1:关注
    @Autowired
    @JvmField
    var type: Int = 0

    /**
     * Hides the create button and picks the plain empty layout instead of the animated empty view.
     */
    @Autowired
    @JvmField
    var fromUserHomePage: Boolean = false

    private var createAlbumDialog: CreateAlbumDialog? = null
    /**
     * Keyed by list position, it holds the album being unfollowed between the deleteAlbum call and
     * onAlbumRemoved, which removes the entry again.
     */
    private val pendingUnfollows = HashMap<Int, CollectionBoxBean>()
    /**
     * Created on first access and shared by the list, the load-more hook, the presenter callbacks
     * and the event handlers.
     */
    private val albumFragmentAdapter: AlbumGridAdapter by lazy {
        AlbumGridAdapter()
    }

    /**
     * Inflates without attaching to container; the fragment base attaches the returned view.
     */
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_mine_album, container, false)

    /**
     * initRecyclerView must run before autoRefresh, because autoRefresh fires the refresh listener
     * it installs, and that listener loads page 1.
     */
    override fun initView() {
        // Shown only for type 0 opened outside a user home page. For example, type 0 with
        // fromUserHomePage true hides it.
        mBinding.tvCreateAlbum.visibility = if (type == 0 && !fromUserHomePage) View.VISIBLE else View.GONE
        initRecyclerView()
        initLoadMore()
        mBinding.smartRefreshLayout.autoRefresh()
        mBinding.tvCreateAlbum.setOnClickListener {
            // A newly created album is inserted at position 0, and a null result is ignored.
            createAlbumDialog = CreateAlbumDialog.show(childFragmentManager, object :
                CreateAlbumDialog.OnAlbumCreateListener {
                override fun onCreated(bean: CollectionBoxBean?) {
                    bean?.let {
                        albumFragmentAdapter.addData(0, it)
                    }
                }
            })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.smartRefreshLayout

    private fun initRecyclerView() {
        // Paging uses the adapter's load-more module, so the refresh layout's own load-more is
        // turned off.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.smartRefreshLayout.setOnRefreshListener {
            EventMap.getTwoParamMap("from", "用户主页", "type", "下拉").apply {
                UmStatistic.eventLog("refresh_all", this)
            }
            refreshData()
        }
        (mBinding.rvMineAlbum.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.rvMineAlbum.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.rvMineAlbum.adapter = albumFragmentAdapter
        albumFragmentAdapter.setOnItemClickListener { adapter, view, position ->
            val list = albumFragmentAdapter.data
            // Skips clicks whose position is past the end of the current data.
            if (list.size <= position)
                return@setOnItemClickListener
            list[position].let {
                // Fills a missing author with the logged-in user's details, changing the list item
                // in place.
                if (it.author == null) {
                    val author = Author()
                    author.id = UserInfoExt.userId
                    author.avatar = UserInfoExt.avatar
                    author.nickname = UserInfoExt.nickName
                    it.author = author
                }
                // A private followed album is not opened; the dialog offers to unfollow it
                // instead. Only a click on the view with id tvCancel starts the delete.
                if (type == 1 && it.secret == 1) {
                    CancelAlertDialog.show(
                        childFragmentManager,
                        "该专辑被主人设为私密(つェ⊂)\n是否要取消关注？", "取消关注", "我再想想",
                        View.OnClickListener { v ->
                            if (v.id == R.id.tvCancel) {
                                // Stored before the presenter call so onAlbumRemoved posts this
                                // exact item even if positions shift meanwhile.
                                pendingUnfollows[position] = it
                                mPresenter?.deleteAlbum(it.id, position)
                            }
                        })
                    return@setOnItemClickListener
                }
                // Followed albums always open without the owner flag. Own-list albums pass true
                // only when userId equals the logged-in user.
                if (type == 1) {
                    RouterHelper.showAlbumDetailActivity(list[position].id, false)
                } else {
                    RouterHelper.showAlbumDetailActivity(list[position].id, userId == UserInfoExt.userId)
                }

            }
        }
        // A blank footer of height qb_px_150 that adds space below the last album.
        val emptyView = TextView(activity)
        val inequality = resources.getDimension(R.dimen.qb_px_150).toInt()
        emptyView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            inequality
        )
        albumFragmentAdapter.addFooterView(emptyView)
    }

    /**
     * Calls setPage on the presenter, then requests page 1 of the list chosen by type.
     */
    private fun refreshData() {
        mPresenter?.setPage()
        if (type == 0) {
            mPresenter?.loadUserAlbums(userId, 1)
        } else {
            mPresenter?.loadCareAlbums(1)
        }
    }

    private fun initLoadMore() {
        albumFragmentAdapter.loadMoreModule.setOnLoadMoreListener {
            EventMap.getTwoParamMap("from", "用户主页", "type", "上划").apply {
                UmStatistic.eventLog("refresh_all", this)
            }
            if (type == 0) {
                // Uses the presenter's page value, or 1 when it is null.
                mPresenter?.loadUserAlbums(userId, mPresenter?.page ?: 1)
            } else {
                mPresenter?.loadCareAlbums(mPresenter?.page ?: 1)
            }
        }
    }

    /**
     * finishRefresh runs on every result. A refresh replaces the whole list, and an empty refresh
     * installs an empty view chosen by fromUserHomePage; a load-more result is appended.
     */
    override fun showData(refresh: Boolean, data: MutableList<CollectionBoxBean>) {
        mBinding.smartRefreshLayout.finishRefresh()
        if (refresh) {
            showContentPage()
            if (data.isEmpty()) {
                albumFragmentAdapter.setNewInstance(ArrayList())
                if (fromUserHomePage) {
                    albumFragmentAdapter.setEmptyView(layoutInflater.inflate(R.layout.album_layout_empty, null, false))
                } else {
                    albumFragmentAdapter.setEmptyView(getEmptyViewWithAnim("还没有专辑哟"))
                }
            } else albumFragmentAdapter.setNewInstance(data)
        } else {
            albumFragmentAdapter.addData(data)
        }
    }

    override fun loadMoreComplete() {
        albumFragmentAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun onAlbumRemoved(position: Int) {
        // Broadcast the removed album so that updateAlbumList drops it from the list
        val album = pendingUnfollows.remove(position)
        // When no pending entry exists, it falls back to whatever item now sits at position. For
        // example, position 3 with only 2 items posts nothing.
        if (album != null)
            com.jess.arms.integration.EventBusManager.getInstance().post(album, "EVENT_DELETE_ALBUM")
        else if (position < albumFragmentAdapter.data.size && position >= 0)
            com.jess.arms.integration.EventBusManager.getInstance().post(albumFragmentAdapter.data[position], "EVENT_DELETE_ALBUM")
    }

    override fun loadMoreEnd() {
        // Tells the load-more module there are no more pages, so it stops requesting them.
        albumFragmentAdapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun showEmpty() {
        showEmptyPage()
    }

    /**
     * Retry from the base class's error page reloads from page 1.
     */
    override fun onReload() {
        refreshData()
    }

    /**
     * A failed refresh replaces the content with the error page and stops the spinner. A failed
     * page load only shows a toast.
     */
    override fun showError(refresh: Boolean, msg: String) {
        if (refresh) {
            this.showErrorPage(msg)
            mBinding.smartRefreshLayout.finishRefresh()
        } else {
            showToastShort(msg)
        }
    }

    /**
     * Refreshes the followed list when the attention-success event arrives. Fragments showing type
     * 0 ignore it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addTimerType(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_ATTENTION_SUCCESS_ALBUM" && type == 1) {
            refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAlbumList(eventBusManager: EventMessage<CollectionBoxBean>) {
        if (eventBusManager.tag == "EVENT_DELETE_ALBUM") {
            if (eventBusManager.data == null) return
            // Matches by id rather than position, so the right album is removed even if the list
            // has shifted since the event was posted. The scan runs on the io thread over a copy
            // of the list taken on the main thread, and emits at
            // most the first match; if no album has that id, nothing is emitted and the list stays
            // as it is.
            val albums = ArrayList(albumFragmentAdapter.data)
            Observable.create(ObservableOnSubscribe<CollectionBoxBean> { emitter ->
                for (box in albums) {
                    if (box.id == eventBusManager.data?.id) {
                        emitter.onNext(box)
                        emitter.onComplete()
                        break
                    }
                }
            }
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CollectionBoxBean> {
                    // Completion and errors need no handling here, because at most one item is
                    // emitted and nothing is retained.
                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(box: CollectionBoxBean) {
                        // Runs on the main thread. The box is the instance taken from the copied
                        // list, so it matches the adapter's item as long as the list was not
                        // replaced since the copy.
                        albumFragmentAdapter.remove(box)
                    }
                })

        }
    }

    /**
     * Builds the Dagger component from the app component and a module wrapping this fragment as
     * the view, then injects this fragment's dependencies.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineAlbumComponent
            .builder()
            .appComponent(appComponent)
            .mineAlbumModule(MineAlbumModule(this))
            .build()
            .injectMineAlbumFragment(this)
    }

    /**
     * Intentionally empty: this fragment takes no data through setData.
     */
    override fun setData(data: Any?) {

    }

}
