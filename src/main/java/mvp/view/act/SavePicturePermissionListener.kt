/*
 * Handles the storage-permission result for saving the drawn picture. On success it saves the
 * bitmap to the album and opens DrawShareActivity with the saved path under "path", the same key
 * the video flow uses. Both failure callbacks show the same toast.
 */
package mvp.view.act

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.utils.ImageSaver
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.common.ToastUtils

class SavePicturePermissionListener(private val bitmap: Bitmap, activity: FragmentActivity,
                                    private val clickListener: SavePictureClickListener) : RequestPermissionSuccessListener(activity) {

    override fun onRequestPermissionSuccess() {
       // The file name is the current time in milliseconds. The returned string is treated as the
       // saved path, and null or empty counts as a failure.
       ImageSaver.saveToAlbum(clickListener.activity, "手绘图", bitmap,
                System.currentTimeMillis().toString()).also {
           // Posting to the button's view runs the result handling on the main thread, whatever
           // thread delivered the permission callback.
           clickListener.activity.findViewById<TextView>(R.id.btnSavePicture).post {
               if (!it.isNullOrEmpty()) {
                   val context: Context = clickListener.activity
                   val bundle = Bundle()
                   bundle.putString("path", it)
                   val intent = Intent(context, DrawShareActivity::class.java)
                   intent.putExtras(bundle)
                   context.startActivity(intent)
               } else {
                   ToastUtils.show("保存至相册失败，请检查权限。")
               }
           }

       }
    }

    /**
     * A refused permission ends with the same message as a failed save.
     */
    override fun onRequestPermissionFailure(permissions: MutableList<String>) {
        ToastUtils.show("保存至相册失败，请检查权限。")
    }

    override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
        ToastUtils.show("保存至相册失败，请检查权限。")
    }
}
