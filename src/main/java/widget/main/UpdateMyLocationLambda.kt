/*
 * Once the Boolean result is true, rebuilds each listed widget's RemoteViews with
 * createWidgetViews using the app context and pushes them to AppWidgetManager under that widget's
 * appWidgetId. A false result or an empty list changes nothing.
 */
package widget.main

import android.appwidget.AppWidgetManager
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.WidgetBean

internal class UpdateMyLocationLambda(
    private val widgets: List<WidgetBean>
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            widgets.forEach {
                AppWidgetManager.getInstance(AppLifecyclesImpl.appContext).updateAppWidget(
                    it.appWidgetId,
                    createWidgetViews(AppLifecyclesImpl.appContext, it)
                )
            }
        }
    }
}
