package com.pelletia.library.webView

import android.app.Activity
import android.content.Intent

/**
 * Picks a picture for a web page's file input: the system picker answers the activity with
 * request code 112; photoPath holds the path of the picture last chosen.
 */
object PickPhotoUtil {
    const val REQUEST_PICK_PHOTO = 112

    var photoPath: String? = null

    fun goForPicFile(activity: Activity) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK_PHOTO)
    }
}
