/*
 * When run, switches the activity's template view to the position given by the bean's size.
 */
package widget.main.mvp.ui.activity

import com.pelletia.library.api.WidgetBean

internal class SwitchToPositionRunnable(
    private val bean: WidgetBean,
    private val activity: WidgetEditActivity
) : Runnable {
    override fun run() {
        activity.binding.template.switchToPosition(bean.size)
    }
}
