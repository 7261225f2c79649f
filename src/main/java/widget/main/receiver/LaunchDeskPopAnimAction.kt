/*
 * A singleton function object of type (Context, WidgetBean) -> Unit that opens
 * DeskPopAnimActivity. Calling the object like a function goes through invoke.
 */
package widget.main.receiver

import android.content.Context

import com.pelletia.library.api.WidgetBean

import widget.main.mvp.ui.activity.DeskPopAnimActivity

object LaunchDeskPopAnimAction : (Context, WidgetBean) -> Unit {

    private fun launchDeskPopAnimActivity(con: Context, data: WidgetBean) {
        DeskPopAnimActivity.start(con, data)
    }

    override fun invoke(con: Context, data: WidgetBean) = launchDeskPopAnimActivity(con, data)

}
