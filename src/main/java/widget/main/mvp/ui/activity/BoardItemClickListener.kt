/*
 * Handles a tap in the border list. The tapped item's id decides whether the widget bean loses its
 * border, opens a color picker, or takes that id as its border. The selection marks are then
 * redrawn.
 */
package widget.main.mvp.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.widget.colorPicker.ColorPickerDialog

internal class BoardItemClickListener(
    private val bean: WidgetBean,
    private val activity: WidgetEditActivity
) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // This local bean is the tapped border item; the constructor's widget bean is reached
        // through this.bean.
        val bean = activity.borderAdapter.data[position]
        activity.isEdited = true
        when (bean.id) {
            -1 -> {
                this.bean.border_type = 3
                this.bean.border = ""
                activity.refreshWidget()
            }
            -2 -> {
                ColorPickerDialog.showColorPicker(
                    "PICKER_FOR_BORDER",
                    activity.supportFragmentManager
                )
            }
            else -> {
                this.bean.border_type = 1
                // A plain border stores the item id as text: id 7 gives border "7" with
                // border_type 1.
                this.bean.border = bean.id.toString()
                activity.refreshWidget()
            }
        }
        for (item in activity.borderAdapter.data) {
            item.selected = bean.id == item.id
        }
        activity.borderAdapter.updateSelectPosition(position)
    }
}
