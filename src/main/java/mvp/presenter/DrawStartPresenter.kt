/*
 * Presenter that loads a bitmap through the model and passes it to the view, and that opens the
 * system screen-capture prompt. startDraw recycles the bitmap it held before, shows progress and
 * subscribes to the model's result. On success it stores the bitmap, then hands the view both the
 * raw bitmap and its converted form. On error it calls start(null). startRecord launches the
 * capture intent for result with request code 1001 only when the API level and an activity that
 * can handle the intent allow it. Otherwise it shows a toast.
 */
package mvp.presenter

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import com.common.ToastUtils
import com.pelletia.library.custom.safeLet
import com.valmevik.box.corelibrary.utils.DensityUtil
import mvp.contract.DrawStartContract
import mvp.ljb.kt.presenter.BaseMvpPresenter
import mvp.model.DrawStartModel

class DrawStartPresenter : BaseMvpPresenter<DrawStartContract.IView, DrawStartContract.IModel>(), DrawStartContract.IPresenter {
    override fun registerModel(): Class<DrawStartModel> {
        return DrawStartModel::class.java
    }

    /**
     * Holds the last delivered bitmap until the next startDraw recycles it.
     */
    var bitmap: Bitmap? = null
    override fun startDraw(provider: ContentResolver, filePath: Uri, isHeight: Boolean) {
        // The isRecycled check stops a bitmap from being recycled twice.
        if (bitmap != null && !bitmap!!.isRecycled) {
            bitmap!!.recycle()
        }
        // Runs only when both the model and the view are available
        safeLet(model, mvpView) { model, view ->
            view.showProgress()
            // No scheduler is applied here, so the callbacks run on whatever thread the model's
            // stream emits on.
            model.startDraw(provider, filePath, isHeight)
                    .subscribe({
                        // A null item is skipped without notifying the view.
                        if (it != null) {
                            bitmap = it
                            view.getBitmap(it)
                            view.start(BitmapConverter.convert(it))
                        }
                    }, {
                        // Any error reaches the view as start(null).
                        view.start(null)
                    })
        }
    }

    /***
     * 截屏录制
     */
    override fun startRecord(activity: Activity) {
        //此处为录屏代码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MEDIA_PROJECTION_SERVICE exists from API 21 onward, hence the version guard above.
            val mProjectionManager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            if (mProjectionManager != null) {
                val captureIntent = mProjectionManager.createScreenCaptureIntent()
                val packageManager = activity.packageManager
                // resolveActivity confirms that something can handle the intent, which avoids
                // ActivityNotFoundException.
                if (packageManager.resolveActivity(captureIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    // The result arrives in the activity's onActivityResult, which must match
                    // request code 1001.
                    activity.startActivityForResult(captureIntent, 1001)
                } else {
                    ToastUtils.show("\u60a8\u7684\u7cfb\u7edf\u4e0d\u652f\u6301\u5f55\u5c4f")
                }
            }
        } else {
            // Shows the same message as the case where no activity resolves the intent.
            ToastUtils.show("\u60a8\u7684\u7cfb\u7edf\u4e0d\u652f\u6301\u5f55\u5c4f")
        }
    }
}
