/*
 * Shows VipOptionBean items as icon-and-label cells through BaseQuickAdapter. convert does a full
 * bind and sizes the selection marker from the screen width. onBindViewHolder lets a payload of 1
 * refresh only that marker's visibility.
 */
package mine.main.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.getScreenSizeWidth
import com.pelletia.library.image.load
import mine.main.R
import mine.main.net.VipOptionBean

class VipOptionAdapter : BaseQuickAdapter<VipOptionBean, BaseViewHolder>(R.layout.item_vip_option) {

    companion object{
    }

    private var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: VipOptionBean) {
        val tv: TextView = holder.getView(R.id.tv)
        val ivSelect: ImageView = holder.getView(R.id.ivSelect)
        val img: ImageView = holder.getView(R.id.img)
        holder.setVisible(R.id.ivSelect, item.select)
        img.load(context.resources.getDrawable(item.img))
        // Takes a fifth of the screen width left after a 116 dp margin and truncates it to Int.
        // For example, a 1080 px screen at density 3 gives (1080 - 348) / 5 = 146 px.
        val width = (getScreenSizeWidth() - dp2px(68 + 48))/5
        val layoutParams = ivSelect.layoutParams
        layoutParams.width = width.toInt()
        ivSelect.layoutParams = layoutParams
        tv.text = item.text
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Each payload must be an Int, because the cast fails otherwise. Values other than 1
            // are ignored.
            for (payload in payloads) {
                val bena = data[position]
                when (payload as Int) {
                    1 -> {
                        holder.setVisible(R.id.ivSelect, bena.select)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
