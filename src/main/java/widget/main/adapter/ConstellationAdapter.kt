/*
 * Shows constellations as a list with a tick on the row whose constellation equals
 * selectedConstellation, and fills each row's name and date range from notifyZodiacInfo.
 */
package widget.main.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.ConstellationInfo
import widget.main.R
import widget.main.notifyZodiacInfo

class ConstellationAdapter(selectedConstellation: Int) :
    BaseQuickAdapter<ConstellationInfo, BaseViewHolder>(R.layout.item_constellation) {

    var selectedConstellation = selectedConstellation
        set(value) {
            field = value

            // Every row is rebound, because the previously ticked row is not tracked.
            notifyDataSetChanged()
        }
    override fun convert(holder: BaseViewHolder, item: ConstellationInfo) {
        // getViewOrNull lets a layout without this view skip the step instead of failing.
        holder.getViewOrNull<ImageView>(R.id.ivSelected)?.run {
            isVisible = selectedConstellation == item.constellation
        }

        notifyZodiacInfo(item.constellation) { _, name, time ->
            holder.getViewOrNull<TextView>(R.id.tvName)?.setText(name)
            // Dots in the range become slashes, so "3.21" shows as "3/21".
            holder.getViewOrNull<TextView>(R.id.tvTime)?.setText(time.replace(".", "/"))
        }
    }
}
