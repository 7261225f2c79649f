/*
 * Fetches the top of the circle ranking through CircleRankModel2, with no parameters, and hands a
 * non-null CircleRankTop to CircleRankView. The request is bound to the view with
 * bindLifecycleToDestory. Errors run the base CommHandleSubscriber handling and then reach onFail
 * with the server message.
 */
package circle.main.mvp.presenter

import android.app.Application
import circle.main.contract.CircleRankModel2
import circle.main.contract.CircleRankView
import circle.main.net.CircleRankTop
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 圈子排行榜 Presenter
 */
class CircleRankPresenter @Inject constructor(
    model: CircleRankModel2,
    rootView: CircleRankView
) : BasePresenter<CircleRankModel2, CircleRankView>(model, rootView) {
    /**
     * Field-injected after construction; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * There is no paging: each call fetches the top data again, and a null reply leaves the view
     * as it was.
     */
    fun loadRankTop() {
        mModel.fetchCircleRankTop()
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<CircleRankTop?>() {
                override fun onResult(top: CircleRankTop?) {
                    top?.let {
                        mRootView.showCircleRankTop(it)
                    }
                }

                override fun onRspError(code: Int, msg: String, state: Boolean) {
                    super.onRspError(code, msg, state)
                    mRootView.onFail(msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
