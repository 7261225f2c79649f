/*
 * Loads a page of official system messages for a user. loadSystemMessages passes uid and the
 * caller's page to getOfficialMessages, and the list subscriber hands the items to
 * showSystemMessages or the error text to onFail.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommOnlyListHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers

import im.main.mvp.contract.OfficialBBContract
import im.main.contract.view.OfficialBBView
import im.main.net.SystemMessageBean

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class OfficialBBPresenter(model: OfficialBBContract, rootView: OfficialBBView) :
    BasePresenter<OfficialBBContract, OfficialBBView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Unlike the other list presenters, this one takes the page as a String from the caller
     * instead of reading it from getPage().
     */
    fun  loadSystemMessages (uid: String,page: String){
        mModel?.getOfficialMessages(uid, page)?.applyIoSchedulers()
            ?.subscribe(object : CommOnlyListHandleSubscriber<SystemMessageBean>() {
                override fun onResult(list: List<SystemMessageBean>) {
                    // toMutableList copies the items into a new mutable list, so the view can
                    // change it without touching the subscriber's list.
                    mRootView.showSystemMessages(list.toMutableList())
                }

                override fun onRspError(code: Int, msg: String, showToast: Boolean) {
                    super.onRspError(code, msg, showToast)
                    mRootView.onFail(msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
