/*
 * Pages through the icons of one album category. loadAlbumIcons asks the model for the current
 * page, shows or appends the results, and then calls addPage. Load-more is marked finished when a
 * page comes back empty. A pull-to-refresh in progress is ended only on page 1.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.mvp.contract.LauncherBeautyModel2
import com.valmevik.shortcut.mvp.contract.LauncherBeautyView
import com.valmevik.shortcut.net.BeautyResult
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class IconAlbumPresenter(model: LauncherBeautyModel2, rootView: LauncherBeautyView)
    : BasePresenter<LauncherBeautyModel2, LauncherBeautyView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var dataCache: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Requests the current page. Page 1 replaces the shown list (showData(true)); later pages
     * append to it.
     */
    fun loadAlbumIcons(iconAlbumCateId: Int) {
        mModel.getBeauties(iconAlbumCateId, page).bindLifecycleToDestory(mRootView).subscribe(object :
            CommHandleSubscriber<BeautyResult>(){
            override fun onResult(bean: BeautyResult?) {
                // page is read again here in the callback, so the first-page branch depends on its
                // value when the response arrives.
                if (page == 1) {
                    if (bean?.list.isNullOrEmpty()) {
                        // An empty or null first page shows the empty state; the refresh layout is
                        // still finished below.
                        mRootView.showEmpty()
                    }
                    mRootView.getRefreshLayout()?.finishRefresh()
                    bean?.list?.let {
                        mRootView.showData(true, it)
                    }
                }else {
                    bean?.list?.let { mRootView.showData(false, it) }
                }
                // page advances after every successful response, even an empty one. For example,
                // page 1 succeeding makes the next call ask for page 2.
                addPage()
                // An empty or null page ends load-more; a non-empty one marks load-more complete
                // so further pages can be requested.
                if (bean?.list.isNullOrEmpty()) {
                    mRootView.loadMoreEnd()
                }else mRootView.loadMoreComplete()
            }

            override fun onRspError(code: Int, msg: String, isNetError: Boolean) {
                super.onRspError(code, msg, isNetError)
                // page is not advanced on error, so the next call asks for the same page again;
                // showError is told whether it was the first page.
                mRootView.showError(page == 1, msg)
                if (page == 1) mRootView.getRefreshLayout()?.finishRefresh()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
