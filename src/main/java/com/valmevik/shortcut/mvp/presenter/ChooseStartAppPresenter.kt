/*
 * Builds the list of installed apps, grouped under a hot-apps header and an other-apps header,
 * then caches it as JSON and shows it. A non-refresh loadAppList first tries the cached JSON. On
 * refresh, or when the cache fails, it fetches the hot list from the model and buildSections does
 * the grouping through applyIoSchedulers. Each successful build overwrites the cache, which the
 * next non-refresh load reads.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.mvp.contract.AppHotModel
import com.valmevik.shortcut.mvp.contract.AppSectionView
import com.valmevik.shortcut.net.AppHotInfo
import com.valmevik.shortcut.net.AppHotList
import com.valmevik.shortcut.net.AppSection
import com.valmevik.shortcut.util.PinyinComparator
import com.valmevik.shortcut.util.ShortCutUtil
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.get
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.put
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.util.Collections
import javax.inject.Inject

class ChooseStartAppPresenter(model: AppHotModel, rootView: AppSectionView)
    : BasePresenter<AppHotModel, AppSectionView>(model, rootView){
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var dataCache: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Key for the JSON that buildSections writes and loadAppList reads back.
     */
    private val cacheKey = "keyCacheAppInfo"

    private fun buildSections(hotList:List<AppHotInfo>?) {
        Observable.create<List<AppSection>> {
            val sections = mutableListOf<AppSection>()
            val apps = ShortCutUtil.getInstalledAppInfos(AppLifecyclesImpl.appContext)
            // With a null or empty hot list no hot header is added, and every installed app lands
            // under the other-apps header.
            if (!hotList.isNullOrEmpty()) {
                //1、添加热门应用
                sections.add(AppSection(true, "热门应用"))
                // An explicit iterator is used so matched apps can be removed from apps during the
                // loop, leaving only non-hot apps to sort.
                val iterator = apps.iterator()
                while (iterator.hasNext()) {
                    val app = iterator.next()
                    // 热门应用名称包含该应用名时，归入热门应用
                    if (hotList.any { hot -> hot.app_name!!.contains(app.name!!) }) {
                        app.word = "#"
                        sections.add(AppSection(false, "", appInfo = app))
                        iterator.remove()
                    }
                }
            }
            //2、添加其他应用
            sections.add(AppSection(true, "其他应用"))
            // Only the remaining apps are sorted with PinyinComparator; hot apps keep the order of
            // the installed-app list.
            Collections.sort(apps, PinyinComparator())
            apps.forEach {
                sections.add(AppSection(false, "", appInfo = it))
            }
            it.onNext(sections)
            it.onComplete()
        }.applyIoSchedulers().subscribe(object :Observer<List<AppSection>>{
            // addDispose registers the subscription with the presenter's disposables.
            override fun onSubscribe(d: Disposable) { addDispose(d) }

            override fun onNext(data: List<AppSection>) {
                // The cache is written before the list is shown, so the next non-refresh load
                // shows this same list.
                put(cacheKey, GsonUtils.toJson(data))
                mRootView.showAppSections(data.toMutableList())
            }

            override fun onError(e: Throwable) {
                loggerE(e.message?:e.localizedMessage)
                mRootView.showError(e.message)
            }

            override fun onComplete() {}
        })
    }

    fun loadAppList(isRefresh: Boolean){
        if(!isRefresh){
            try {
                // The empty state shows first and is replaced only if the cached list decodes and
                // is shown.
                mRootView.showEmptyState()
                get(cacheKey, "").run {
                    val type = GsonUtils.getListType(AppSection::class.java)
                    val timeStart = System.currentTimeMillis()
                    loggerE(timeStart.toString(),"perf")
                    // Timestamps logged under the "perf" tag bracket this decode.
                    val data = Gson().fromJson<List<AppSection>>(this, type)
                    val timeEnd = System.currentTimeMillis()
                    loggerE(timeEnd.toString(),"perf")
                    mRootView.showAppSections(data.toMutableList())
                }
                // A successful cache load returns here, so no network request is made.
                return
            }catch (e: Exception){
                // Any exception while reading, decoding or showing the cache is logged, and the
                // method falls through to the network fetch.
                loggerE(e.localizedMessage?:e.message?:"")
            }
        }
        mModel.getAppHotList().bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<AppHotList>(){
            override fun onResult(data: AppHotList?) {
                // A null response or list leaves hotList null, so buildSections skips the hot
                // section.
                val hotList = data?.list?.hot
                buildSections(hotList)
            }

            override fun onRspError(code: Int, msg: String, isNetError: Boolean) {
                super.onRspError(code, msg, isNetError)
                // After the base error handling, the message is also passed to the view.
                mRootView.showError(msg)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
