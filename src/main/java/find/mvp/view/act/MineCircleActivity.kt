/*
 * Shows a user's circle list, with drag-to-reorder when that list belongs to the logged-in user.
 * initView reads the target user id, decides whether the sort button is shown, and wires up the
 * RecyclerView, drag helper, pull-to-refresh and paging. onResume, pull-to-refresh and load-more
 * all call presenter.getTaCircles with the shared userId and page fields, and the presenter
 * answers through onGetTaCircles, which replaces, appends or ends the list. Tapping the sort
 * button toggles sort mode. Leaving sort mode after a drag sends the new order through
 * sortCircles, and onSortCircles shows the reply as a toast.
 */
package find.mvp.view.act

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.android.valmevik.lordador.R
import com.common.ToastUtils
import com.xiaomi.applibrary.data.UserInfoSPUtils
import talvilia.lib.layoutmanager.MyLinearLayoutManager
import talvilia.lib.utils.SpanTextBuilder
import lordador.utils.ColorClickableSpan
import find.adapter.MineAllCircleAdapter
import find.listener.ItemTouchHelperAdapter
import find.listener.OnStartDragListener
import find.bean.UserCircleResultInfo
import find.model.MineCircleInfo
import find.mvp.presenter.MineCirclePresenter
import find.ui.activity.CircleCategoriesActivity
import find.ui.activity.CircleHomepageActivity
import find.util.ItemTouchCallback
import find.widget.CustomLoadMoreView
import find.widget.MineAllCircleSortWindow
import kotlinx.android.synthetic.main.act_mine_circle.*
import module.circle.java.find.ui.activity.contract.MineCircleActivityContract
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import cn.valmevik.bubble.util.PreferenceHelper
import com.bigkoo.ninetonbanner.utils.DensityUtils
import com.common.ActivityContextProvider

/**
 * 我加入的圈子
 */
class MineCircleActivity : BaseMvpFragmentActivity<MineCircleActivityContract.IPresenter>(), OnStartDragListener,
    MineCircleActivityContract.IView {
    /**
     * Set when any drag starts in onStartDrag, even if the item ends where it began. It is cleared
     * once the order has been sent, so leaving sort mode sends the order only when a drag happened
     * in that session.
     */
    private var hasChanged = false //是否发生了改变

    /**
     * Assigned in initRecyclerView during initView. onStartDrag uses it, so drags must not begin
     * before initView has run.
     */
    private lateinit var mItemTouchHelper: ItemTouchHelper

    private lateinit var mAdapter: MineAllCircleAdapter

    /**
     * Created the first time the sort tip has to be shown, then reused on later toggles.
     */
    private var mineAllCircleSortWindow: MineAllCircleSortWindow? = null

    override fun getLayoutId(): Int {
        return R.layout.act_mine_circle
    }

    override fun initView() {
        super.initView()
        //ta的圈子列表
        if (intent != null && intent.hasExtra("user_id")) userId = intent.getIntExtra("user_id", 0)
        // userId is an Int and is compared as text with the stored login id. Only the user's own
        // list gets the sort button. Without a "user_id" extra, userId stays 0.
        if (userId.toString().equals(UserInfoSPUtils.getInstance().userId)) {
            tv_sort.visibility = View.VISIBLE
        } else {
            tv_sort.visibility = View.GONE
        }
        initRecyclerView()
        //关闭SmartRefreshLayout的loadMore
        smart_refresh_layout.setEnableLoadMore(false)
        iv_back.setOnClickListener { onBackPressed() }

        //圈子排序
        tv_sort.setOnClickListener {
            // An empty list cannot be reordered, so the tap is ignored and sort mode stays off.
            if (mAdapter.data.size <= 0) return@setOnClickListener
            mAdapter.setShowSort(!mAdapter.isShowSort())
            if (mAdapter.isShowSort()) {
                tv_sort.setTextColor(resources.getColor(R.color.white))
                tv_sort.text = "完成"
                tv_sort.setBackgroundResource(R.drawable.btn_theme_red_40)
                mAdapter.hiddenOrShowDivider(false)
                //如果是false，则显示popwindown
                if (!PreferenceHelper.getInstance().getBoolean("isShowMineCircleSortTips", false)) {
                    // The tip sits 20dp above the bottom of the first visible row. For example, a
                    // 150px row with 20dp equal to 60px gives an offset of 90.
                    val offset = rv_content.getChildAt(0).height - DensityUtils.dp2px(ActivityContextProvider.getContext(), 20)
                    if (mineAllCircleSortWindow == null) {
                        mineAllCircleSortWindow = MineAllCircleSortWindow()
                    }
                    if (!mineAllCircleSortWindow!!.isShowing) {
                        mineAllCircleSortWindow!!.show(rv_content as View, offset)
                    }
                } else {
                    //隐藏tips
                    if (mineAllCircleSortWindow != null && mineAllCircleSortWindow!!.isShowing) {
                        mineAllCircleSortWindow?.dismiss()
                    }
                }
            } else {
                tv_sort.setTextColor(resources.getColor(R.color.font_color_FF7685))
                tv_sort.text = "排序"
                tv_sort.setBackgroundResource(R.color.transparent)
                mAdapter.hiddenOrShowDivider(true)
                // The list's current order goes out as comma-joined ids, with a comma after every
                // id except the last. Ids 5, 9 and 2 become "5,9,2".
                if (hasChanged) {
                    val builder = StringBuilder()
                    for (i in 0 until mAdapter.data.size) {
                        if (i != mAdapter.data.size - 1) {
                            builder.append(mAdapter.data[i].id).append(",")
                        } else {
                            builder.append(mAdapter.data[i].id)
                        }
                    }
                    presenter?.sortCircles(builder.toString())
                    hasChanged = false
                }
                // SmartRefreshLayout's own load-more stays disabled in every state. Paging runs
                // through the adapter's loadMoreModule instead.
                smart_refresh_layout.setEnableLoadMore(false)
                smart_refresh_layout.setEnableRefresh(true)
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    private fun initRecyclerView() {
        mAdapter = MineAllCircleAdapter()
        rv_content.layoutManager = MyLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv_content.adapter = mAdapter
        //拖拽排序
        mItemTouchHelper = ItemTouchHelper(ItemTouchCallback(mAdapter as ItemTouchHelperAdapter?))
        mItemTouchHelper.attachToRecyclerView(rv_content)
        // The position check stops an index-out-of-range error when the clicked position is past
        // the data, such as a footer row.
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            if (position < mAdapter.data.size)
                CircleHomepageActivity.start(activity, mAdapter.data[position].id, "我加入的圈子")
        }
        mAdapter.setDragStartListener(this)
        initLoadMore()
        // Pull-to-refresh always starts again from page 1.
        smart_refresh_layout.setOnRefreshListener { refreshLayout ->
            page = 1
            presenter?.getTaCircles(userId, page)
        }
    }

    private var userId: Int = 0
    private var page = 1

    override fun registerPresenter(): Class<MineCirclePresenter> {
        return MineCirclePresenter::class.java
    }

    /**
     * The list reloads from page 1 on every resume, but only when a login id is stored. The
     * request still uses the target userId, not the stored id.
     */
    override fun onResume() {
        super.onResume()
        val userIdSP = UserInfoSPUtils.getInstance().userId
        if (!userIdSP.isNullOrEmpty()) {
            //ta的圈子列表
            showLoadingPage()
            page = 1
            presenter?.getTaCircles(userId, page)
        }
    }

    private val emptyView: View by lazy {
        layoutInflater.inflate(R.layout.base_empty_view, null)
    }

    private val customLoadMoreView: CustomLoadMoreView by lazy {
        CustomLoadMoreView()
    }

    /**
     * Auto load-more raises page before it asks for the next batch. onGetTaCircles then appends
     * that batch or ends paging.
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.loadMoreView = customLoadMoreView
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            presenter?.getTaCircles(userId, page)
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
    }

    /**
     * The presenter decides isRefresh. With isRefresh true, the adapter data is replaced; with it
     * false, the page is appended and load-more is marked complete.
     */
    override fun onGetTaCircles(mineCircleListBean: UserCircleResultInfo?, isRefresh: Boolean) {
        hideLoadingPage()

        smart_refresh_layout.finishRefresh()
        smart_refresh_layout.finishLoadMore()
        // Each returned circle is wrapped in a MineCircleInfo with 0 as its second argument.
        if (mineCircleListBean?.list != null && mineCircleListBean.list.isNotEmpty()) {
            val circles = ArrayList<MineCircleInfo>()
            for (info in mineCircleListBean.list) {
                circles.add(MineCircleInfo(info, 0))
            }
            if (isRefresh) {
                mAdapter.setNewData(circles)
            } else {
                mAdapter.addData(circles)
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            // A null or empty result ends paging. On a refresh, the list is cleared and the empty
            // view is shown. On a later page, a footer suggests other circles.
            mAdapter.loadMoreModule.loadMoreEnd(true)
            if (isRefresh) {
                mAdapter.setNewData(null)
                mAdapter.setEmptyView(emptyView)
            } else {
                val footerView = TextView(activity)
                footerView.setPadding(0, DensityUtils.dp2px(activity, 110F), 0, DensityUtils.dp2px(activity, 10F))
                // The footer text is grey, except for the "热门圈子" part, which is a clickable span
                // that opens CircleCategoriesActivity.
                footerView.text = SpanTextBuilder.getBuilder("没有更多圈子啦\n去看看还有哪些")
                    .setForegroundColor(resources.getColor(R.color.font_color_999999)).setFontSize(11, true)
                    .append("热门圈子").setClickSpan(object : ColorClickableSpan(R.color.font_color_FF7685) {
                        override fun onClick(widget: View) {
                            super.onClick(widget)
                            CircleCategoriesActivity.start(activity)
                        }
                    }).setFontSize(11, true)
                    .append("吧～").setForegroundColor(resources.getColor(R.color.font_color_999999)).create()
                footerView.gravity = Gravity.CENTER
                // Without LinkMovementMethod, the clickable span in the footer would not receive
                // taps.
                footerView.movementMethod = LinkMovementMethod.getInstance()
                mAdapter.setFooterView(footerView)
            }
        }
    }

    override fun onSortCircles(msg: String) {
        ToastUtils.show(msg)
    }

    /**
     * Refresh is turned off while dragging so the pull gesture does not compete with the drag.
     * hasChanged marks that the order needs to be sent.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder != null) {
            smart_refresh_layout.setEnableLoadMore(false)
            smart_refresh_layout.setEnableRefresh(false)
            mItemTouchHelper.startDrag(viewHolder)
            hasChanged = true
        }
    }

    /**
     * Pull-to-refresh is turned back on once the drag ends. Load-more stays off.
     */
    override fun onEndDrag(helper: RecyclerView.ViewHolder?) {
        smart_refresh_layout.setEnableLoadMore(false)
        smart_refresh_layout.setEnableRefresh(true)
    }


    /**
     * Both launchers put the target id under "user_id", the key initView reads. The Fragment
     * variant starts for a result with the caller's requestCode.
     */
    companion object {
        @JvmStatic
        fun openActivity(context: Context, userId: Int) {
            val intent = Intent(context, MineCircleActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openActivity(fragment: Fragment, requestCode: Int, userId: Int) {
            val intent = Intent(fragment.activity, MineCircleActivity::class.java)
            intent.putExtra("user_id", userId)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

}
