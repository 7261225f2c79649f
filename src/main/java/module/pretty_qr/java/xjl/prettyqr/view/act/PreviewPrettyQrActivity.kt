/*
 * Screen with two ways to get QR content. One is a camera scan, opened only after storage
 * permission is granted; the other is a gallery pick, decoded by DecodeRunnable on a new thread
 * while a loading view shows. The type extra set by openMe goes on to PrettyQrCreateActivity.
 * EventBus registration in initView is paired with unregistration in onDestroy, and a QrFinishBean
 * message closes the screen.
 */
package module.pretty_qr.java.xjl.prettyqr.view.act

import android.content.Context
import android.content.Intent
import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.common.ToastUtils
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.valmevik.box.corelibrary.utils.PermissionHelper
import kotlinx.android.synthetic.main.activity_preview_pretty_qr.*
import module.pretty_qr.java.xjl.prettyqr.contract.PreviewPrettyQrContract
import module.pretty_qr.java.xjl.prettyqr.presenter.PreviewPrettyQrPresenter
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xjl.prettyqr.view.act.QrFinishBean

class PreviewPrettyQrActivity : BaseMvpFragmentActivity<PreviewPrettyQrContract.IPresenter>(),
    PreviewPrettyQrContract.IView {

    override fun registerPresenter(): Class<PreviewPrettyQrPresenter> {
        return PreviewPrettyQrPresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_preview_pretty_qr
    }

    companion object {

        fun openMe(type: Int, context: Context) {
            val intent=Intent(context,PreviewPrettyQrActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent on every access; if the extra is missing it is 1.
     */
    val type:Int
        get() = intent.getIntExtra("type",1)

    override fun initView() {
        super.initView();
        ivBack.setOnClickListener {
           finish()
        }
        vScan.setOnClickListener {
            PermissionHelper.requestStoragePermission(
                this,
                object : RequestPermissionSuccessListener(this) {
                    override fun onRequestPermissionSuccess() {
                        // QrScanActivity opens only from the success callback, so a denied
                        // permission leaves the user on this screen.
                        goActivity(QrScanActivity::class.java)
                    }
                })
        }
        vImg.setOnClickListener {
            val intent=Intent(Intent.ACTION_PICK)
            intent.type="image/*"
            // Request code 1002 is what onActivityResult matches to start decoding.
            startActivityForResult(intent,1002)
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
    fun onFinishEvent(event: EventMessage<QrFinishBean>) {
        // EventBus matches on the EventMessage class whatever its type argument, so messages
        // without a QrFinishBean, such as code 1, are ignored here.
        if ((event.data as Any?) !is QrFinishBean) return
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns a result other than OK and is dropped without a message.
        if (resultCode != RESULT_OK) {
            return;
        }
        if(requestCode == 1002){
            var url = data?.data
            if (url == null) {
                ToastUtils.showShort("选择图片失败")
                return
            }
            // Loading starts here, and DecodeRunnable hides it on both success and failure.
            showLoading()
            // Decoding runs on a plain thread because reading the stream and scanning would block
            // the UI.
            Thread(DecodeRunnable(url,this)).start()
        }
    }
}
