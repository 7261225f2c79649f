/*
 * Shows a paged list of system push notifications and opens a target screen when one is tapped.
 * Setup attaches the list, load-more and pull-to-refresh listeners, then asks the presenter for
 * the first page; the presenter answers through showSystemPushMessages or onFail. The nextTime
 * field is the cursor shared by every request path: reloadFirstPage resets it to "0", each
 * response replaces it with next_time, and load-more sends it back. A GIF header image is fetched
 * separately in a lifecycle-bound coroutine.
 */
package im.main.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.pelletia.library.api.SystemPushMessageBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.MessageCountExt
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.openAppStore
import com.pelletia.library.custom.safeLet
import com.pelletia.library.image.glide.GlideImageLoader
import im.main.R
import im.main.adapter.NotifyListAdapter
import im.main.contract.view.ActNotifycationContractView
import im.main.databinding.ActivityActNotifycationBinding
import im.main.di.component.DaggerActNotifycationComponent
import im.main.di.module.ActNotifycationModule
import im.main.mvp.presenter.ActNotifycationPresenter
import im.main.net.SystemPushMessageResult
import kotlinx.coroutines.launch
import pl.droidsonroids.gif.GifDrawable

@Route(path = "/Message/actnotification")
class ActNotifycationActivity : BaseMvpActivity<ActNotifycationPresenter, ActivityActNotifycationBinding>(),
    ActNotifycationContractView {
    /**
     * Created lazily on first use, which is in initRecyclerView, before any response can arrive.
     */
    private val actNotificationAdapter by lazy { NotifyListAdapter() }
    /**
     * Paging cursor in which "0" marks a first-page request; showSystemPushMessages reads it
     * before overwriting it, so the value sent decides whether the list is replaced or appended.
     */
    private var nextTime = "0"

    /**
     * Any failed request, including a load-more, switches to the error page; onReload then
     * restarts from the first page.
     */
    override fun onFail(errorMsg: String?) {
        showErrorPage()
    }

    override fun onReload() {
        reloadFirstPage()
    }


    override fun showSystemPushMessages(systemPushMessageResult: SystemPushMessageResult?) {
        // Called on every response, whatever its contents, so the header animation started in
        // initRefresh or by a pull always stops.
        mBinding.refreshLayout.finishRefresh()
        MessageCountExt.clearActivityNotifyCount()
        safeLet(actNotificationAdapter, systemPushMessageResult) { adapter, data ->
            MessageCountExt.saveOmTime(data.max_time.toString())
            val firstPage = nextTime == "0"
            // Example: a request sent with "0" returns next_time 1700; firstPage is true, the list
            // is replaced, and the next load-more sends "1700", whose response is appended.
            nextTime = data.next_time.toString()
            // A response to a first-page request replaces the whole list, and a load-more
            // response appends to it. The decision rests on the cursor that was sent, not the
            // response's.
            if (firstPage) {
                val data1 = data.list;
                // An empty first page clears the list, shows the empty layout and ends load-more
                // so no further page is requested.
                if (data1.isNullOrEmpty() || data.list.size == 0) {
                    adapter.setNewInstance(ArrayList())
                    adapter.setEmptyView(R.layout.layout_empty)
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()

                    adapter.setNewInstance(data.list)
                }
            } else {
                val data1 = data.list;
                if (data1.isNullOrEmpty() || data.list.size == 0) {
                    // An empty later page marks the end of the list and keeps the rows already
                    // shown.
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.addData(data.list)
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    private fun initLoadMore() {
        actNotificationAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Sends whatever cursor the last response left, so pages follow one another.
                mPresenter?.loadSystemPushMessages(nextTime)
            }
        })
    }

    private fun initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadFirstPage()
            }
        })
        // Plays only the refresh animation without firing onRefresh; the first request comes from
        // initDataContinue instead.
        mBinding.refreshLayout.autoRefreshAnimationOnly()
    }

    private fun initRecyclerView() {
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // Lets a header and the empty view be shown at the same time.
            actNotificationAdapter.headerWithEmptyEnable = true
            actNotificationAdapter.setOnItemClickListener { adapter, _, position ->
                when (val data = adapter.data[position] as SystemPushMessageBean) {

                    else -> {
                        // 1 opens target as a web page, 2 a post whose id is parsed from target, 3
                        // a topic by target_topic id, 4 the item's tool, 5 the app store entry for
                        // this app's own package; any other value does nothing.
                        when (data.jump_type) {
                            1 -> {
                                if (!TextUtils.isEmpty(data.target)) {
                                    RouterHelper.showWebViewActivity(data.target)
                                }
                            }
                            2 -> {
                                // A target that parses to zero or less is ignored, so no post
                                // screen opens.
                                if (TypeConversionUtil.stringToInt(data.target) > 0) {
                                    RouterHelper.showPostDetailActivity(activity, TypeConversionUtil.stringToInt(data.target))
                                }
                            }
                            3 -> {
                                if ((data.target_topic?.id ?: 0) > 0) {
                                    RouterHelper.showTopicDetailActivity(
                                        data.target_topic?.id.toString()
                                    )
                                }
                            }
                            4 -> {//跳转到精灵广播站
                                data.tool?.let {
                                    RouterHelper.actionTo(activity, supportFragmentManager, it, "精灵广播站")
                                }
                            }
                            5 -> {//去应用商店
                                openAppStore(activity, activity.packageName)

                            }
                        }
                    }
                }
            }
            adapter = actNotificationAdapter
        }
    }

    private fun loadTopIv() {
        // Failures in downloading or decoding the GIF are swallowed, so the header just keeps its
        // layout default.
        lifecycleScope.launch {
            try {
                val file = GlideImageLoader.downloadImageToFileDir(activity, "https://static.example/icon/background/swim-bg.gif")
                try {
                    file?.let { mBinding.topGif.setImageDrawable(GifDrawable(it)) }
                } catch (e: Exception) {
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_act_notifycation
    }

    private fun reloadFirstPage() {
        // Resetting the cursor first makes the response count as a first page and replace the list
        // rather than append.
        nextTime = "0"
        mPresenter?.loadSystemPushMessages("0")
    }

    /**
     * Listeners are attached before the first request; nextTime is still "0" here, so that request
     * loads the first page.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { this.finish() }
        initRecyclerView()
        initLoadMore()
        initRefresh()
        mPresenter?.loadSystemPushMessages(nextTime)
        loadTopIv()
    }

    override fun initTitle() {
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerActNotifycationComponent.builder().appComponent(appComponent)
            .actNotifycationModule(ActNotifycationModule(this))
            .build()
            .inject(this)
    }

}
