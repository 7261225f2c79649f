/*
 * Presenter for MessageView that holds the four injected helpers and issues no requests;
 * everything else comes from BasePresenter.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import im.main.mvp.contract.MessageContract
import im.main.contract.view.MessageView

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class MessagePresenter(model: MessageContract, rootView: MessageView) :
    BasePresenter<MessageContract, MessageView>(model, rootView) {
    /**
     * Set by injection after construction, like the three fields below, so reading any of them
     * earlier throws.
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
