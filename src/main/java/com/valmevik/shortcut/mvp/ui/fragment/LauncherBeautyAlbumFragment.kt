/*
 * Shows a two-column grid of beauty items for one album category, fetched page by page through the
 * presenter, with pull-to-refresh and load-more. initView reads the arguments set by newInstance,
 * builds the list, wires refresh and load-more, and starts the first load. The presenter answers
 * through showData, showEmpty, showError, loadMoreComplete, loadMoreEnd and showMessage3. A
 * refresh resets the presenter's page with setPage before calling loadBeautyList, while load-more
 * calls loadBeautyList without a reset. EventBus messages either re-run the refresh or scroll the
 * grid back to the top.
 */
package com.valmevik.shortcut.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.valmevik.shortcut.R
import com.valmevik.shortcut.di.component.LauncherBeautyAlbumComponentImpl
import com.valmevik.shortcut.module.FragmentModule
import com.valmevik.shortcut.mvp.contract.LauncherBeautyPresenter2
import com.valmevik.shortcut.databinding.FragmentLauncherBeautyAlbumBinding
import com.valmevik.shortcut.mvp.presenter.LauncherBeautyAlbumPresenter
import com.valmevik.shortcut.mvp.ui.activity.ThemeDetailActivity
import com.valmevik.shortcut.mvp.ui.adapter.LauncherBeautyAdapter
import com.valmevik.shortcut.net.LauncherBeautyBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import find.bean.AttentionBean
import com.pelletia.library.api.IconAlbumCate
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import lordador.utils.ClickUtils
import com.pelletia.library.custom.getEmptyViewWithAnim
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.entity.UpdateMainTabIcon
import com.pelletia.library.ext.registerRecyclerScrollListener
import com.pelletia.library.image.glide.GlideImageLoader
import com.pelletia.library.listener.OnPrivacyStateListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LauncherBeautyAlbumFragment : BaseMvpFragment<LauncherBeautyAlbumPresenter, FragmentLauncherBeautyAlbumBinding>(),
    LauncherBeautyPresenter2 {


    companion object {

        /**
         * Stores the three values under string keys that initView reads back. If a key does not
         * match, the fragment falls back to 0, true and a null category.
         */
        fun newInstance(
            iconAlbumCate: IconAlbumCate,
            toolSaveType: Int,
            canRefresh: Boolean = true
        ): LauncherBeautyAlbumFragment {
            val fragment = LauncherBeautyAlbumFragment()
            val bundle = Bundle()
            bundle.putParcelable("ICON_ALBUM_CATE", iconAlbumCate)
            bundle.putInt("ARG_TOOL_SAVE_TYPE", toolSaveType)
            bundle.putBoolean("ARG_CAN_REFRESH", canRefresh)
            fragment.arguments = bundle
            return fragment
        }

    }


    /**
     * Stays null until initView reads the arguments. While it is null, every list request and item
     * click is skipped.
     */
    private var iconAlbumCate: IconAlbumCate? = null

    // 工具详情保存类型
    private var toolSaveType: Int = 0

    /**
     * When false, only the pull gesture is disabled. The initial load and event-driven refreshes
     * still run.
     */
    private var canRefresh: Boolean = true

    /**
     * Filled by showMessage3 and handed to ThemeDetailActivity on item click. It stays null until
     * the presenter supplies it.
     */
    var videoHelp: String? = null
        private set

    /**
     * One adapter per fragment instance, shared by the grid, click handling, load-more and the
     * presenter callbacks.
     */
    private val adapter: LauncherBeautyAdapter by lazy {
        LauncherBeautyAdapter()
    }

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_launcher_beauty_album, container, false)


    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        // Arguments must be read before initRefresh runs, because initRefresh loads data at once
        // and needs iconAlbumCate.
        arguments?.run {
            iconAlbumCate = getParcelable("ICON_ALBUM_CATE")
            toolSaveType = getInt("ARG_TOOL_SAVE_TYPE", 0)
            canRefresh = getBoolean("ARG_CAN_REFRESH", true)
        }
        initRecycler()
        initRefresh()
        initLoadMore()
        // Each reported scroll value is forwarded to the main tab together with the constant 1,
        // under the tab-icon event tag.
        registerRecyclerScrollListener(mBinding.recyclerView) {
            EventBusManager.getInstance().post(
                UpdateMainTabIcon(it, 1),
                "event_update_main_tab_icon"
            )

        }

    }


    /**
     * Injection supplies mPresenter, which is why every presenter call in this class is
     * null-checked.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        LauncherBeautyAlbumComponentImpl.builder().appComponent(appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    /**
     * 初始化加载更多
     */
    private fun initLoadMore() {
        // Unlike refreshData, this path does not call setPage, so the presenter continues from its
        // current page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            iconAlbumCate?.run {
                mPresenter?.loadBeautyList(id)
            }
        }
    }

    /**
     * 初始化recycler view
     */
    private fun initRecycler() {
        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = this@LauncherBeautyAlbumFragment.adapter
        }
        bindItemClick()
        // Image loading pauses while the list is dragged or settling and resumes when it is idle.
        // Exceptions are only printed, so a loader failure does not break scrolling.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE//初始状态
                    -> try {
                        GlideImageLoader.resumeRequests(activity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING //滑动状态
                    -> try {
                        GlideImageLoader.pauseRequests(activity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    RecyclerView.SCROLL_STATE_SETTLING //滑动状态
                    -> try {
                        GlideImageLoader.pauseRequests(activity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * 添加刷新
     */
    private fun initRefresh() {
        if (!canRefresh) {
            mBinding.refreshLayout.setEnableRefresh(false)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        // The first page is requested here, which is why initView calls initRefresh after
        // initRecycler.
        refreshData()
    }

    private fun bindItemClick() {
        adapter.setOnItemClickListener { _, _, position ->
            if (ClickUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            // Keeps adapter.data[position] from throwing. For example, with 10 items, positions 0
            // to 9 pass and position 10 is ignored.
            if (position < adapter.data.size && (position >= 0) && (position < adapter.data.size)) {
                activity?.let {
                    safeLet(activity, iconAlbumCate) { act, icon ->
                        // id 为 -1000 时弹出隐私政策对话框
                        if (icon.id == -1000) {
                            RouterHelper.showPrivacyDialog(
                                childFragmentManager,
                                "未同意用户协议隐私政策浏览页面",
                                object : OnPrivacyStateListener {
                                    override fun onPrivacyStateListener(isAgree: Boolean) {
                                        if (isAgree) {
                                            // Agreeing closes the host activity, and declining
                                            // leaves the page open.
                                            activity?.finish()
                                        }
                                    }
                                })
                        } else {
                            // Opens the detail screen with the tapped item's id, the category and
                            // the help text, which may still be null.
                            ThemeDetailActivity.start(it, adapter.data[position].id, icon, videoHelp)
                        }
                    }
                }

            }
        }
    }

    /**
     * Shows the loading indicator, resets paging and requests the first page. showData, showEmpty
     * and showError each hide the indicator again.
     */
    private fun refreshData() {
        activity?.run {
            showLoading(this)
        }
        mPresenter?.setPage()
        iconAlbumCate?.run {
            mPresenter?.loadBeautyList(id)
        }
    }

    /**
     * A refresh replaces the whole list, and any other response appends the page after the items
     * already shown.
     */
    override fun showData(refresh: Boolean, data: MutableList<LauncherBeautyBean>) {
        hideLoading()
        if (refresh) {
            adapter.setNewInstance(data)
        } else {
            adapter.addData(data)
        }
    }

    override fun showMessage3(videoHelp: String?) {
        this.videoHelp = videoHelp
    }

    /**
     * Sets the animated empty view on the adapter. It does not clear items here.
     */
    override fun showEmpty() {
        hideLoading()
        adapter.setEmptyView(getEmptyViewWithAnim("没有数据"))
    }

    /**
     * Failures during a refresh replace the screen with an error page. Failures during load-more
     * only toast, so the items already loaded stay visible.
     */
    override fun showError(refresh: Boolean, msg: String) {
        hideLoading()
        if (refresh) {
            showErrorPage(msg)
        } else {
            showToastShort(msg)
        }
    }

    override fun loadMoreComplete() {
        adapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * Tells the load-more module that no further pages exist.
     */
    override fun loadMoreEnd() {
        adapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun setData(data: Any?) {

    }


    /**
     * Following or unfollowing a user reloads the list from the first page through the same path
     * as pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun attentionUserSuc(message: EventMessage<AttentionBean>) {
        if ("EVENT_ATTENTION_SUCCESS" == message.tag || "EVENT_CANCEL_ATTENTION" == message.tag) {
            refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goTop(eventMessage: EventMessage<Int>) {
        // Only the home go-top tag scrolls the list. Other messages carrying an Int are ignored.
        if (eventMessage.tag == "EVENT_HOME_GO_TOP") {
            mBinding.recyclerView.smoothScrollToPosition(0)
        }
    }


}
