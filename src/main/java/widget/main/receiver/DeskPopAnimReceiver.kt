/*
 * Reacts only to the "com.desk.pop.anim" action. It passes the context and the parcelable
 * WidgetBean extra through safeLet to LaunchDeskPopAnimAction, which opens DeskPopAnimActivity.
 */
package widget.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.pelletia.library.api.WidgetBean
import com.pelletia.library.custom.safeLet

class DeskPopAnimReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action falls through the when and nothing happens.
        when (intent?.action) {
            "com.desk.pop.anim" -> {
                context.safeLet(intent?.getParcelableExtra<WidgetBean>("key_widget_bean"))
                { con, widgetBean ->
                    LaunchDeskPopAnimAction(con, widgetBean)
                }
            }
        }
    }

    companion object
}
