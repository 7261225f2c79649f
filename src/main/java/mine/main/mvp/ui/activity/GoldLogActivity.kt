/*
 * Shows a paged list of gold-coin records with pull-to-refresh and load-more. initList attaches
 * the adapter and starts a refresh, which resets page to 1 and asks the presenter for that page.
 * The answer arrives in showGoldLog, which replaces the list for page 1 and appends to it for
 * later pages. page is the shared state here: a refresh sets it to 1, and load-more increments it
 * before each request. A failure shows the base error page, and reloading from that page starts
 * again at page 1.
 */
package mine.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.safeLet
import mine.main.R
import mine.main.contract.GoldLogView
import mine.main.di.DaggerGoldLogComponent
import mine.main.di.module.GoldLogModule
import mine.main.databinding.ActivityGoldLogBinding
import mine.main.mvp.presenter.GoldLogPresenter
import mine.main.mvp.ui.adapter.GoldLogAdapter
import mine.main.net.GoldLogBean

class GoldLogActivity : BaseMvpActivity<GoldLogPresenter, ActivityGoldLogBinding>(),
    GoldLogView {

    /**
     * Last page requested; it is 0 until the first refresh sets it to 1, so the first load-more
     * after that asks for page 2.
     */
    private var page = 0

    /**
     * 绑定
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGoldLogComponent
            .builder()
            .setAppComponent(appComponent)
            .setGoldLogModule(GoldLogModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_gold_log
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        initList()
    }

    private fun initList() {
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = goldLogAdapter
        }
        mBinding.refresh.setOnRefreshListener {
            refreshFromStart()
        }
        // Starts the first load through the refresh path, so page 1 is requested without a manual
        // pull.
        mBinding.refresh.autoRefresh()
        goldLogAdapter.loadMoreModule.setOnLoadMoreListener {
            // Pre-increment advances page past the last loaded one, then requests that next page.
            mPresenter?.loadGoldLog(++page)
        }
    }

    private fun refreshFromStart() {
        page = 1
        mPresenter?.loadGoldLog(page)
    }

    /**
     * Lazy, so initList and showGoldLog both use the same adapter instance.
     */
    private val goldLogAdapter: GoldLogAdapter by lazy {
        GoldLogAdapter()
    }

    override fun initTitle() {
        headerBuild.setTitle("金币记录").build()

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GoldLogActivity::class.java))
        }
    }

    /**
     * Ends the refresh spinner first in every case. For example, 10 items on page 1 replace the
     * list, 10 items on page 3 are appended, and an empty list on any page ends load-more.
     */
    override fun showGoldLog(beans: List<GoldLogBean>?, page: Int) {
        mBinding.refresh.finishRefresh()
        safeLet(beans, goldLogAdapter) { list, adapter ->
            if (list.size > 0) {
                adapter.loadMoreModule.loadMoreComplete()
                if (page == 1) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
            } else {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    override fun onFail(errorMsg: String?) {
        showErrorPage()
    }

    /**
     * After the error page is dismissed, loading restarts from page 1 rather than resuming the
     * page that failed.
     */
    override fun onReload() {
        super<BaseMvpActivity>.onReload()
        refreshFromStart()
    }
}
