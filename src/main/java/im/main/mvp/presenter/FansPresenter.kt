/*
 * Loads one page of a user's fans list: loadFans asks the model with both user ids and the page
 * from getPage(). Its subscriber then hands a non-null result to showFansList, or the error
 * message to onFail.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers

import im.main.mvp.contract.FansContract
import im.main.contract.view.FansView
import im.main.net.FlowFansBean

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class FansPresenter(model: FansContract, rootView: FansView) :
    BasePresenter<FansContract, FansView>(model, rootView) {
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

    fun loadFans(user_id: String, my_user_id: String) {
        // If mModel is null, the safe calls skip the request and the view gets no callback at all.
        mModel?.getFansList(user_id, my_user_id, getPage())?.applyIoSchedulers()
            ?.subscribe(object : CommHandleSubscriber<FlowFansBean>() {
                override fun onResult(bean: FlowFansBean?) {
                    if (bean != null) {
                        mRootView.showFansList(bean)
                    }
                }
                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.onFail(msg)
                }
        })
    }

    /**
     * Only defers to BasePresenter's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
