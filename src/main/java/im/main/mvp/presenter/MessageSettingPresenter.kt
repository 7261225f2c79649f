/*
 * Sends one switch change to the model and reports the answer to the view. updateSwitch passes
 * type, switch_type and reply_content to switchSetting, and on a result calls updateSwitches with
 * the bean and the caller's value.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers

import im.main.mvp.contract.MessageSettingContract
import im.main.contract.view.MessageSettingView
import im.main.net.SwichBean

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class MessageSettingPresenter (model: MessageSettingContract, rootView: MessageSettingView) :
    BasePresenter<MessageSettingContract, MessageSettingView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * value is never sent to the model; it only travels back to the view with the result. For
     * example, updateSwitch(t, s, r, 1) ends in updateSwitches(bean, 1).
     */
    fun updateSwitch(type: String,switch_type:String,reply_content:String,value:Int) {
        mModel?.switchSetting(type, switch_type,reply_content)?.applyIoSchedulers()?.subscribe(object :
            CommHandleSubscriber<SwichBean>() {
            override fun onResult(bean: SwichBean?) {
                // bean may be null here and is passed on unchecked, so updateSwitches must accept
                // null.
                mRootView?.updateSwitches(bean,value)
            }


            // Errors get base handling only, and updateSwitches is not called, so the view gets no
            // callback on failure.
            override fun onError(t: Throwable) {
                super.onError(t)
            }
            override fun onRspError(code: Int, msg: String, flag: Boolean) {
                super.onRspError(code, msg, flag)
            }

        })
    }
    override fun onDestroy() {
        super.onDestroy()
    }

}
