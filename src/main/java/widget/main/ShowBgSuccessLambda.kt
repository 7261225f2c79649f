/*
 * Turns a loaded background drawable into an ARGB_4444 bitmap, puts it on ivBg of the widget views
 * and on the preview ImageView, then pushes the views through the bean.
 */
package widget.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.blankj.utilcode.util.ImageUtils
import com.pelletia.library.custom.checkWidthAndHeightMore0

internal class ShowBgSuccessLambda(
    private val outer: ShowBgImageLambda
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        // A null drawable leaves both the widget and the preview unchanged.
        if (drawable == null) {
            return
        }
        // Nothing is drawn unless checkWidthAndHeightMore0 accepts the drawable.
        if (checkWidthAndHeightMore0(drawable)) {
            val bitmap = drawable.toBitmap(config = Bitmap.Config.ARGB_4444)
            // Only big sizes send the ImageUtils.scale result with 0.7f and 1f to ivBg, while the
            // preview ImageView always gets the full bitmap.
            if (isBigSize(outer.bean.size)) {
                val topBitmap = ImageUtils.scale(bitmap, 0.7f, 1f)
                outer.views?.setImageViewBitmap(
                    R.id.ivBg,
                    topBitmap
                )
            } else {
                outer.views?.setImageViewBitmap(
                    R.id.ivBg,
                    bitmap
                )
            }
            outer.imageView?.setImageBitmap(bitmap)
            // The push happens only when RemoteViews are present, and only after ivBg is set, so
            // the update carries the new bitmap.
            outer.views?.let {
                outer.bean.updateWidgetViews(views = it)
            }
        }
    }
}
