/*
 * Presenter for the icon-completion screen, built on the library's BasePresenter with an IconModel
 * and IconView and given an error handler, application, image loader and app manager by field
 * injection; it adds no behaviour of its own.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.mvp.contract.IconModel
import com.valmevik.shortcut.mvp.contract.IconView
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class BeautyCompletePresenter @Inject constructor(model: IconModel, rootView: IconView) : BasePresenter<IconModel, IconView>(model, rootView) {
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
}
