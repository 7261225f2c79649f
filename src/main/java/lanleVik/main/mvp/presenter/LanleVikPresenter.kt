/*
 * Presenter for the color screen. It asks the model for the common colors, ties the request to the
 * view's lifecycle and hands any non-null result list to the view. Dagger builds it with the model
 * and view contracts bound in LanleVikModule, then fills its lateinit fields. Those fields can
 * only be read after injection has finished.
 */
package lanleVik.main.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.CommColor
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import lanleVik.main.contract.LanleVikModelContract
import lanleVik.main.contract.LanleVikViewContract

@ActivityScope
class LanleVikPresenter @Inject
constructor(model: LanleVikModelContract, rootView: LanleVikViewContract)
    : BasePresenter<LanleVikModelContract, LanleVikViewContract>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * 获取颜色数据
     */
    fun loadCommonColors() {

        // bindLifecycleToDestory is applied before subscribe, so the lifecycle binding covers this
        // request.
        mModel.getCommonColors()
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<BaseListBean<CommColor>>() {
                    override fun onResult(bean: BaseListBean<CommColor>?) {
                        // A null payload is skipped and the view is not called. Otherwise the list
                        // is passed on as it is, even when it is empty.
                        bean?.let {
                            mRootView.showColors(bean.list)
                        }
                    }
                })
    }

    /**
     * 释放资源
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
