package widget.main

import android.graphics.drawable.Drawable
import android.view.View
import com.blankj.utilcode.util.ImageUtils

internal class ShowTemplate21SuccessLambda(
    private val outer: ShowTemplate21ImageLambda
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        outer.views.setImageViewBitmap(
            outer.viewId,
            ImageUtils.drawable2Bitmap(drawable)
        )
        // Only unit_id 30 shows rlA and hides rlB. This runs before updateWidgetViews, so the
        // pushed views carry it.
        if (outer.bean.unit_id == 30) {
            outer.views.setViewVisibility(R.id.rlA, View.VISIBLE)
            outer.views.setViewVisibility(R.id.rlB, View.GONE)
        }
        outer.bean.updateWidgetViews(outer.views)
    }
}
