package widget.main.mvp.ui.activity

import android.view.View
import com.blankj.utilcode.util.a_2
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.nicedialog.BaseNiceDialog

internal class SetWidgetGoDeskClickListener(
    private val dialog: BaseNiceDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        a_2.l()
        EventBusManager.getInstance().post(0,
            "EVENT_SET_WIDGET_GO_DESK"
        )
        // Dismiss comes after the event is sent and tolerates already-saved state.
        dialog.dismissAllowingStateLoss()
    }
}
