/*
 * Loads the user's blacklist and removes single users from it, passing the outcomes to the view.
 * The list load uses `applyIoSchedulers` and reports server errors through `onFail`. Removal is
 * bound to the view's destroy lifecycle, and only its success is reported.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.base.CommOnlyListHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory

import im.main.mvp.contract.BlankListContract
import im.main.contract.view.BlankListContractView
import im.main.net.BlackListInfo

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class BlankListPresenter @Inject
constructor(model: BlankListContract, rootView: BlankListContractView) : BasePresenter<BlankListContract, BlankListContractView>(model, rootView) {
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

    /**
     * 加载黑名单列表
     */
    fun loadBlackList() {
        // If mModel is null, the ?. chain skips the request and the view receives neither a list
        // nor `onFail`.
        mModel?.getBlackList()
                ?.applyIoSchedulers()
                ?.subscribe(object : CommOnlyListHandleSubscriber<BlackListInfo>() {

                    override fun onResult(list: List<BlackListInfo>) {
                        if (list != null) {
                           mRootView.showBlackList(list)
                        }
                    }

                    override fun onRspError(i: Int, msg: String, fromCache: Boolean) {
                        // Base error handling runs first, and then the server message goes to the
                        // view.
                        super.onRspError(i, msg, fromCache)
                       mRootView.onFail(msg)
                    }
                })
    }

    /**
     * 删除黑名单
     */
    fun removeFromBlackList(uid: Int) {
        // mModel is dereferenced directly here, unlike in loadBlackList. The uid is passed on
        // unchanged.
        mModel.removeFromBlackList(uid)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommOnlyListHandleSubscriber<EmptyBean>() {
                    // The returned list is ignored. Reaching `onResult` is the only signal of
                    // success, and with no `onRspError` override a failed removal never reaches
                    // the view.
                    override fun onResult(list: List<EmptyBean>) {
                       mRootView.onRemoveBlackSuccess()
                    }
                })
    }

}
