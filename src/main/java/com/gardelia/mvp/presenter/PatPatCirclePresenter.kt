/*
 * Loads and deletes circle posts for a CircleView through CircleModel2. Each method sends one
 * request, passes it through bindLifecycleToDestory with the view, and handles it in an inline
 * subscriber. That subscriber reports back to the view using the caller's own arguments. The page
 * request hands back refreshState both on success and on response error, and the delete request
 * hands back the list position on success.
 */
package com.gardelia.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.gardelia.entity.PatPatCircleData
import com.gardelia.contract.CircleModel2
import com.gardelia.contract.CircleView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.safeLet
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * ================================================
 * 拍拍圈
 */

class PatPatCirclePresenter(model: CircleModel2, rootView: CircleView) : BasePresenter<CircleModel2, CircleView>(model, rootView) {


    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * 获取拍拍圈数据
     */
    fun getPatPatCircleData(page: Int, refreshState: Int) {
        // Only page goes to getCircleList. refreshState is never sent and is only handed back, so
        // the view can tell which load a callback answers. A null bean or list produces no
        // callback.
        safeLet(mModel, mRootView) { itModel, itView ->
            itModel.getCircleList(page)
                .bindLifecycleToDestory(itView)
                .subscribe(object : CommHandleSubscriber<BaseListBean<PatPatCircleData>>() {
                    override fun onResult(bean: BaseListBean<PatPatCircleData>?) {
                        bean?.list?.let { itView.showCircleList(it as ArrayList<PatPatCircleData>, refreshState) }
                    }

                    // Network failures and response errors both run the default handling, then
                    // call showCircleDeleted once with the same refreshState (onError goes through
                    // onRspError).
                    override fun onRspError(code: Int, msg: String, flag: Boolean) {
                        super.onRspError(code, msg, flag)
                        itView.showCircleDeleted(refreshState)
                    }
                })
        }
    }

    /**
     * 删除拍拍圈
     */
    fun delPatPatCircle(position: Int, id: Int) {
        // id selects the post in the model request, while position is only handed back on success
        // through showCircleError. Failures are only logged (stack trace or message), so the view
        // gets no callback.
        safeLet(mModel, mRootView) { itModel, itView ->
            itModel.deleteCircle(id)
                .bindLifecycleToDestory(itView)
                .subscribe(object : CommHandleSubscriber<Any>() {
                    override fun onResult(o: Any?) {
                        itView.showCircleError(position)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        t.printStackTrace()
                    }

                    override fun onRspError(code: Int, msg: String, flag: Boolean) {
                        super.onRspError(code, msg, flag)
                        LogUtils.i("delPatPatCircle >>> $msg")
                    }

                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
