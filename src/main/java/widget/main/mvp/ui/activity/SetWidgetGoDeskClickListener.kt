/*
 * Handles a click by sending the user to the home screen, posting an event tagged for going to the
 * desktop on the app's event bus, and then closing the dialog it was given.
 */
package widget.main.mvp.ui.activity

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.nicedialog.BaseNiceDialog

internal class SetWidgetGoDeskClickListener(
    private val dialog: BaseNiceDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        ActivityUtils.startHomeActivity()
        EventBusManager.getInstance().post(0,
            "EVENT_SET_WIDGET_GO_DESK"
        )
        // Dismiss comes after the event is sent and tolerates already-saved state.
        dialog.dismissAllowingStateLoss()
    }
}
