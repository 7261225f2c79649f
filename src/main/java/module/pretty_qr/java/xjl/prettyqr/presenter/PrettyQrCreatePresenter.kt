/*
 * Each action shows the view's loading indicator, gets LiveData from the model and observes it
 * with the view as lifecycle owner. Each emission hides the indicator before the view is called
 * back. The view must be both a BaseMvpFragmentActivity and a LifecycleOwner for the casts to
 * succeed.
 */
package module.pretty_qr.java.xjl.prettyqr.presenter

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.valmevik.box.corelibrary.utils.ifNotNull
import module.pretty_qr.java.xjl.prettyqr.contract.PrettyQrCreateContract.IPresenter
import module.pretty_qr.java.xjl.prettyqr.contract.PrettyQrCreateContract.IView
import module.pretty_qr.java.xjl.prettyqr.contract.PrettyQrCreateContract.PrettyQrCreateIModel
import module.pretty_qr.java.xjl.prettyqr.model.PrettyQrCreateModel
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import mvp.ljb.kt.presenter.BaseMvpPresenter
import xjl.prettyqr.bean.QrCodeStyle

class PrettyQrCreatePresenter: BaseMvpPresenter<IView, PrettyQrCreateIModel>(), IPresenter {

    /**
     * Holds the last style passed to makeQrCode.
     */
    var style: QrCodeStyle? = null

    override fun registerModel(): Class<PrettyQrCreateModel> {
        return PrettyQrCreateModel::class.java
    }

    override fun makeQrCode(context: Context, msg: String, materials: QrCodeStyle, logoId: Int, logoPath: String) {
        style = materials
        (mvpView as BaseMvpFragmentActivity<*>).showLoading()
        model?.makeQrCodeBitmap(context, msg, materials, logoId, logoPath)
                ?.observe(mvpView as LifecycleOwner, Observer {
                    (mvpView as BaseMvpFragmentActivity<*>).hidingLoading()
                    // A null bitmap only hides the loader, and the view gets no callback.
                    if(it != null) mvpView?.onQrBitmapCreated(it)
                })
    }

    override fun completed(context: Context, bitmap: Bitmap) {
        (mvpView as BaseMvpFragmentActivity<*>).showLoading()
        // If model or view is null nothing is observed, so the loading indicator shown above stays
        // visible.
        ifNotNull(model, mvpView){ m, v ->
            m.saveBitmapToFile(context, bitmap)
                    .observe(mvpView as LifecycleOwner, Observer {
                        (mvpView as BaseMvpFragmentActivity<*>).hidingLoading()
                        // A null or empty path is reported as a failure through onQrFiled.
                        if(it.isNullOrEmpty()) v.onQrFiled() else v.onQrFileCreated(it)
                    })
        }
    }

}
