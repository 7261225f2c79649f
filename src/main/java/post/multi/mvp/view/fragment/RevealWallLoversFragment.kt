/*
 * Shows a pull-to-refresh, pageable list of DynamicInfo items whose layout and spacing depend on
 * the "type" argument. newInstance stores type, tagId and from in the arguments, and the getters
 * read them back. initView sets up the RecyclerView and passes type and tagId to the presenter. It
 * then wires the refresh and load-more gestures to the presenter and starts a refresh. The
 * presenter answers through the IView callbacks, and each of them stops both refresh indicators.
 * EventBus events from elsewhere update like counts or remove items in place.
 */
package post.multi.mvp.view.fragment

import android.os.Bundle
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.android.valmevik.lordador.R
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.base.adapter.decoration.SpaceItemDecoration
import com.valmevik.box.corelibrary.utils.DensityUtil
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import find.bean.DynamicInfo
import kotlinx.android.synthetic.main.fragment_reveal_wall_jx.*
import mvp.ljb.kt.fragment.BaseMvpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import post.multi.adapter.RevealWallAdapter
import post.multi.mvp.contract.RevealWallLoversContract
import post.multi.mvp.presenter.RevealWallLoversPresenter
import post.multi.mvp.view.act.RevealMaterialActivity

class RevealWallLoversFragment : BaseMvpFragment<RevealWallLoversContract.IPresenter>(), RevealWallLoversContract.IView {


    companion object {
        /**
         * Only the arguments bundle carries these values, so the getters below can read them again
         * after the fragment is recreated.
         */
        fun newInstance(type: Int, tagId: Int, from: String): RevealWallLoversFragment {
            val fragment = RevealWallLoversFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("tagId", tagId)
            bundle.putString("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so requireContext runs on first use in initView, after the fragment is attached.
     */
    private val adapter by lazy {
        RevealWallAdapter(
            requireContext(),
            type,
            pageFrom,
            this,
            realFrom
        )
    }

    val padding = DensityUtil.dp2px(5).toInt()
    /**
     * The getters re-read arguments on every access. The fallback 1 applies only when arguments is
     * null; a missing key in a present bundle gives getInt's default of 0.
     */
    val type: Int
        get() = arguments?.getInt("type") ?: 1
    val tagId: Int
        get() = arguments?.getInt("tagId") ?: 1

    val from: String
        get() = arguments?.getString("from") ?: ""
    private val pageFrom = 3
    /**
     * The type name plus a fixed suffix, shared by the adapter and the load-more tracking event.
     */
    private val realFrom: String
        get() {
            return RevealMaterialActivity.getTypeName(type) + "列表-情侣"
        }


    override fun registerPresenter(): Class<RevealWallLoversPresenter> =
        RevealWallLoversPresenter::class.java

    override fun initView() {
        super.initView()

        // Types 4 and 5 get two-column spacing of twice padding. Types 6 and 7 get single padding
        // plus padding around the list. Every other type gets one column with a light divider.
        when (type) {
            4 -> rv.addItemDecoration(SpaceItemDecoration(2, -1, padding * 2))
            5 -> rv.addItemDecoration(SpaceItemDecoration(2, -1, padding * 2))
            6, 7 -> {
                rv.setPadding(padding, padding, padding, padding)
                rv.addItemDecoration(SpaceItemDecoration(2, -1, padding))
            }

            else -> rv.addItemDecoration(
                SpaceItemDecoration(
                    1,
                    Color.parseColor("#F6F6F6"),
                    padding
                )
            )
        }
        rv.adapter = adapter
        rv.addOnScrollListener(scrollListener)
        // The presenter needs type and tagId before the first refresh, which autoRefresh starts
        // below.
        getPresenter().setMaterialsType(type, tagId)

        refresh.setOnRefreshListener {
            // If no layout manager is set yet, the gesture requests nothing, and no finish call
            // then stops the indicator.
            rv.layoutManager?.let { manager -> getPresenter().refresh(manager) }
        }
        refresh.setOnLoadMoreListener {
            rv.layoutManager?.let { manager -> getPresenter().loadMore(manager) }
            EventTracker.track("material_up_load_more", EventParams.create(realFrom))
        }
        refresh.autoRefresh()

        // For types 4 to 7, the layout manager is assigned only after autoRefresh has been called.
        if (type == 4) {
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rv.layoutManager = layoutManager
        }

        if (type == 5 || type == 6 || type == 7) {
            rv.layoutManager = GridLayoutManager(context, 2)
        }

    }

    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Image loading pauses while the list is dragged or settling and resumes at idle. The
            // activity is checked first because requireActivity throws without one.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (!isDestroy(activity))
                            Glide.with(requireActivity()).resumeRequests()
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        if (!isDestroy(activity))
                            Glide.with(requireActivity()).pauseRequests()
                    }
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers the view already being gone when onDestroy runs.
        rv?.removeOnScrollListener(scrollListener)
    }

    override fun onRefresh(materials: MutableList<DynamicInfo>) {

        // Replaces the whole list, whereas onLoadMore appends.
        adapter.setmDatas(materials)

        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    override fun onLoadMore(materials: MutableList<DynamicInfo>) {
        adapter.addDatas(materials)
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    override fun onNoMore(msg: String) {
        // Further load-more is disabled until the no-more flag is reset.
        refresh.setNoMoreData(true)
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    override fun onEmptyView(msg: String, code: Int) {

        // errorClick below hides this page and refreshes again.
        showErrorPage(msg = msg)
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    override fun onError(msg: String, code: Int) {
        // Only the indicators stop, and the current list stays as it was.
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    override fun onAdDataSuccess(dynamicInfos: MutableList<DynamicInfo>) {
        rv.layoutManager?.let { manager -> adapter.loadAdData(manager, dynamicInfos) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_reveal_wall_jx

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onDestroyView() {
        // The listeners capture this fragment, so they are cleared before the view goes away.
        refresh.setOnRefreshListener(null)
        refresh.setOnLoadMoreListener(null)
        super.onDestroyView()
    }

    override fun errorClick() {
        super.errorClick()
        hideErrorPage()
        refresh.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChange(message: EventMessage<DynamicInfo?>?) {
        // Code 34 carries a changed item. Every row with the same id takes its zan_num and
        // zan_status and is redrawn on its own.
        if (message != null && message.code == 34) {
            if (message.data == null) {
                return
            }
            val id = message.data?.id
            adapter?.let {
                val list = adapter.datas
                if (list.isNullOrEmpty()) {
                    return
                }
                for (i in list.indices) {
                    if (list[i].id == id) {
                        list[i].zan_num = message.data?.zan_num!!
                        list[i].zan_status = message.data?.zan_status!!
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * 监听不感兴趣
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNoInterest(message: EventMessage<Int?>?) {
        // Code 22 carries the id of the item to drop.
        if (message != null && message.code == 22) {
            if (message.data == null) {
                return
            }
            val id = message.data

            adapter?.let {
                val list = adapter.datas
                if (list.isNullOrEmpty()) {
                    return
                }
                // Walking backwards keeps unvisited indices valid after a removal. For ids [7, 3,
                // 7] and id 7, i = 2 is removed and then i = 0, whereas a forward walk would skip
                // the row shifted into the removed slot.
                for (i in list.indices.reversed()) {
                    val id2 = list[i].id
                    if (id != null && id2 == id) {
                        adapter.removeItem(i)
                    }
                }
            }
        }
    }
}
