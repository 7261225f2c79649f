/*
 * Presenter that links CastEmptyModel and CastEmptyView through BasePresenter and adds no
 * requests; it holds only the injected helpers.
 */
package com.gardelia.mvp.presenter

import android.app.Application
import com.gardelia.contract.CastEmptyModel
import com.gardelia.contract.CastEmptyView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class PatEffectPresenter @Inject constructor(model: CastEmptyModel, rootView: CastEmptyView) : BasePresenter<CastEmptyModel, CastEmptyView>(model, rootView){
    /**
     * Set by field injection after construction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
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
