package post.main.mvp.presenter

import android.app.Application
import com.jess.arms.b.c.b_2
import com.jess.arms.integration.g_2
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import post.main.contract.LongImgModel2
import post.main.contract.LongImgView

class LongImgPresenter(model: LongImgModel2, rootView: LongImgView) : BasePresenter<LongImgModel2, LongImgView>(model, rootView) {
    /**
     * lateinit fields throw UninitializedPropertyAccessException if read before being assigned.
     */
    lateinit var errorHandler:RxErrorHandler
    lateinit var application: Application
    lateinit  var imageLoader:b_2
    lateinit  var appManager:g_2

    /**
     * onDestroy only delegates to BasePresenter.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
