/*
 * Sends three apply requests to BeauApplyModel and reports each outcome to BeauApplyView:
 * responding to an apply, fetching a page of applies, and cancelling an apply. Each method works
 * inside safeLet on mModel and mRootView. It binds the model's observable to that view and lets a
 * CommHandleSubscriber pass the outcome on.
 */
package com.gardelia.mvp.presenter

import android.app.Application
import com.gardelia.contract.BeauApplyModel
import com.gardelia.contract.BeauApplyView
import com.gardelia.entity.BeauApplyListData
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.safeLet
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.util.ArrayList
import javax.inject.Inject

class PatPatCastAplyListPresenter @Inject constructor(model: BeauApplyModel, rootView: BeauApplyView) : BasePresenter<BeauApplyModel, BeauApplyView>(model, rootView){
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /* 响应美化申请 */
    fun agreeMatchApply(position:Int , code:Int , id:Int) {
        // code and id go to respondApply, while position only travels back to showApplyResult
        // together with code.
        safeLet(mModel, mRootView){model , view->
            model.respondApply(code,id).bindLifecycleToDestory(view)
                .subscribe(object: CommHandleSubscriber<Any?>(){
                    override fun onResult(bean: Any?) {
                        view.showApplyResult(position , code)
                    }

                })
        }

    }

    /* 分页获取申请列表 */
    fun getApplyList(page:Int , type: Int) {
        // Only page reaches getApplyList2; type is never sent to the model and is only handed back
        // to the view with the list or with showApplyRemoved.
        safeLet(mModel, mRootView){model , view->
            model.getApplyList2(page).bindLifecycleToDestory(view)
                .subscribe(object: CommHandleSubscriber<BaseListBean<BeauApplyListData>?>(){
                    // A thrown error and a response error both end in showApplyRemoved(type), each
                    // after the base handler runs.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        view.showApplyRemoved(type)
                    }
                    override fun onRspError(code: Int, msg: String, flag: Boolean) {
                        super.onRspError(code, msg, flag)
                        view.showApplyRemoved(type)
                    }
                    override fun onResult(bean: BaseListBean<BeauApplyListData>?) {
                        // A null bean or null list shows nothing; otherwise the list is cast to
                        // ArrayList before it is passed on.
                        bean?.list?.let {view.showApplyList(it as ArrayList<BeauApplyListData>,type)}
                    }

                })
        }

    }



    fun openSwitch(applyId:Int) {
        // cancelApply is sent with applyId, and on success showApplyEmpty is called on the view.
        safeLet(mModel, mRootView){model , view->
            model.cancelApply(applyId).bindLifecycleToDestory(view)
                .subscribe(object: CommHandleSubscriber<Any?>(){
                    override fun onResult(bean: Any?) {
                        view.showApplyEmpty()
                    }
                })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
