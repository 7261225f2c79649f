/*
 * Wires a border image request: onSuccess gets a ShowWidgetBorderSuccessLambda over these optional
 * views, the bean and the optional preview, and no onFail handler is passed here.
 */
package widget.main

import android.widget.ImageView
import android.widget.RemoteViews
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.image.core.OnImageListener

internal class ShowWidgetBorderImageLambda(
    internal val views: RemoteViews?,
    internal val bean: WidgetBean,
    internal val imageView: ImageView?
) : (OnImageListener) -> Unit {
    override fun invoke(listener: OnImageListener) {
        listener
            .onSuccess(ShowWidgetBorderSuccessLambda(this))
    }
}
