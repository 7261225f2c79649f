/*
 * Scans QR codes from the camera preview or from a picked album image and passes the decoded text
 * to PrettyQrCreateActivity. Each preview frame reaches onDecode, where the volatile isParase flag
 * lets only one frame decode at a time on a new background thread. The flag stays set after a
 * success, so no later frame launches a second screen. Album picks go through onActivityResult to
 * AlbumDecodeTask, which shares the same flag. The activity also runs the scan-line animation, the
 * flash toggle and an event-bus finish event.
 */
package module.pretty_qr.java.xjl.prettyqr.view.act

import android.animation.ObjectAnimator
import android.hardware.Camera
import android.content.Intent
import android.view.animation.LinearInterpolator

import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.common.ToastUtils
import com.valmevik.box.corelibrary.utils.DensityUtil

import kotlinx.android.synthetic.main.activity_qr_scan.*

import module.pretty_qr.java.xjl.prettyqr.contract.QrScanIPresenter
import module.pretty_qr.java.xjl.prettyqr.contract.QrScanIView
import module.pretty_qr.java.xjl.prettyqr.presenter.QrScanPresenter

import mvp.ljb.kt.act.BaseMvpFragmentActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import tool.qrcode.wegdit.ScanView

import xjl.prettyqr.utils.NewQrUtils
import xjl.prettyqr.view.act.QrFinishBean

class QrScanActivity : BaseMvpFragmentActivity<QrScanIPresenter>(), QrScanIView {
    override fun registerPresenter(): Class<QrScanPresenter> = QrScanPresenter::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_scan
    }
    /**
     * True while a decode runs or after one has succeeded, and read by the camera callback while
     * worker threads write it, hence volatile.
     */
    @Volatile
    var isParase=false
    /**
     * Counts failed frame decodes since the last refocus, and is reset to 0 after each refocus.
     */
    var index =0
    var isOpen=false
    override fun initView() {
        scanView.setDecodeCallBack(object :ScanView.DecodeCallBack{
            override fun onDecode(data: ByteArray, pSize: Camera.Size) {
                if(!isParase){
                    // Set before the thread starts, so frames that arrive in the meantime are
                    // skipped.
                    isParase=true
                    Thread(Runnable {
                        isParase=true
                        val scanQrCode = NewQrUtils.scanQrCode(data, pSize.width, pSize.height, 0, 0, pSize.width, pSize.height)
                        if(scanQrCode.isNullOrEmpty()){
                            // refocus the camera after every 20 frames without a result
                            index++
                            if(index>=20){
                                autoFocus()
                                index=0
                            }
                            isParase=false
                        }else{
                            isParase =true
                            PrettyQrCreateActivity.launch(1,scanQrCode,this@QrScanActivity)
                        }
                    }).start()
                }
            }
        })
        // The preview is requested square, with the screen width as both sides.
        scanView.openCamera(DensityUtil.getScreenWidth(),DensityUtil.getScreenWidth())
        initAnima()
        btnScanClose.setOnClickListener {
            finish()
        }
        btnLight.setOnClickListener {
            isOpen=!isOpen
            scanView.setFlashLight(isOpen)
            btnLight?.let {
                DensityUtil.loadImage(it,if(isOpen){
                    R.mipmap.qr_scan_light
                }else{
                    R.mipmap.qr_scan_light_off
                })
            }
        }
        btnAlbum.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK)
            intent.setType("image/*")
            // Request code 1001 is matched in onActivityResult.
            startActivityForResult(intent,1001)
        }
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event:EventMessage<QrFinishBean>){
        if((event.data as Any?) !is QrFinishBean)return
        finish()
    }

    private fun initAnima(){
        // The scan line moves from 21dp above its place to 203dp below it, over 1.5 s, repeating
        // without end.
        val translationTop= - DensityUtil.dp2px(21).toFloat()
        val translationBottom= DensityUtil.dp2px(203).toFloat()
        val animator = ObjectAnimator.ofFloat(scanFlag, "translationY", translationTop, translationBottom)
        animator.interpolator= LinearInterpolator()
        animator.duration=1500
        animator.repeatCount=ObjectAnimator.INFINITE
        animator.repeatMode= ObjectAnimator.INFINITE
        animator.start()
    }

    private fun autoFocus() {
        // Focus errors are only logged, so a failed refocus does not stop scanning.
        try {
            scanView.autoFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns here.
        if(resultCode==android.app.Activity.RESULT_CANCELED)return
        if(requestCode==1001){
            // A result with no Uri shows a toast and returns before loading is shown.
            val uri = data?.data ?: let {
                ToastUtils.show("选择图片失败")
                return
            }
            showLoading()
            // Decoding runs on a new thread, and AlbumDecodeTask hides the loading indicator when
            // it is done.
            Thread(AlbumDecodeTask(uri,this@QrScanActivity)).start()
        }
    }
}
