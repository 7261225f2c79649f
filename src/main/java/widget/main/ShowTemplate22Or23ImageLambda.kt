/*
 * Wires a template 22 or 23 image request: onSuccess gets a ShowTemplate22Or23SuccessLambda that
 * reads these views, the target view ID and the bean, and onFail gets
 * ShowTemplate22Or23FailLogger.
 */
package widget.main

import android.widget.RemoteViews
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.image.core.OnImageListener

internal class ShowTemplate22Or23ImageLambda(
    internal val views: RemoteViews,
    internal val viewId: Int,
    internal val bean: WidgetBean
) : (OnImageListener) -> Unit {
    override fun invoke(listener: OnImageListener) {
        listener.onSuccess(ShowTemplate22Or23SuccessLambda(this))
        listener.onFail(ShowTemplate22Or23FailLogger)
    }
}
