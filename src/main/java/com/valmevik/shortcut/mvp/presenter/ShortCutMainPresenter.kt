/*
 * Presenter that connects AppModel to AppView and has the error handler, application, image loader
 * and app manager injected. It makes no requests of its own. Its only override, onDestroy, just
 * calls the base teardown.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.mvp.contract.AppModel
import com.valmevik.shortcut.mvp.contract.AppView
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class ShortCutMainPresenter @Inject constructor(model: AppModel, rootView: AppView)
    : BasePresenter<AppModel, AppView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * Adds nothing to the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
