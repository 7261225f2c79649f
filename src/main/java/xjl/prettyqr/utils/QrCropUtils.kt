package xjl.prettyqr.utils

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import com.yalantis.ucrop.UCrop

/**
 * Crops a picture in uCrop's screen: source is cut to ratioX:ratioY (square unless given) and written to output.
 * The caller hears of it in onActivityResult with request code UCrop.REQUEST_CROP (69).
 */
object QrCropUtils {

    fun crop(source: Uri, output: Uri, fragment: Fragment, ratioX: Float = 1f, ratioY: Float = 1f) {
        val context = fragment.context ?: return
        fragment.startActivityForResult(of(source, output, ratioX, ratioY).getIntent(context), UCrop.REQUEST_CROP)
    }

    fun crop(source: Uri, output: Uri, activity: Activity, ratioX: Float = 1f, ratioY: Float = 1f) {
        of(source, output, ratioX, ratioY).start(activity)
    }

    private fun of(source: Uri, output: Uri, ratioX: Float, ratioY: Float): UCrop =
        UCrop.of(source, output).withAspectRatio(ratioX, ratioY)
}
