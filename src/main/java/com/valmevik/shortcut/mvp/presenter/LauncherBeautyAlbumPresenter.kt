/*
 * Loads one page of beauty items for a category from the model and hands it to the view. The first
 * page and later pages take different paths: page 1 finishes the pull-to-refresh, may show the
 * empty state and the help video, and replaces the list, while later pages append. The page
 * counter read by getPage and advanced by addPage is the shared state that decides which path
 * runs. It moves forward only on a successful response.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.mvp.contract.BeautyModel
import com.valmevik.shortcut.mvp.contract.LauncherBeautyPresenter2
import com.valmevik.shortcut.net.BeautyResult
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class LauncherBeautyAlbumPresenter @Inject constructor(model: BeautyModel, rootView: LauncherBeautyPresenter2) :
    BasePresenter<BeautyModel, LauncherBeautyPresenter2>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Requests page getPage() for iconAlbumCateId and ties the subscription to the view through
     * bindLifecycleToDestory. The callbacks branch on the page that was current when they run.
     */
    fun loadBeautyList(iconAlbumCateId: Int) {
        mModel.getBeauties(iconAlbumCateId, getPage()).bindLifecycleToDestory(mRootView).subscribe(
            object : CommHandleSubscriber<BeautyResult>() {
                override fun onResult(bean: BeautyResult?) {
                    // On page 1, a null or empty list shows the empty state. The refresh is
                    // finished whatever the list holds, showData(true, …) replaces the content,
                    // and any non-null result forwards its help_video.
                    if (getPage() == 1) {
                        if (bean?.list == null || bean.list.isNullOrEmpty()) {
                            mRootView.showEmpty()
                        }
                        mRootView.getRefreshLayout()?.finishRefresh()
                        bean?.list?.let {
                            mRootView.showData(true, it)
                        }
                        bean?.let {
                            mRootView.showMessage3(it.help_video)
                        }
                    } else {
                        bean?.list?.let {
                            mRootView.showData(false, it)
                        }
                    }
                    // The page advances after every successful response, even an empty one. A
                    // page-1 load therefore leaves the counter at 2, and the next call asks for
                    // page 2.
                    addPage()
                    // A non-empty list reports that more may follow. A null or empty list calls
                    // loadMoreEnd, which is the only place paging is marked finished.
                    if(!bean?.list.isNullOrEmpty()){
                        mRootView.loadMoreComplete()
                    }else{
                        mRootView.loadMoreEnd()
                    }
                }

                // The page is not advanced on error, so a retry asks for the same page. Only a
                // page-1 failure finishes the refresh, and showError learns whether it was the
                // first page.
                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.showError(getPage() == 1, msg)
                    if (getPage() == 1) {
                        mRootView.getRefreshLayout()?.finishRefresh()
                    }
                }
            }
        )
    }
}
