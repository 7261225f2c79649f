/*
 * Binds each VipOptionVp2Bean by loading its drawable resource into img and its text into tv, with
 * no selection state or partial updates.
 */
package mine.main.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.image.load
import mine.main.R
import mine.main.net.VipOptionVp2Bean

class VipOptionVp2Adapter : BaseQuickAdapter<VipOptionVp2Bean, BaseViewHolder>(R.layout.item_vip_option_vp2) {

    override fun convert(holder: BaseViewHolder, item: VipOptionVp2Bean) {
        val img: ImageView = holder.getView(R.id.img)
        img.load(context.resources.getDrawable(item.img))
        holder.setText(R.id.tv, item.text)
    }
}
