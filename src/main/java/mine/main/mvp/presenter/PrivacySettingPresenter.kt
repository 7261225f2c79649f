/*
 * Presenter that joins a GoodsExtraModel to a GoodsExtraView through BasePresenter and carries
 * four field-injected dependencies, none of which the shown code reads.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.GoodsExtraModel
import mine.main.contract.GoodsExtraView

/**
 * Holds injected dependencies only. It starts no requests, so the view receives no data from it.
 */
class PrivacySettingPresenter @Inject constructor(model: GoodsExtraModel, rootView: GoodsExtraView) :
        BasePresenter<GoodsExtraModel, GoodsExtraView>(model, rootView) {
    /**
     * Field injection fills these lateinit fields after the constructor runs, so reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Adds nothing beyond the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
