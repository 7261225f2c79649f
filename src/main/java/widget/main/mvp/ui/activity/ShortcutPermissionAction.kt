/*
 * Runs as a callback. Without the shortcut permission it shows a short toast and stops; otherwise
 * it adds the widget bean through the activity's addWidgetToDesk with a fixed label.
 */
package widget.main.mvp.ui.activity

import com.pelletia.library.api.WidgetBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.showToastShort
import widget.main.addWidgetToDesk

internal class ShortcutPermissionAction(
    private val bean: WidgetBean,
    private val activity: WidgetEditActivity
) : () -> Unit {
    override fun invoke() {
        if (!RouterHelper.getIsHasShortCutPermission(activity)) {
            showToastShort("请确认已开启权限")
            return
        }
        activity.addWidgetToDesk(
            bean,
            "小组件详情"
        )
    }
}
