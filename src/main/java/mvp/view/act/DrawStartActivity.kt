/*
 * Replays a hand drawing that the presenter builds from the Uri in the companion object, and lets
 * the user save the result as a picture or record the replay as a video. initData() shows a
 * loading dialog and asks the presenter to load. The presenter hands the boolean grid to start(),
 * which passes it through drawGo() to DrawView; DrawView's completion callback marks the drawing
 * finished and stops the recorder. Recording binds ScreenRecordService, reloads the data and waits
 * for two events: the data arriving and the recorder starting. The isReady flag lets whichever of
 * the two comes second start the replay.
 */
package mvp.view.act

import com.pelletia.library.utils.PermissionUtil

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.valmevik.box.corelibrary.utils.DialogHelper
import com.valmevik.box.corelibrary.utils.PermissionHelper
import com.valmevik.box.corelibrary.utils.applySchedulers
import com.common.ToastUtils
import draw.DrawView
import draw.PaintBitmapFactory
import helper.DefaultDialogStyle
import helper.RecordHelper
import helper.ScreenRecorder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import java.util.concurrent.TimeUnit
import mvp.contract.DrawStartContract
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import mvp.presenter.DrawStartPresenter
import service.ScreenRecordService

class DrawStartActivity : BaseMvpFragmentActivity<DrawStartContract.IPresenter>(), DrawStartContract.IView {
    override fun registerPresenter(): Class<DrawStartPresenter> = DrawStartPresenter::class.java

    /**
     * Created on first access. Its showLoading() result is kept in dialog so the same loading
     * dialog can be shown again and its text changed later.
     */
    val progressDialog: DialogHelper by lazy { DialogHelper(this) }

    private var mServiceConnection: ServiceConnection? = null
    /**
     * Filled with the real screen size in startService() and handed to the recording service as
     * its capture size and density.
     */
    private val metrics = DisplayMetrics()

    override fun getLayoutId(): Int = R.layout.activity_draw_start

    /**
     * Latest grid from the presenter; drawGo() does nothing while it is null.
     */
    var datas: Array<BooleanArray>? = null

    /**
     * Loading dialog from initData(). onServiceConnected and the progress ticker reuse it to
     * update its text.
     */
    var dialog: DialogHelper.CommDialogBuilder? = null
    /**
     * Recoloured result of getBitmap(). It stays null until the presenter calls getBitmap(), and
     * SavePictureClickListener ignores clicks until then.
     */
    var pic: Bitmap? = null

    override fun initView() {
        showTop().setLeftImage(R.mipmap.qr_back).setTitle("")

        findViewById<TextView>(R.id.btnSavePicture).setOnClickListener(SavePictureClickListener(this))

        findViewById<TextView>(R.id.btnSaveVideo).setOnClickListener {
            // Clearing isReady makes the next start() or recorder onStart() wait for the other one
            // instead of drawing at once.
            isReady = false

            RecordHelper.prepare(this@DrawStartActivity)
            PermissionHelper.requestRecordPermission(this, object : PermissionUtil.RequestPermissionListener {
                override fun onRequestPermissionSuccess() {
                    DialogHelper(this@DrawStartActivity).buildCommDialog()
                            .setContent("是否同意录制视频？")
                            .setNegative("否", DismissDialogListener())
                            .setPositive("是", object : DialogHelper.DialogClickListener {
                                override fun onClick(dialogHelper: DialogHelper) {
                                    dialogHelper.dismiss()
                                    startService()
                                    findViewById<DrawView>(R.id.drawView).visibility = View.GONE
                                    findViewById<DrawView>(R.id.drawView).postDelayed({
                                        findViewById<DrawView>(R.id.drawView).visibility = View.VISIBLE
                                    }, 1000)
                                }
                            })
                            .show(DensityUtil.dp2px(54).toInt())
                }

                override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                }
            })
        }

        findViewById<DrawView>(R.id.drawView).setDrawListener(object : DrawView.DrawListener {
            override fun onComplete() {
                // Lets onResume() show pic again later. stopRecord is called even when no
                // recording was started.
                isDrawableSuccess = true
                ScreenRecorder.stopRecord(this@DrawStartActivity)
            }

        })

    }

    override fun initData() {

        dialog = progressDialog.showLoading("手绘准备中…", false, DefaultDialogStyle.create())

        // parseColor throws on an unknown colour string, so the paint falls back to black; the
        // presenter can still override the colour through init().
        try {
            DrawView.paintColor = Color.parseColor(DrawStartActivity.drawColor)
        } catch (e: Exception) {
            DrawView.paintColor = Color.BLACK
        }


        showPaint(DrawStartActivity.isShowPaint)
        // Without a Uri there is nothing to load, so the activity closes before any presenter
        // call, even though the loading dialog is already showing.
        if (DrawStartActivity.drawUri == null) {
            finish()
            return
        }
        presenter?.startDraw(contentResolver, DrawStartActivity.drawUri!!, DrawStartActivity.isHdDraw)
    }

    private fun startService() {
        // getRealMetrics exists only from API 17; on older versions metrics keeps the values of a
        // new DisplayMetrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.defaultDisplay.getRealMetrics(metrics)
        }

        mServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                (service as ScreenRecordService.RecordBinder).getService().also {
                    it.setConfig(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi)
                    ScreenRecorder.setService(it)
                    // Reloads the stroke data so the drawing replays while being recorded. The UI
                    // stays hidden until onStop, or until the capture is declined.
                    if (DrawStartActivity.drawUri != null) {
                        findViewById<TextView>(R.id.btnSavePicture).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.btnSaveVideo).visibility = View.INVISIBLE
                        topView?.visibility = View.INVISIBLE

                        presenter?.startDraw(contentResolver, DrawStartActivity.drawUri!!,
                                DrawStartActivity.isHdDraw)

                        dialog?.setContent("手绘准备中…")
                        dialog?.show(0)

                    }
                    ScreenRecorder.setRecordListener(object : ScreenRecorder.RecordStateListener {
                        // Runs when recording ends. The work is posted to the view so the UI
                        // changes run on the main thread, and whether the file at path exists
                        // decides between the share screen and a failure toast.
                        override fun onStop(stopTip: String, uri: Uri, path: String) {
                            findViewById<DrawView>(R.id.drawView).post {
                                findViewById<TextView>(R.id.btnSavePicture).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.btnSaveVideo).visibility = View.VISIBLE
                                topView?.visibility = View.VISIBLE

                                if (File(path).exists()) {
                                    val bundle = Bundle()
                                    bundle.putString("path", path)
                                    val intent = Intent(this@DrawStartActivity, DrawShareActivity::class.java)
                                    intent.putExtras(bundle)
                                    startActivity(intent)
                                } else {
                                    ToastUtils.show("视频保存失败，请检查权限。")
                                }
                            }
                        }

                        override fun onStart() {
                            // Second half of the isReady handshake: if the data already arrived,
                            // the replay starts now; otherwise the flag is set and start() draws
                            // when the data comes.
                            if (isReady) {
                                drawGo()
                            } else {
                                isReady = true
                            }
                        }

                        override fun onError(error: String) {

                        }
                    })
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {

            }
        }
        // BIND_AUTO_CREATE creates the service if needed; the callbacks above run once the binding
        // is made.
        bindService(Intent(this,
                ScreenRecordService::class.java), mServiceConnection!!, Context.BIND_AUTO_CREATE)
    }

    /**
     * Drawing origin and colour from the presenter. They are stored in DrawView's shared static
     * fields and replace the colour chosen in initData().
     */
    override fun init(x: Int, y: Int, color: Int) {
        DrawView.drawX = x
        DrawView.paintColor = color
        DrawView.drawY = y
    }

    /**
     * The paint bitmap comes from the hand image resource, or from resource id 0 when the hand is
     * hidden; both cases pass the same size arguments.
     */
    override fun showPaint(isShow: Boolean) {
        if (isShow) {
            findViewById<DrawView>(R.id.drawView).setPaintBm(
                    PaintBitmapFactory.create(this@DrawStartActivity,
                R.mipmap.hand_draw_paint,
                10,
                20))
        } else {
            findViewById<DrawView>(R.id.drawView).setPaintBm(
                    PaintBitmapFactory.create(this@DrawStartActivity, 0, 10, 20))
        }
    }

    /**
     * Subscription of the progress ticker. It is cancelled when showProgress() runs again and in
     * onDestroy().
     */
    var disposable: Disposable? = null


    override fun onResume() {
        super.onResume()
        if (isDrawableSuccess) {
            findViewById<DrawView>(R.id.drawView).postDelayed({
                findViewById<DrawView>(R.id.drawView).showBitmap(pic)
            }, 1000)
        }
    }

    override fun getBitmap(bm: Bitmap) {
        // The copy is mutable, so setPixel works and the presenter's bitmap stays untouched.
        val tempBitmap = bm.copy(Bitmap.Config.ARGB_8888, true)
        val width = tempBitmap.width
        val height = tempBitmap.height
        for (i in 0 until height) {
            for (j in 0 until width) {
                // -1 is opaque white (0xFFFFFFFF). White pixels become light grey and every other
                // pixel takes the paint colour, so a 100x50 bitmap costs 5,000 getPixel/setPixel
                // pairs.
                if (tempBitmap.getPixel(j, i) != -1) {
                    tempBitmap.setPixel(j, i, DrawView.paintColor)
                } else {
                    tempBitmap.setPixel(j, i, Color.parseColor("#D8D8D8"))
                }
            }
        }
        pic = tempBitmap
    }


    var isDrawableSuccess = false

    /**
     * True means no second event is awaited. The save-video click clears it; whichever of start()
     * and recorder onStart() arrives first sets it back, and the second one draws.
     */
    var isReady = true

    /**
     * True until the first startDraw(). Afterwards the data is replayed with continueDraw(), and a
     * waiting start() requests screen capture.
     */
    var isFirst = true

    override fun start(data: Array<BooleanArray>?) {
        datas = data
        progressDialog.dismiss()
        if (isReady) {
            drawGo()
        } else {
            isReady = true
            // Only a reload after the first drawing asks for screen capture, with request code
            // 1001, which onActivityResult() checks.
            if (!isFirst) {
                ScreenRecorder.startScreenCapture(this, 1001)
            }
        }

    }

    /**
     * 调用绘制
     */
    private fun drawGo() {
        // With null data nothing is drawn and isFirst stays unchanged.
        datas?.also {
            if (isFirst) {
                findViewById<DrawView>(R.id.drawView).startDraw(it)

                isFirst = false
            } else {
                findViewById<DrawView>(R.id.drawView).continueDraw(it)
            }
        }
    }

    companion object {

        /**
         * Launch parameters shared by all instances; they must be set before the activity starts,
         * and a null Uri makes initData() finish it.
         */
        var drawUri: Uri? = null
        fun isGo(): Boolean = drawUri != null

        var isShowPaint = false
        var isHdDraw = true

        var drawColor = "#000000"
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a granted capture for request 1001 goes to the recorder; any other result restores
        // the hidden UI.
        if (requestCode == 1001 && resultCode == android.app.Activity.RESULT_OK) {
            ScreenRecorder.onCaptureResult(resultCode, data)
        } else {
            // Declined or cancelled: nothing is recorded, so the buttons and the title bar come back.
            findViewById<TextView>(R.id.btnSavePicture).visibility = View.VISIBLE
            findViewById<TextView>(R.id.btnSaveVideo).visibility = View.VISIBLE
            topView?.visibility = View.VISIBLE
            ToastUtils.show("已取消录屏")
        }
    }

    override fun showProgress() {
        disposable?.dispose()
        // Emits 0, 1, 2 and so on once per second, starting immediately. The first matching range
        // wins: 10 shows the first text, 11 to 20 the second, 21 to 30 the third, 31 to 60 the
        // fourth, and 61 onward the last.
        val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
        // Errors are ignored and completion does nothing; the last consumer stores the Disposable
        // so the ticker can be cancelled.
        observable.applySchedulers()
                .subscribe(Consumer<Long> { time ->
                    when(time) {
                        in 0L..10L -> dialog?.setContent("手绘准备中…")
                        in 10L..20L -> dialog?.setContent("请不要着急，我们在努力的准备。")
                        in 20L..30L -> dialog?.setContent("高清绘制需要准备的时间更长。")
                        in 30L..60L -> dialog?.setContent("还需要点时间，马上就好啦。")
                        else -> dialog?.setContent("这一定是一张特别高清的图片 ^&^")
                    }
                }, IgnoreErrorConsumer, EmptyAction, Consumer<Disposable> {
                    disposable = it
                })

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker so it no longer updates the dialog after the activity is destroyed.
        disposable?.dispose()
        disposable = null
    }

}
