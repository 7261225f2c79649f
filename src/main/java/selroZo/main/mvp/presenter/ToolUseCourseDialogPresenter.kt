/*
 * Presenter that fetches tool tutorial text and shows it in a HelpView. The four services are
 * injected into lateinit fields.
 */
package selroZo.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.HelpBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import selroZo.main.contract.HelpModel
import selroZo.main.contract.HelpView

class ToolUseCourseDialogPresenter(model: HelpModel, rootView: HelpView) : BasePresenter<HelpModel, HelpView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 工具使用教程
     */
    fun requestHelp(toolId: Int, page: String) {
        // Every step is null-safe, so a null mModel or a null stream makes no request and does not
        // throw. The stream is bound to the view's lifecycle before it is subscribed.
        mModel?.getHelp(toolId, page)
                ?.bindLifecycleToDestory(mRootView)
                ?.subscribe(object : CommHandleSubscriber<HelpBean>() {
                    override fun onResult(it: HelpBean?) {
                        // A null result is ignored; only the info field of the HelpBean reaches
                        // showInfo.
                        it?.let { mRootView.showInfo(it.info) }
                    }
                })
    }
}
