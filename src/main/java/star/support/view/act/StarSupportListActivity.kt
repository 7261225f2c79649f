/*
 * Shows a paged list of support campaigns with pull-to-refresh and load-more, and opens a
 * campaign's web page when its row is tapped. Refresh resets `page` to 1 and load-more increments
 * it before asking the presenter. `showSupportList` later checks that same `page` to decide
 * whether to replace or append rows. Each row's state comes from comparing the current time in
 * seconds with the campaign's start and end times.
 */
package star.support.view.act

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.ProgressBar
import android.widget.TextView
import bean.SupportStarBean
import com.android.valmevik.lordador.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent
import talvilia.lib.layoutmanager.MyLinearLayoutManager
import lordador.app.utils.ViewHelper
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.ui.activity.WebViewActivity
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.synthetic.main.activity_star_support_list.*
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import org.greenrobot.eventbus.EventBus
import star.support.contract.StarSupportListContract
import star.support.presenter.StarSupportListPresenter

/**
 * 爱豆应援列表
 */
class StarSupportListActivity : BaseMvpFragmentActivity<StarSupportListContract.IPresenter>(), StarSupportListContract.IView {

    companion object {
        /**
         * @param from 来源
         */
        @JvmStatic
        fun openMe(context: Context, from: String) {
            // The caller's `from` is passed under the "from" extra and is also sent with the
            // tracking event.
            context.startActivity(Intent(context, StarSupportListActivity::class.java).apply {

                putExtra("from", from)

            })
            //应援活动统计
            EventTracker.onEvent("tool_yingyuan", EventParams.of(from))

        }

    }

    /**
     * Holds the page requested most recently, so `showSupportList` can tell a refresh result from
     * a load-more result.
     */
    private var page = 1
    /**
     * Shared by every row to format the start and end times.
     */
    private val sdf by lazy {
        SimpleDateFormat("MM月dd日 HH:mm:ss")
    }

    override fun registerPresenter(): Class<StarSupportListPresenter> {
        return StarSupportListPresenter::class.java

    }

    override fun initView() {
        super.initView()
        showTop()
                .setLeftImage(R.mipmap.ic_back)
                .setTitle("爱豆应援")
                .setRightText("+申请应援")

        rvStarSupport.layoutManager = MyLinearLayoutManager(this)
        rvStarSupport.adapter = adapter

        // A load-more request uses the next page, for example page 2 after the first load. A
        // refresh always goes back to page 1.
        srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                presenter?.getSupportList(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                presenter?.getSupportList(page)
            }
        })

    }

    override fun initData() {
        super.initData()
        // Starts the refresh listener set in `initView`, so the first load asks for page 1.
        srf.autoRefresh()
    }

    override fun getLayoutId(): Int = R.layout.activity_star_support_list


    /**
     * The apply button opens `CreateSupportActivity` only for a logged-in user. Otherwise it posts
     * `OpenQQLoginEvent(0)` on the default EventBus.
     */
    override fun rightClick() {
        with(UserInfoSPUtils.getInstance()) {
            if (isLogin) {
                startActivity(Intent(this@StarSupportListActivity, CreateSupportActivity::class.java))
            } else {
                EventBus.getDefault().post(OpenQQLoginEvent(0))
            }
        }

    }

    override fun showSupportList(datas: MutableList<SupportStarBean>) {
        // `page == 1` means this result is from a refresh, so it replaces the whole list.
        if (page == 1) {
            //刷新
            adapter.setNewInstance(datas)
            srf.finishRefresh(true)
        } else {
            // An empty later page ends paging with no-more-data, and the list is left unchanged.
            if (datas.isEmpty()) {
                srf.finishLoadMoreWithNoMoreData()
            } else {
                adapter.addData(datas)
                srf.finishLoadMore()
            }

        }

    }


    val adapter by lazy {
        object : BaseQuickAdapter<SupportStarBean, BaseViewHolder>(R.layout.recycler_item_support, arrayListOf()) {
            override fun convert(holder: BaseViewHolder, item: SupportStarBean) {
                bindItem(holder, item)
            }

            @SuppressLint("SimpleDateFormat")
            protected fun bindItem(holder: BaseViewHolder, item: SupportStarBean) {
                // The state also sets the badge text and colour, and it decides the time label and
                // the click behaviour below.
                val state = updateState(item, holder.getView(R.id.ivState))
                // Sets the title, rounded icon, sender name and sender avatar on the same holder,
                // chained call by call.
                ViewHelper.ViewBinder.loadImage(ViewHelper.ViewBinder.loadRoundImage(holder.setText(R.id.ivStarName, item.title.toString()), R.id.ivStar, item.icon.toString(), 6).setText(R.id.ivSenderName, item.apply_user.nickname.toString()), R.id.ivSenderAvatar, item.apply_user.avatar.toString())
                        .setText(R.id.ivJoinCount, when (state) {
                            // Times are in epoch seconds, so they are multiplied by 1000 before
                            // formatting. For example, stime 1000 becomes Date(1000000).
                            0 -> {
                                "${sdf.format(Date(item.stime.toLong() * 1000L))} 开始"
                            }
                            1 -> {
                                "${sdf.format(Date(item.etime.toLong() * 1000L))} 结束"
                            }
                            else -> {
                                "已结束"
                            }
                        })


                // The progress is a whole-number percentage. For example, total 45 and target 60
                // give 4500 / 60 = 75.
                holder.getView<ProgressBar>(R.id.starProgress).progress = (item.total_score * 100) / item.target_score

                holder.itemView.setOnClickListener {
                    // A campaign that has not started shows a toast. Running or ended campaigns
                    // open their `h5` page with the title.
                    if (state != 0) {
                        WebViewActivity.start(this@StarSupportListActivity, item.title.toString(), item.h5.toString())
                    }else{
                        ToastUtils.show("应援活动还未开始哦~")
                    }
                }

            }

            /**
             * @return 0 未开始 1 进行中 2 结束
             */
            private fun updateState(bean: SupportStarBean, tv_state: TextView): Int {
                // Current time in seconds, to match `stime` and `etime`.
                val l = System.currentTimeMillis() / 1000
                // The campaign is running only when now is strictly between `stime` and `etime`.
                if (bean.stime < l && l - bean.etime < 0) {
                    tv_state.text = "进行中"
                    tv_state.setBackgroundResource(R.drawable.star_support_state_red)
                    return 1
                } else if (l > bean.etime) {
                    tv_state.text = "已结束"
                    tv_state.setBackgroundResource(R.drawable.star_support_state_gray)
                    return 2
                } else {
                    tv_state.text = "即将开始"
                    tv_state.setBackgroundResource(R.drawable.star_support_state_yellow)
                    return 0
                }
            }
        }

    }
}
