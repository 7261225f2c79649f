/*
 * Shows a refreshable list of DynamicInfo materials for one material type, and the type number
 * picks the item spacing and layout manager. Pull-to-refresh and load-more hand the RecyclerView's
 * layout manager to the presenter, which answers through the IView callbacks. Each callback
 * replaces or appends the adapter's data and then ends both refresh animations. Glide image
 * requests pause while the list scrolls and resume once it is idle. Main-thread EventBus messages
 * update like counts in place or remove items marked as not interesting.
 */
package post.multi.mvp.view.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.android.valmevik.lordador.R
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.base.adapter.decoration.SpacingItemDecoration
import com.valmevik.box.corelibrary.utils.DensityUtil
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import find.bean.DynamicInfo
import kotlinx.android.synthetic.main.fragment_reveal_wall_jx.*
import mvp.ljb.kt.fragment.BaseMvpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import post.multi.adapter.RevealWallAdapter
import post.multi.mvp.contract.RevealWallHotContract
import post.multi.mvp.presenter.RevealWallHotPresenter
import post.multi.mvp.view.act.RevealMaterialActivity

/**
 * des 热门
 */
class RevealWallHotFragment : BaseMvpFragment<RevealWallHotContract.IPresenter>(), RevealWallHotContract.IView {
    /**
     * Built on first use, which is the rv.adapter assignment in initView; context!! throws if the
     * fragment is not attached by then.
     */
    private val adapter: RevealWallAdapter by lazy {
        RevealWallAdapter(context!!, type, 2, this, realFrom)
    }
    /**
     * Without arguments this yields 1, which falls to the else branch of initView.
     */
    val type: Int
        get() = arguments?.getInt("type") ?: 1

    val from: String
        get() = arguments?.getString("from") ?: ""
    override fun registerPresenter(): Class<RevealWallHotPresenter> {
        return RevealWallHotPresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reveal_wall_jx
    }

    override fun isRegisterEventBus(): Boolean {
        return true;
    }

    /**
     * The same label goes to the adapter and to the load-more analytics event.
     */
    private val realFrom: String
        get() = RevealMaterialActivity.getTypeName(type) + "列表" + "-" + "热门"

    override fun initView() {
        super.initView()
        // padding is dp2px(5); at a density of 3 that is 15px, so types 4 and 5 pass 30 while
        // types 6 and 7 pass 15 and also pad the list by 15 on every side.
        when (type) {
            4 -> {
                rv.addItemDecoration(SpacingItemDecoration(2, -1, padding * 2))
            }
            5 -> {
                rv.addItemDecoration(SpacingItemDecoration(2, -1, padding * 2))
            }
            6, 7 -> {
                rv.setPadding(padding, padding, padding, padding)
                rv.addItemDecoration(SpacingItemDecoration(2, -1, padding))
            }
            else -> {
                rv.addItemDecoration(
                    SpacingItemDecoration(
                        1,
                        Color.parseColor("#F6F6F6"),
                        padding
                    )
                )
            }
        }
        rv.adapter = adapter
        // Set before autoRefresh so the first request is made for this fragment's type.
        presenter.setMaterialsType(type)
        refresh.setOnRefreshListener {
            // Refresh is skipped while no layout manager is set; only types 4 to 7 get one here,
            // so other types depend on one coming from the layout.
            rv.layoutManager?.let {
                presenter.refresh(it)
            }
        }
        refresh.setOnLoadMoreListener {
            rv.layoutManager?.let {
                presenter.loadMore(it)
            }
            EventTracker.track("material_up_load_more", EventParams.create(realFrom))
        }
        refresh.autoRefresh()
        if (type == 4) {
            var layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rv.layoutManager = layoutManager
        }
        if (type == 5 || type == 6 || type == 7) {
            rv.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        }
        rv.addOnScrollListener(scrolllistener)
    }

    /**
     * A property initializer, so it is computed when the fragment is constructed, before initView
     * reads it.
     */
    val padding = DensityUtil.dp2px(5).toInt()

    // 滑动时暂停图片加载，停止后恢复
    private val scrolllistener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Any state other than idle, whether dragging or settling, pauses loading; isDestroy
            // guards Glide.with against a finished activity.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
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

    override fun onDestroy() {
        super.onDestroy()
        // Safe call because the view, and with it rv, may already be gone at this point.
        rv?.removeOnScrollListener(scrolllistener)
    }

    override fun onRefresh(materials: MutableList<DynamicInfo>) {
        // Replaces the whole list, whereas onLoadMore appends.
        adapter.setmDatas(materials)
        // Both finish calls run in every callback, so whichever animation started the request is
        // stopped.
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    override fun onLoadMore(materials: MutableList<DynamicInfo>) {
        adapter.addDatas(materials)
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    override fun onNoMore(msg: String) {
        refresh.setNoMoreData(true)
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    override fun onEmptyView(msg: String, code: Int) {
        showEmpty(msg = msg)
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    /**
     * Only stops the animations; the list keeps the data it already shows.
     */
    override fun onError(msg: String, code: Int) {
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    override fun onAdDataSuccess(dynamicInfos: MutableList<DynamicInfo>) {
        rv.layoutManager?.let {
            adapter.loadAdData(it, dynamicInfos)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the lambdas that use rv and the presenter cannot fire after the
        // view is destroyed.
        refresh.setOnRefreshListener(null)
        refresh.setOnLoadMoreListener(null)
        super.onDestroyView()
    }

    companion object {
        /**
         * type and from are kept in the arguments Bundle, and the getters above read it each time.
         */
        fun newInstance(type: Int, from: String): RevealWallHotFragment {
            val fragment =
                RevealWallHotFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun errorClick() {
        super.errorClick()
        // Hides the error page and starts a fresh refresh, which repeats the first load.
        hideErrorPage()
        refresh.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChange(message: EventMessage<DynamicInfo?>?) {
        // Only code 34 with a non-null item is handled; all other messages are ignored.
        if (message == null || message.code != 34 || message.data == null) {
            return
        }
        val id = message.data!!.id
        if (adapter != null) {
            val datas = adapter.datas
            if (datas.isNullOrEmpty()) {
                return
            }
            val size = datas.size
            // Every item with a matching id is updated and redrawn, so duplicates of one post stay
            // in step.
            for (i in 0 until size) {
                if (datas[i].id == id) {
                    datas[i].zan_num = message.data!!.zan_num
                    datas[i].zan_status = message.data!!.zan_status
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    //点击不感兴趣后从列表移除
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNoInterest(message: EventMessage<Int?>?) {
        if (message == null || message.code != 22 || message.data == null) {
            return
        }
        val id = message.data
        if (adapter != null) {
            val datas = adapter.datas
            if (datas.isNullOrEmpty()) {
                return
            }
            val size = datas.size
            // Runs backwards so removing index i does not shift the indices still to be visited;
            // for ids [7, 3, 7] and id 7, index 2 and then index 0 are removed, whereas a forward
            // loop would have skipped an item after each removal.
            for (i in size - 1 downTo 0) {
                val data = datas[i].id
                if (id != null && data == id) {
                    adapter.removeItem(i)
                }
            }
        }
    }
}
