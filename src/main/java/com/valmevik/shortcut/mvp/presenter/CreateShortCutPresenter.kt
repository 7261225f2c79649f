/*
 * Passes a CategoryModel and CategoryView to BasePresenter and receives four dependencies by field
 * injection, with no behavior of its own beyond the base class.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.mvp.contract.CategoryModel
import com.valmevik.shortcut.mvp.contract.CategoryView
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * Holds only injected dependencies; it makes no requests of its own.
 */
class CreateShortCutPresenter(model: CategoryModel, rootView: CategoryView)
    : BasePresenter<CategoryModel, CategoryView>(model, rootView) {
    /**
     * Each injected field is lateinit, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var dataCache: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Only delegates to the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
