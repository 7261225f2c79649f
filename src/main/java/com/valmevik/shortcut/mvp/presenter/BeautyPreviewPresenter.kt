/*
 * Presenter for the theme preview screen that loads a theme's detail by id and deletes a theme.
 * Both requests are bound to the view's lifecycle, and their results go through
 * CommHandleSubscriber subclasses that override onResult.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.mvp.contract.ThemeDetailModel
import com.valmevik.shortcut.mvp.contract.ThemeDetailView
import com.valmevik.shortcut.net.ThemeDetailBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class BeautyPreviewPresenter @Inject constructor(model: ThemeDetailModel, rootView: ThemeDetailView) : BasePresenter<ThemeDetailModel, ThemeDetailView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader


    /** 加载主题详情 */
    fun loadThemeDetail(id: Int) {
        mModel.getThemeDetail(id)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<ThemeDetailBean>() {
                    override fun onResult(bean: ThemeDetailBean?) {
                        // A null detail is ignored, and the view receives no callback.
                        bean?.let {
                            mRootView.showThemeDetail(bean)
                        }
                    }
                })
    }

    fun removeTheme(id: Int?) {
        // A null id sends no request.
        id?.let {
            mModel.deleteTheme(it)
                    .bindLifecycleToDestory(mRootView)
                    .subscribe(EmptyResultSubscriber())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
