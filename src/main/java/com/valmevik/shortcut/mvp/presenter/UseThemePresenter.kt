/*
 * Presenter that connects ThemeModel to WallpaperView through BasePresenter. Its error handler,
 * application, image loader and app manager come from field injection. It starts no work itself,
 * and onDestroy only calls the base class.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.mvp.contract.ThemeModel
import com.valmevik.shortcut.mvp.contract.WallpaperView
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class UseThemePresenter @Inject constructor(model: ThemeModel, rootView: WallpaperView) :
    BasePresenter<ThemeModel, WallpaperView>(model, rootView) {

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
