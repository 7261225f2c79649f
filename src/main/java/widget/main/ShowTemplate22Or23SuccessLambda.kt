/*
 * Converts the loaded drawable with ImageUtils.drawable2Bitmap and sets it on viewId in the held
 * RemoteViews, then pushes those same views through the bean.
 */
package widget.main

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ImageUtils

internal class ShowTemplate22Or23SuccessLambda(
    private val outer: ShowTemplate22Or23ImageLambda
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        outer.views.setImageViewBitmap(
            outer.viewId,
            ImageUtils.drawable2Bitmap(drawable)
        )
        outer.bean.updateWidgetViews(outer.views)
    }
}
