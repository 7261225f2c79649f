/*
 * Presenter that pairs CastBaseModel with CastBaseView through BasePresenter and defines no
 * requests of its own; it only holds the injected helpers.
 */
package com.gardelia.mvp.presenter

import android.app.Application
import com.gardelia.contract.CastBaseModel
import com.gardelia.contract.CastBaseView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class PastInTunePresenter @Inject constructor(model: CastBaseModel, rootView: CastBaseView) :
    BasePresenter<CastBaseModel, CastBaseView>(model, rootView){
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Adds nothing to BasePresenter's teardown; it only calls super.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
