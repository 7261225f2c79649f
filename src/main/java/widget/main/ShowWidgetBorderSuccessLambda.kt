/*
 * Puts a loaded border drawable on ivBorder of the widget views and pushes them through the bean,
 * then makes the preview ImageView visible and shows the same image there.
 */
package widget.main

import android.graphics.drawable.Drawable
import android.view.View
import com.blankj.utilcode.util.ImageUtils

internal class ShowWidgetBorderSuccessLambda(
    private val outer: ShowWidgetBorderImageLambda
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        // Without RemoteViews, only the preview ImageView is updated and nothing is pushed.
        outer.views?.let {
            it.setImageViewBitmap(
                R.id.ivBorder,
                ImageUtils.drawable2Bitmap(drawable)
            )
            outer.bean.updateWidgetViews(it)
        }
        outer.imageView?.visibility = View.VISIBLE
        outer.imageView?.setImageBitmap(ImageUtils.drawable2Bitmap(drawable))
    }
}
