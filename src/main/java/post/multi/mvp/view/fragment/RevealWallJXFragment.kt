/*
 * Shows a paged, pull-to-refresh list of DynamicInfo items whose layout, spacing and analytics
 * label depend on the integer type passed in through the arguments. Refresh and load-more gestures
 * hand the RecyclerView's current layout manager to the presenter, which answers through the IView
 * callbacks that stop the indicators and fill, extend or replace the list with an error page. The
 * first refresh is started before the layout manager for types 4 to 7 is set, and errorClick
 * starts a new one. Two EventBus subscribers keep the loaded items in step with like changes and
 * "no interest" removals made elsewhere.
 */
package post.multi.mvp.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.AbsListView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.android.valmevik.lordador.R
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.base.recycler.decoration.SpaceDecoration
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import find.bean.DynamicInfo
import mvp.ljb.kt.fragment.BaseMvpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import post.multi.adapter.RevealWallAdapter
import post.multi.mvp.contract.RevealWallJXContract
import post.multi.mvp.presenter.RevealWallJXPresenter
import post.multi.mvp.view.act.RevealMaterialActivity

class RevealWallJXFragment : BaseMvpFragment<RevealWallJXContract.IPresenter>(), RevealWallJXContract.IView {
    companion object {
        /**
         * Both values go into the arguments Bundle so that the type and from getters below can
         * read them again each time they are called.
         */
        fun newInstance(type : Int,from: String): RevealWallJXFragment {
            val revealWallJXFragment = RevealWallJXFragment()
            val bd = Bundle()
            bd.putInt("type",type)
            bd.putString("from",from)
            revealWallJXFragment.arguments = bd
            return revealWallJXFragment
        }
    }
    /**
     * Built on first access, which is the setAdapter call in initView; context!! throws if the
     * fragment is not attached by then.
     */
    private val adapter: RevealWallAdapter by lazy { RevealWallAdapter(context!!, type, 1, this,realFrom) }
    /**
     * DensityUtil's conversion of 5 dp, truncated to Int; types 4 and 5 use it doubled as item
     * spacing.
     */
    val padding: Int = DensityUtil.dp2px(5).toInt()
    // Toggle Glide requests with the scroll state
    private val scrolllistener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // AbsListView's idle constant has the same value as RecyclerView's, 0, so dragging and
            // settling both pause image loading and only a full stop resumes it.
            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (!isDestroy(activity)) {
                    Glide.with(activity!!).resumeRequests()
                }
            } else {
                if (!isDestroy(activity)) {
                    Glide.with(activity!!).pauseRequests()
                }
            }
        }
    }
    override fun registerPresenter(): Class<RevealWallJXPresenter>? {
        return RevealWallJXPresenter::class.java
    }

    override fun initView() {
        super.initView()
        // Item spacing depends on the material type
        when (type) {
            4 -> {
                view!!.findViewById<RecyclerView>(R.id.rv).addItemDecoration(SpaceDecoration(2, -1, padding * 2))
            }
            5 -> {
                view!!.findViewById<RecyclerView>(R.id.rv).addItemDecoration(SpaceDecoration(2, -1, padding * 2))
            }

            6,7 -> {
                view!!.findViewById<RecyclerView>(R.id.rv).setPadding(padding,padding,padding,padding)
                view!!.findViewById<RecyclerView>(R.id.rv).addItemDecoration(SpaceDecoration(2, -1, padding))
            }

            else -> {
                view!!.findViewById<RecyclerView>(R.id.rv).addItemDecoration(SpaceDecoration(1, Color.parseColor("#F6F6F6"), padding))
            }
        }
        view!!.findViewById<RecyclerView>(R.id.rv).setAdapter(adapter)
        // Set before autoRefresh below, so the first request is made for this fragment's type.
        presenter.setMaterialsType(type)
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The layout manager is read when the callback fires, not when it is registered,
                // so it sees the manager set further down. If there is none, no request is made.
                val layoutManager: RecyclerView.LayoutManager? = view!!.findViewById<RecyclerView>(R.id.rv).layoutManager
                if (layoutManager != null) {
                    presenter.refresh(layoutManager)
                }
            }
        })
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val layoutManager: RecyclerView.LayoutManager? = view!!.findViewById<RecyclerView>(R.id.rv).layoutManager
                if (layoutManager != null) {
                    presenter.loadMore(layoutManager)
                }
                // Logged on every load-more gesture, even when no request was sent because there
                // was no layout manager.
                EventTracker.onEvent("material_up_load_more", EventParams.of(realFrom))
            }
        })
        // The layout managers for types 4 to 7 are set after this call. Other types keep
        // whatever manager the RecyclerView already has.
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
        // Type 4 gets a two-column staggered grid, while 5 to 7 get a fixed two-column vertical
        // grid.
        if (type == 4) {
             val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            view!!.findViewById<RecyclerView>(R.id.rv).layoutManager = manager
        }
        if (type == 5 || type == 6 || type == 7) {
            view!!.findViewById<RecyclerView>(R.id.rv).layoutManager = GridLayoutManager(context, 2,GridLayoutManager.VERTICAL,false)
        }
        // Removed again in onDestroy, which uses safe calls because the view may already be gone
        // by then.
        view!!.findViewById<RecyclerView>(R.id.rv).addOnScrollListener(scrolllistener)
    }

    override fun onDestroy() {
        super.onDestroy()
        view?.findViewById<RecyclerView>(R.id.rv)?.removeOnScrollListener(scrolllistener)
    }
    override fun onRefresh(materials: MutableList<DynamicInfo>) {
        // Both indicators are finished because this callback can answer either a refresh or a
        // load-more.
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        // A refresh replaces everything the adapter holds, while onLoadMore below appends.
        adapter.setmDatas(materials)
    }

    override fun onLoadMore(materials: MutableList<DynamicInfo>) {
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        adapter.addDatas(materials)
    }

    override fun onNoMore(msg: String) {
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        // The list itself is left as it is; only the footer is switched to its no-more-data state.
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setNoMoreData(true)
    }

    override fun onEmptyView(msg: String, code: Int) {
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        // An empty result and a failure lead to the same error page; errorClick below hides it and
        // calls autoRefresh, which runs the refresh listener again.
        showErrorPage(msg = msg)
    }

    override fun onError(msg: String, code: Int) {
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        showErrorPage(msg = msg)
    }

    override fun errorClick() {
        super.errorClick()
        hideErrorPage()
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
    }

    override fun getLayoutId(): Int = R.layout.fragment_reveal_wall_jx

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    val type: Int
        get() {
           // Without arguments the type is 1, which takes the else branch in initView's spacing
           // switch and gets no grid layout manager.
           return if (arguments != null) arguments!!.getInt("type") else 1
        }
    val from : String
        get() {
            return arguments?.getString("from") ?: ""
        }
    private val realFrom: String
        get() {
            // Computed on each call from the page name for the type plus a fixed suffix; the
            // adapter and the load-more event both receive it.
            return RevealMaterialActivity.getPageName(type) + "列表-精选"
        }

    override fun onDestroyView() {
        // The listeners are cleared before super.onDestroyView, while view is still non-null, so
        // the refresh layout does not keep the anonymous objects that point back to this fragment.
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(null)
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener(null)
        super.onDestroyView()
    }

    override fun onAdDataSuccess(list: List<DynamicInfo>) {
        // The adapter is given the layout manager along with the ads; if the list has none, the
        // ads are dropped.
        val layoutManager = view!!.findViewById<RecyclerView>(R.id.rv).layoutManager
        if (layoutManager != null) {
            adapter.loadAdData(layoutManager, list)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChange(message: EventMessage<DynamicInfo>) {
        // Only code 34 with data counts as a like change; for other codes, or null data, nothing
        // happens.
        if (message.code == 34 && message.data != null) {
            val id = message.data!!.id
            val list: List<DynamicInfo> = adapter.datas
            if (list.isNullOrEmpty()){
                return
            }
            // Every item with a matching id is updated and rebound, so an item loaded twice, say
            // at positions 1 and 4, changes in both places.
            for (index in list.indices) {
                if (list[index].id == id) {
                    list[index].zan_num = message.data!!.zan_num
                    list[index].zan_status = message.data!!.zan_status
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * 不喜欢删除数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNoInterest(message: EventMessage<Int>) {
        //不喜欢
        if (message.code == 22 && message.data != null) {
            // The data is an item id, compared against each loaded item's id.
            val id = message.data
            val list: List<DynamicInfo> = adapter.datas
            if (list.isNullOrEmpty()){
                return
            }
            // Walking from the end keeps earlier indices valid when an item is removed; with ids
            // [7, 3, 7] and id 7, positions 2 and then 0 are removed.
            for (index in list.indices.reversed()) {
                if (list[index].id == id) {
                    adapter.removeItem(index)
                }
            }
        }
    }

}
