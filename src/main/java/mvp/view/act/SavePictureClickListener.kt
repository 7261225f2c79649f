/*
 * Save-picture button handler: it does nothing until the activity has a recoloured bitmap, then
 * requests storage permission and hands that bitmap to SavePicturePermissionListener.
 */
package mvp.view.act

import android.view.View
import com.valmevik.box.corelibrary.utils.PermissionHelper

class SavePictureClickListener(val activity: DrawStartActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.pic?.also {
            PermissionHelper.requestStoragePermission(activity, SavePicturePermissionListener(it, activity, this))
        }
    }
}
