/*
 * Asks the model to change a reply setting and passes the result to the view. BasePresenter
 * supplies mModel and mRootView from the constructor, while the lateinit fields are filled by
 * injection after construction. The request runs on the schedulers set by applyIoSchedulers and
 * starts only when switchReplySetting subscribes. onDestroy adds nothing beyond the base class.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers

import im.main.mvp.contract.AttentionReplayContract
import im.main.contract.view.AttentionReplayContractView
import im.main.net.SwichBean

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class AttentionReplayPresenter @Inject
constructor(model: AttentionReplayContract, rootView: AttentionReplayContractView) : BasePresenter<AttentionReplayContract, AttentionReplayContractView>(model, rootView) {
    // Injection fills these fields only after the constructor has run. Reading one before that
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    // All three arguments go to the model unchanged. The resulting SwichBean, possibly null,
    // reaches the view through swichSucceed.
    fun switchReplySetting(type: String, switch_type: String, reply_content: String) {
        // The safe calls skip the whole chain when mModel is null. In that case no request is sent
        // and the view gets no callback.
        mModel?.switchSetting(type, switch_type, reply_content)
                ?.applyIoSchedulers()
                ?.subscribe(object : CommHandleSubscriber<SwichBean>() {
                    override fun onResult(bean: SwichBean?) {
                       // If mRootView is null at delivery time, the result is dropped without
                       // notice.
                       mRootView?.swichSucceed(bean)
                    }

                    // Failures stop in CommHandleSubscriber, so the view hears nothing when the
                    // switch request fails.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }

                    override fun onRspError(i: Int, msg: String, fromCache: Boolean) {
                        super.onRspError(i, msg, fromCache)
                    }

                })
    }
}
