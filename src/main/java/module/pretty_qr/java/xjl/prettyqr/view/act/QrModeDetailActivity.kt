/*
 * Shows the details of one QR code style and leads on to content editing. The style arrives
 * through the static sStyle, which openMe sets before starting the activity, and initView fills
 * the preview image and description from it. The start button opens QrContentEditActivity with
 * mode 2. The screen registers on the event bus in initView, unregisters in onDestroy, and closes
 * itself when a finish event arrives on the main thread.
 */
package module.pretty_qr.java.xjl.prettyqr.view.act

import android.content.Context
import android.content.Intent

import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.utils.DensityUtil

import kotlinx.android.synthetic.main.activity_qr_mode_detail.*

import module.pretty_qr.java.xjl.prettyqr.contract.QrModeDetailIPresenter
import module.pretty_qr.java.xjl.prettyqr.contract.QrModeDetailIView
import module.pretty_qr.java.xjl.prettyqr.presenter.QrModeDetailPresenter

import mvp.ljb.kt.act.BaseMvpFragmentActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xjl.prettyqr.bean.QrCodeStyle
import xjl.prettyqr.view.act.QrFinishBean

class QrModeDetailActivity : BaseMvpFragmentActivity<QrModeDetailIPresenter>(), QrModeDetailIView {
    override fun registerPresenter(): Class<QrModeDetailPresenter> = QrModeDetailPresenter::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_mode_detail
    }

    override fun initView() {
        super.initView()
        // sStyle is null if openMe was never called, and the image and text then keep their layout
        // defaults.
        if (sStyle != null) {
            DensityUtil.loadImage(imgDetail,sStyle!!.preview)
            tvDetail.text = sStyle!!.desc
        }
        btnStart.setOnClickListener {
            QrContentEditActivity.openMe(2,this)
        }
        ivBack.setOnClickListener {
            finish()
        }
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event:EventMessage<QrFinishBean>){
        // Only events carrying a QrFinishBean close this screen.
        if((event.data as Any?) !is QrFinishBean)return
        finish()
    }
    companion object {

        fun openMe(context: Context,style:QrCodeStyle) {
            sStyle = style
            context.startActivity(Intent(context, QrModeDetailActivity::class.java))
        }

        /**
         * Shared across instances and kept after the activity finishes, and each openMe call
         * overwrites it.
         */
        var sStyle:QrCodeStyle? = null
    }
}
