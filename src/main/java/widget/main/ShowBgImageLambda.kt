/*
 * Wires a background image request to its widget: onSuccess gets a ShowBgSuccessLambda holding
 * this bean, the optional RemoteViews and the optional preview ImageView, and onFail gets
 * ShowBgFailLogger.
 */
package widget.main

import android.widget.ImageView
import android.widget.RemoteViews
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.image.core.OnImageListener

internal class ShowBgImageLambda(
    internal val bean: WidgetBean,
    internal val views: RemoteViews?,
    internal val imageView: ImageView?
) : (OnImageListener) -> Unit {
    override fun invoke(listener: OnImageListener) {
        listener.onSuccess(ShowBgSuccessLambda(this))
        listener.onFail(ShowBgFailLogger)
    }
}
