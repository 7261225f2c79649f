/*
 * Binds pinned and activity entries. Each entry shows its content over a background chosen by
 * type: TYPE_TOP gets the top background and every other type gets the activity one.
 */
package circle.main.adapter

import circle.main.R
import circle.main.net.CircleDetailTopAndActBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CircleDetailTopAdapter :
    BaseQuickAdapter<CircleDetailTopAndActBean, BaseViewHolder>(R.layout.item_circle_detail_top_act) {
    override fun convert(holder: BaseViewHolder, item: CircleDetailTopAndActBean) {
        holder.setBackgroundResource(
            R.id.ivTop, if (item.type.equals(
                    CircleDetailTopAndActBean.TYPE_TOP
                )
            ) R.mipmap.ic_circle_bg_top else R.mipmap.ic_circle_bg_act
        )
        holder.setText(R.id.tvTop, item.content)
    }
}
