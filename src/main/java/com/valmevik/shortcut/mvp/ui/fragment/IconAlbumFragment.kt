/*
 * Shows one category's album entries as a pull-to-refresh, paged list and opens the icon settings
 * screen for a tapped entry. newInstance stores the category id in the arguments, and initView
 * reads it back before wiring the list, the refresh listener and load-more. Auto-refresh then
 * starts the first load through the injected presenter. The presenter reports back through the
 * LauncherBeautyView callbacks, which hide the loading indicator and then replace the list, append
 * to it, or show an error or empty page.
 */
package com.valmevik.shortcut.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.valmevik.shortcut.R
import com.valmevik.shortcut.di.component.IconAlbumComponentImpl
import com.valmevik.shortcut.module.IconAlbumModule
import com.valmevik.shortcut.databinding.FragmentIconAlbumBinding
import com.valmevik.shortcut.mvp.contract.LauncherBeautyView
import com.valmevik.shortcut.mvp.presenter.IconAlbumPresenter
import com.valmevik.shortcut.mvp.ui.activity.UserSettingIconActivity
import com.valmevik.shortcut.mvp.ui.adapter.BeautyPlanAdapter
import com.valmevik.shortcut.mvp.ui.adapter.OnIconClickListener
import com.valmevik.shortcut.net.LauncherBeautyBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelletia.library.base.BaseMvpFragment
import lordador.utils.ClickUtils
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort

class IconAlbumFragment :
    BaseMvpFragment<IconAlbumPresenter, FragmentIconAlbumBinding>(),
    LauncherBeautyView {

    private val mAdapter: BeautyPlanAdapter by lazy {
        BeautyPlanAdapter()
    }

    private var cateId = 0


    /**
     * Click listeners are attached here, before initRefresh runs, so they are in place before the
     * first refresh fills the adapter.
     */
    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.isNestedScrollingEnabled = false

        initListeners()
    }

    /**
     * autoRefresh triggers the listener set just above, so the first page is fetched through
     * refreshData without a separate call.
     */
    private fun initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        mBinding.refreshLayout.autoRefresh()
    }

    private fun initListeners() {
        // Taps are ignored while ClickUtils reports a fast click. The tapped bean is marked
        // second_refresh = 2 both in the adapter list and on the copy handed to
        // UserSettingIconActivity.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!ClickUtils.isFastClick()) {
                mAdapter.getItemOrNull(position)?.apply {
                    second_refresh = 2
                    val item = copy()
                    item.second_refresh = 2
                    UserSettingIconActivity.start(requireContext(), item)
                }
            }
        }

        // Here item is the row index and position is the icon index within that row. The tap is
        // dropped if either is out of range or the icons list is null. Only the row's copy is
        // passed on, not the icon position.
        mAdapter.setOnIconClickListener(object : OnIconClickListener {
            override fun onIconClick(item: Int, position: Int) {
                if (ClickUtils.isFastClick()) return
                if (mAdapter.data.size > item) {
                    val beauty = mAdapter.getItemOrNull(item) ?: return
                    if ((beauty.icons?.size ?: 0) <= position) return

                    beauty.second_refresh = 2
                    val beautyCopy = beauty.copy()
                    beautyCopy.second_refresh = 2
                    UserSettingIconActivity.start(
                        requireContext(),
                        beautyCopy
                    )
                }
            }
        })
    }

    /**
     * setPage runs before loadAlbumIcons on every refresh, while load-more below calls
     * loadAlbumIcons alone. Both calls do nothing while mPresenter is null.
     */
    private fun refreshData() {
        activity?.showLoading()
        mPresenter?.setPage()
        mPresenter?.loadAlbumIcons(cateId)
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return mBinding.refreshLayout
    }

    override fun setData(data: Any?) {

    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.loadAlbumIcons(cateId)
        }
    }

    /**
     * A failed refresh replaces the content with the error page, while a failed load-more only
     * shows the message as a short toast.
     */
    override fun showError(refresh: Boolean, msg: String) {
        hideLoading()
        if (refresh) {
            showErrorPage(msg)
        } else {
            msg.showToastShort()
        }
    }

    /**
     * Passing true asks the load-more module to hide its footer once no more pages remain.
     */
    override fun loadMoreEnd() {
        mAdapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun loadMoreComplete() {
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * Refresh results replace the adapter's list with the given instance, and later pages are
     * appended to it.
     */
    override fun showData(refresh: Boolean, data: MutableList<LauncherBeautyBean>) {
        hideLoading()
        if (refresh) {
            mAdapter.setNewInstance(data)
        } else {
            mAdapter.addData(data)
        }
    }

    override fun showEmpty() {
        hideLoading()
        showEmptyPage()
    }

    override fun initView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_icon_album, parent, false)
        return view
    }

    override fun initView() {
        // Falls back to category 0 when arguments are missing, for example when the fragment is
        // created without newInstance.
        cateId = arguments?.getInt("ICON_ALBUM_CATE_ID") ?: 0

        initRecyclerView()
        initRefresh()
        initLoadMore()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        IconAlbumComponentImpl.builder()
            .appComponent(appComponent)
            .iconAlbumModule(IconAlbumModule(this))
            .build()
            .inject(this)
    }


    companion object {
        fun newInstance(cateId: Int): IconAlbumFragment {
            val fragment = IconAlbumFragment()
            val bundle = Bundle()
            bundle.putInt("ICON_ALBUM_CATE_ID", cateId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
