package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.b.c.b_2
import com.jess.arms.integration.g_2
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.OrderBaseModel
import mine.main.contract.VipBaseView

/**
 * Declares no requests. Only the injected fields and BasePresenter behaviour apply here, and
 * onDestroy adds nothing.
 */
class MineGoodHistroyPresenter(model: OrderBaseModel, rootView: VipBaseView) :
    BasePresenter<OrderBaseModel, VipBaseView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: b_2

    @Inject
    lateinit var imageLoader: g_2

    override fun onDestroy() {
        super.onDestroy()
    }
}
