/*
 * Shows a paged list of DynamicInfo items in a RecyclerView inside a pull-to-refresh container,
 * set up from the arguments that newInstance stores. initView picks the item decoration and layout
 * manager by itemType and passes tabType, tagId and itemType to the presenter. It then wires
 * refresh and load-more to presenter calls that take the current layout manager. The presenter
 * answers through the IView callbacks, and each callback stops both the refresh and the load-more
 * indicator. EventBus subscribers update like counts and remove items by id, and a scroll listener
 * pauses Glide while the list moves.
 */
package post.multi.mvp.view.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.valmevik.lordador.R
import com.bumptech.glide.Glide
import com.velmetia.EventMessage
import com.pelletia.library.widget.DividerItemDecoration
import com.valmevik.box.corelibrary.utils.DensityUtil
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import find.bean.DynamicInfo
import kotlinx.android.synthetic.main.fragment_reveal_wall_jx.*
import mvp.ljb.kt.fragment.BaseMvpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import post.multi.adapter.RevealWallAdapter
import post.multi.mvp.contract.RevealChildTypeContract
import post.multi.mvp.presenter.RevealTypeChildPresenter

class RevealTypeChildFragment : BaseMvpFragment<RevealChildTypeContract.IPresenter>(), RevealChildTypeContract.IView {

    /**
     * Pixel size of 5dp. Item types 4 and 5 use twice this as decoration spacing; types 6 and 7
     * use it once, both as RecyclerView padding and as spacing.
     */
    val padding = DensityUtil.dp2px(5).toInt()
    /**
     * Read from the arguments on every access and falls back to 1 only when there is no bundle. If
     * a bundle exists but has no such key, Bundle.getInt yields 0.
     */
    private val tabType: Int
        get() = if (arguments != null) arguments!!.getInt("tabType") else 1

    private val itemType: Int
        get() = if (arguments != null) arguments!!.getInt("itemType") else 1

    /**
     * Empty when there is no bundle or no "mComeFrom" string in it.
     */
    private val comeFrom: String
        get() = if (arguments != null && arguments!!.getString("mComeFrom") != null) {
            arguments!!.getString("mComeFrom")!!
        } else {
            ""
        }

    private val tagId: Int
        get() = if (arguments != null) arguments!!.getInt("tag_id") else 1

    private val isIDou: Boolean
        get() = if (arguments != null) arguments!!.getBoolean("isIDou") else false

    /**
     * Tab 1 gets one suffix and every other tab gets the other. For example, comeFrom "home" with
     * tabType 2 gives "home_最新". The result is passed to the adapter and used as the load-more
     * tracking parameter.
     */
    private val realFrom: String
        get() = if (tabType == 1) "${comeFrom}_热门" else "${comeFrom}_最新"

    /**
     * Lazy, so the adapter is built on first use in initView, once arguments and context exist.
     * context!! throws if the fragment is not attached at that point.
     */
    private val adapter by lazy {
        getRevealAdapter()

    }

    override fun registerPresenter(): Class<RevealTypeChildPresenter> {
        return RevealTypeChildPresenter::class.java
    }

    /**
     * Besides the constructor values, the adapter gets tabType as classifyType and tagId as
     * tag_id.
     */
    private fun getRevealAdapter(): RevealWallAdapter {
        val adapter = RevealWallAdapter(context!!, itemType, 4, this, realFrom)
        adapter.classifyType = tabType
        adapter.tag_id = tagId
        return adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reveal_wall_jx
    }

    override fun initView() {
        super.initView()
        // Item types 4 to 7 get decorations built with first argument 2 and no colour, and types 6
        // and 7 also pad the list itself. Every other type gets a decoration with first argument 1
        // and colour #F6F6F6.
        when (itemType) {
            4 -> {
                rv.addItemDecoration(DividerItemDecoration(2, -1, padding * 2))
            }
            5 -> {
                rv.addItemDecoration(DividerItemDecoration(2, -1, padding * 2))
            }
            6, 7 -> {
                rv.setPadding(padding, padding, padding, padding)
                rv.addItemDecoration(DividerItemDecoration(2, -1, padding))

            }
            else -> {
                rv.addItemDecoration(DividerItemDecoration(1, Color.parseColor("#F6F6F6"), padding))
            }
        }
        rv.adapter = adapter
        // The presenter must have these values before autoRefresh below starts the first load.
        presenter.setMaterialsType(tabType, tagId, itemType)
        // When rv has no layout manager yet, the presenter call is skipped, but the indicator is
        // still left to the callbacks to stop.
        refresh.setOnRefreshListener {
            val layoutManager: RecyclerView.LayoutManager? = rv.layoutManager
            if (layoutManager != null) {
                presenter.refresh(layoutManager)
            }
        }
        refresh.setOnLoadMoreListener {
            val layoutManager: RecyclerView.LayoutManager? = rv.layoutManager
            if (layoutManager != null) {
                presenter.loadMore(layoutManager)
            }
            // Sent on every load-more trigger, including when the presenter call was skipped.
            EventTracker.onEvent("material_up_load_more", EventParams.build(realFrom))
        }
        refresh.autoRefresh()


        // The layout manager for item types 4 to 7 is set after autoRefresh. The refresh and
        // load-more callbacks read rv.layoutManager when they fire, not when they are registered.
        // Other item types keep whatever layout manager rv already has.
        if (itemType == 4) {
            val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rv.layoutManager = staggeredGridLayoutManager
        }

        if (itemType == 5 || itemType == 6 || itemType == 7) {
            rv.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        }
        rv.addOnScrollListener(scrolllistener)
    }

    /**
     * Pauses Glide requests while the list is dragged or settling and resumes them when it goes
     * idle. Each branch does nothing when isDestroy(activity) reports true.
     */
    private val scrolllistener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (!isDestroy(activity)) {
                        Glide.with(activity!!).resumeRequests()
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    if (!isDestroy(activity)) {
                        Glide.with(activity!!).pauseRequests()
                    }
                }
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    if (!isDestroy(activity)) {
                        Glide.with(activity!!).pauseRequests()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe call because the synthetic view reference may already be null once the view is
        // gone.
        rv?.removeOnScrollListener(scrolllistener)
    }

    /**
     * Replaces the whole list. Both finish calls run, so whichever indicator is active stops.
     */
    override fun onRefresh(materials: MutableList<DynamicInfo>) {
        adapter.setmDatas(materials)
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    override fun onLoadMore(materials: MutableList<DynamicInfo>) {
        // Appends the page to the existing data instead of replacing it.
        adapter.addDatas(materials)
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }


    override fun onNoMore(msg: String) {
        // Marks the list as having no more data, which stops further load-more requests.
        refresh.setNoMoreData(true)
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }


    /**
     * msg and code are ignored; the page shows a message built from isIDou and itemType instead.
     */
    override fun onEmptyView(msg: String, code: Int) {
        showErrorPage(R.mipmap.avatar_empty_view, getEmptyMsg())
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    /**
     * For example, with isIDou true and itemType 2 the middle part reads "为该爱豆上传过壁纸".
     */
    private fun getEmptyMsg(): String {
        return "还没有小可爱${getEmptyMsgCON()}，赶快召集同好来添砖加瓦吧(◕ˇ∀ˇ◕)"
    }

    private fun getEmptyMsgCON(): String {
        return if (isIDou) "为该爱豆上传过${getTypeName()}" else "上传过该类型的${getTypeName()}"
    }

    private fun getTypeName(): String {
        // Item types 4, 5 and 7 fall through to the generic name.
        return when (itemType) {
            1 -> "头像"
            2 -> "壁纸"
            3 -> "表情"
            6 -> "动态视频"
            else -> "素材"
        }
    }


    /**
     * Only stops the indicators; the list keeps its current data.
     */
    override fun onError(msg: String, code: Int) {
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    /**
     * Ad data needs the layout manager, so nothing is inserted when rv has none.
     */
    override fun onAdDataSuccess(dynamicInfos: List<DynamicInfo>) {
        val layoutManager: RecyclerView.LayoutManager? = rv.layoutManager
        layoutManager?.apply {
            adapter.loadAdData(this, dynamicInfos)
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChange(message: EventMessage<DynamicInfo>?) {
        // Only messages with code 34 and a payload are handled. Every item with a matching id gets
        // the new zan_num and zan_status and is redrawn.
        if (null != message && message.code == 34 && message.data != null) {
            val dynamicId = message.data!!.id
            if (adapter != null && adapter.datas?.isEmpty() == false) {
                val total = adapter.datas.size
                for (i in 0 until total) {
                    if (adapter.datas[i].id == dynamicId) {
                        adapter.datas[i].zan_num = message.data!!.zan_num
                        adapter.datas[i].zan_status = message.data!!.zan_status
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * Hides the error page and starts a new refresh, which runs the refresh listener again.
     */
    override fun errorClick() {
        super.errorClick()
        hideErrorPage()
        refresh.autoRefresh()
    }


    /**
     * The listeners are cleared before super, so the lambdas that capture this fragment are not
     * held once the view is torn down.
     */
    override fun onDestroyView() {
        refresh.setOnRefreshListener(null)
        refresh.setOnLoadMoreListener(null)
        super.onDestroyView()
    }

    companion object {

        /**
         * Stores each value under the key its getter reads. Note that tag_id goes under "tag_id"
         * and mComeFrom under "mComeFrom".
         */
        fun newInstance(tabType: Int, tag_id: Int, itemType: Int, isIDou: Boolean, mComeFrom: String): RevealTypeChildFragment {
            return RevealTypeChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("tabType", tabType)
                    putInt("itemType", itemType)
                    putInt("tag_id", tag_id)
                    putString("mComeFrom", mComeFrom)
                    putBoolean("isIDou", isIDou)
                }
            }
        }
    }

    /**
     *
     * 该方法用来标记是否注册 EventBus 事件
     *
     * @return true = 注册 Eventbus 事件，反之，不注册
     */
    override fun isRegisterEventBus(): Boolean {
        // Returning true makes the base class register this fragment, so both @Subscribe methods
        // receive events.
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNoInterest(message: EventMessage<Int>?) {
        // Only messages with code 22 and a non-null id are handled.
        if (null != message && message.code == 22 && message.data != null) {
            val deleteId = message.data
            if (adapter != null && adapter.datas?.isEmpty() == false) {
                val total = adapter.datas.size
                // Walks from the end so that removeItem(i) only shifts items already visited.
                // Every item with the matching id is removed, not just the first.
                for (i in total - 1 downTo 0) {
                    val dynamicId = adapter.datas[i].id
                    if (null != deleteId && dynamicId == deleteId) {
                        adapter.removeItem(i)
                    }

                }
            }
        }
    }
}
