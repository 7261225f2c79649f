/*
 * Shows the device's apps as a sectioned list with a letter side bar, marks the apps the caller
 * already listed, and returns the tapped app. start() launches it for a result with two string
 * lists, and initDataContinue reads them, wires the list and side bar, then asks the presenter to
 * load. The presenter answers through showAppSections, showError or showEmptyState, and
 * showAppSections flags each app section with isExcluded before handing the data to the adapter.
 * Picking a side-bar letter scrolls the list to that letter, and scrolling the list updates the
 * side-bar letter. A tap on an app row posts its AppInfo on the event bus and finishes with it as
 * the result.
 */
package com.valmevik.shortcut.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.valmevik.shortcut.R
import com.valmevik.shortcut.mvp.contract.AppSectionView
import com.valmevik.shortcut.databinding.ActivityChooseStartAppBinding
import com.valmevik.shortcut.di.component.DaggerChooseStartAppComponent
import com.valmevik.shortcut.module.ChooseStartAppModule
import com.valmevik.shortcut.mvp.presenter.ChooseStartAppPresenter
import com.valmevik.shortcut.mvp.ui.adapter.ChooseAppSectionAdapter
import com.valmevik.shortcut.mvp.widget.SideBarLayout
import com.valmevik.shortcut.net.AppInfo
import com.valmevik.shortcut.net.AppSection
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showLoading
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChooseStartAppActivity : BaseMvpActivity<ChooseStartAppPresenter, ActivityChooseStartAppBinding>(), AppSectionView {

    private val adapter by lazy { ChooseAppSectionAdapter(arrayListOf()) }
    /**
     * -1 means no scroll state change is being tracked, so onScrolled leaves the side bar alone
     * until onScrollStateChanged stores a real state.
     */
    private var scrollState = -1

    /**
     * Package names passed by the caller; an app whose package is in this list is flagged through
     * isExcluded, and the empty default flags nothing.
     */
    private var packageNameList = listOf<String>()

    /**
     * Display names passed by the caller, checked in isExcluded alongside the package names.
     */
    private var appNameList = listOf<String>()

    companion object {

        // The extra keys written here must match the ones initDataContinue reads; appNameList
        // defaults to empty, so callers may match by package alone.
        fun start(
            activity: FragmentActivity,
            packageNameList: ArrayList<String>,
            appNameList: ArrayList<String> = arrayListOf(),
            requestCode: Int
        ) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    ChooseStartAppActivity::class.java
                ).apply {
                    putStringArrayListExtra("package_name_list", packageNameList)
                    putStringArrayListExtra("app_name_list", appNameList)
                }, requestCode
            )
        }
    }

    override fun showError(msg: String?) {
        showErrorPage(msg)
    }

    /**
     * Header sections have no appInfo and are left unflagged; each app section gets isExits
     * recomputed on every load, including pull-to-refresh.
     */
    override fun showAppSections(data: MutableList<AppSection>) {
        hideLoading()
        mBinding.smartRefreshLayout.finishRefresh()
        data.forEach {
            // Example: if packageNameList holds an app's packageName, that section gets isExits =
            // true even when appNameList is empty.
            it.appInfo?.run { it.isExits = isExcluded(this) }
        }
        adapter.setNewInstance(data)
    }

    override fun showEmptyState() {
        showLoading(activity)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choose_start_app
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChooseStartAppComponent
            .builder()
            .appComponent(appComponent)
            .chooseStartAppModule(
                ChooseStartAppModule(
                    this
                )
            )
            .build()
            .inject(this)
    }

    override fun initTitle() {
        headerBuild
            .setTitle("选择应用")
            .setBgColorId(R.color.color_white)
            .setShowUnderLine(true)
            .build()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // A missing extra keeps the empty default, and a null list stored under the key also
        // becomes empty.
        if (intent.hasExtra("package_name_list")) {
            packageNameList = intent.getStringArrayListExtra("package_name_list") ?: arrayListOf()
        }
        if (intent.hasExtra("app_name_list")) {
            appNameList = intent.getStringArrayListExtra("app_name_list") ?: arrayListOf()
        }
        // The lists are read before the load starts because showAppSections needs them, and the
        // adapter is attached before any data arrives.
        setupRecyclerView()
        setupSideBar()
        // The first load passes false, while pull-to-refresh in setupRecyclerView passes true.
        mPresenter?.loadAppList(false)
    }

    private fun isExcluded(appInfo: AppInfo): Boolean {
        // A match on either the package name or the display name is enough.
        return packageNameList.contains(appInfo.packageName) || appNameList.contains(appInfo.name)
    }

    private fun setupSideBar() {
        mBinding.sideBarLayout.setSideBarLayout(object : SideBarLayout.OnSideBarLayoutListener {
            override fun onSideBarScrollUpdateItem(word: String?) {
                word?.run { scrollToWord(this) }
            }
        })
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only scrolls after a recorded state change move the side-bar letter.
                if (scrollState != -1) {
                    val index =
                        (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                            ?: 0
                    if (index in 0 until adapter.data.size) {
                        // When the first visible row is a header, the side-bar letter is left
                        // unchanged.
                        if (adapter.data[index].appInfo != null)
                            mBinding.sideBarLayout.OnItemScrollUpdateText(adapter.data[index].appInfo?.word)// 更新分组item 的字母
                    }
                    // The reset runs only inside onScrolled, so tracking stops at the first scroll
                    // callback after the list has gone idle.
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) scrollState = -1
                }
            }
        })
    }

    private fun setupRecyclerView() {
        mBinding.smartRefreshLayout.setOnRefreshListener {
            mPresenter?.loadAppList(true)
        }
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.isNestedScrollingEnabled = false
        setupItemClick()
    }

    private fun scrollToWord(word: String) {
        // Scans the sections on the computation thread and emits the index of the first app
        // section whose word equals the letter. If no section matches, nothing is emitted and the
        // list does not move.
        Observable.create<Int> {
            run breaking@{
                adapter.data.forEachIndexed { index, section ->
                    if (section.appInfo != null) {
                        if (section.appInfo?.word.equals(word)) {
                            it.onNext(index)
                            // Leaves forEachIndexed at the first match, so at most one index is
                            // emitted.
                            return@breaking
                        }
                    }
                }
            }
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Int> {
                override fun onNext(index: Int) {
                    // scrollToPosition only scrolls far enough to make the item visible, so the
                    // match does not have to land at the top.
                    mBinding.recyclerView.scrollToPosition(index)
                }

                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    private fun setupItemClick() {
        adapter.setOnItemClickListener { _, _, position ->
            val selectedItem = adapter.data[position]
            // Header rows ignore taps.
            if (selectedItem.isHeader) return@setOnItemClickListener
            val appInfo = selectedItem.appInfo
            // Proceeds only when both the AppInfo and its packageName are non-null; otherwise the
            // tap does nothing.
            safeLet(appInfo, appInfo?.packageName) { info, _ ->
                EventBusManager.getInstance().post(info, "EVENT_SETTING_ICON_SELECTED_APPLY")
                Intent().apply {
                    putExtra("APP_INFO", info)
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }
        }
    }
}
