/*
 * Connects a LongImgApi model to a LongImgView through BasePresenter, adding only four
 * late-assigned fields and a teardown that leaves all cleanup to the base class.
 */
package post.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import post.main.contract.LongImgApi
import post.main.contract.LongImgView

/**
 * The constructor passes both model and view to BasePresenter, which exposes them to subclasses as
 * mModel and mRootView.
 */
class LongImgPresenter(model: LongImgApi, rootView: LongImgView) : BasePresenter<LongImgApi, LongImgView>(model, rootView) {
    /**
     * lateinit fields throw UninitializedPropertyAccessException if read before being assigned.
     */
    lateinit var errorHandler:RxErrorHandler
    lateinit var application: Application
    lateinit  var imageLoader:ImageLoader
    lateinit  var appManager:AppManager

    /**
     * onDestroy only delegates to BasePresenter.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
