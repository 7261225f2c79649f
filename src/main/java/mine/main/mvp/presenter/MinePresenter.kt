/*
 * Fetches the user's notification counts, keeps the last response in notifyBean and pushes it to
 * the view. refreshNotify chooses between that cache and a request. A forced refresh, or an empty
 * cache, goes to getNotifyNet. Otherwise the cached bean is shown at once. getNotifyNet stores the
 * response, saves each count through MessageCountExt on the main dispatcher, then calls
 * showNotify, and isUpMsgNum is passed to showNotify unchanged on both paths.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.MessageCountExt
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.loggerE
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.MineNotifyModel
import mine.main.contract.NotifyView
import mine.main.net.MineNotifyBean

class MinePresenter @Inject constructor(model: MineNotifyModel, rootView: NotifyView) :
    BasePresenter<MineNotifyModel, NotifyView>(model, rootView) {
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * Null until the first response arrives, and null again if onResult gets null, so
     * refreshNotify then goes back to the network.
     */
    var notifyBean: MineNotifyBean? = null

    /**
     * The rootView argument is used only on the cached path; the network path reports to
     * mRootView. Example: isForce false with notifyBean set calls showNotify(cached, isUpMsgNum)
     * and sends no request.
     */
    fun refreshNotify(isUpMsgNum: Boolean, isForce: Boolean, rootView: NotifyView) {
        if (isForce) {
            getNotifyNet(isUpMsgNum)
        } else {
            notifyBean?.let {
                rootView.showNotify(it, isUpMsgNum)
            } ?: getNotifyNet(isUpMsgNum)
        }
    }

    private fun getNotifyNet(isUpMsgNum: Boolean) {
        mModel.loadMineNotify().bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<MineNotifyBean>() {
                override fun onResult(bean: MineNotifyBean?) {
                    // Set before the coroutine starts, so the saves below and later refreshNotify
                    // calls read this same bean.
                    notifyBean = bean
                    // Store the message counts and refresh the view on the main dispatcher
                    GlobalScope.launch(Dispatchers.Main) {
                        loggerE("getNotifyNet_" + Thread.currentThread().name, "DEV")
                        // A missing msg_count or a missing field saves 0, so a null response
                        // resets every stored count to 0.
                        MessageCountExt.savePraiseCount(notifyBean?.msg_count?.ct_like ?: 0)
                        MessageCountExt.saveCommentCount(notifyBean?.msg_count?.ct_com ?: 0)
                        MessageCountExt.saveSystemCount(notifyBean?.msg_count?.message_count ?: 0)
                        MessageCountExt.saveActivityNotifyCount(notifyBean?.msg_count?.ct_sys_msg ?: 0)
                        MessageCountExt.saveAtCount(notifyBean?.msg_count?.ct_at ?: 0)
                        MessageCountExt.saveFanCount(notifyBean?.msg_count?.ct_fo ?: 0)
                        mRootView?.showNotify(notifyBean, isUpMsgNum)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Only the message is kept: a new Throwable is built from t.message, so the
                    // view sees neither the type nor the cause.
                    mRootView.showNotifyError(Throwable(t.message))
                }

                override fun onRspError(code: Int, msg: String, showError: Boolean) {
                    super.onRspError(code, msg, showError)
                    // A server refusal reaches the view the same way, with msg as the message;
                    // code is not passed on.
                    mRootView.showNotifyError(Throwable(msg))
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
