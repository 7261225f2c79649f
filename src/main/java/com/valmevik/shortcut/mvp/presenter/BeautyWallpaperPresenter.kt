/*
 * Presenter tying ShortcutModel to BeautyView through BasePresenter; the four dependencies below
 * are field-injected after the constructor runs rather than passed to it.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.mvp.contract.BeautyView
import com.valmevik.shortcut.mvp.contract.ShortcutModel
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * Holds only injected dependencies and adds no behaviour. onDestroy just delegates to
 * BasePresenter.
 */
class BeautyWallpaperPresenter @Inject constructor(model: ShortcutModel, rootView: BeautyView) : BasePresenter<ShortcutModel, BeautyView>(model, rootView) {

    /**
     * Like the other lateinit fields here, reading it before injection has happened throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }
}
