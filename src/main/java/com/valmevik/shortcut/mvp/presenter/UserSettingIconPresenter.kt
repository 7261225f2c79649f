/*
 * Presenter that connects CircleModel2 to FavoriteView, with the error handler, application, image
 * loader and app manager injected as fields. It defines no loading methods. onDestroy only
 * delegates to BasePresenter.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.mvp.contract.CircleModel2
import com.valmevik.shortcut.mvp.contract.FavoriteView
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class UserSettingIconPresenter @Inject constructor(model: CircleModel2, rootView: FavoriteView) :
    BasePresenter<CircleModel2, FavoriteView>(model, rootView) {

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
