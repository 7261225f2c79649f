/*
 * Claims entries of type 1 with card_type 2 and type_setting 3 or 4. All binding is handed to the
 * outer adapter's commonPostHolder, together with type_setting and the jx_child3 child layout.
 */
package post.multi.adapter

import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.recyclerview.base.ItemViewDelegate
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import find.bean.DynamicInfo

class Wall3Delegate(private val owner: Wall3DelegateFactory) : ItemViewDelegate<DynamicInfo> {
    override fun getItemViewLayoutId(): Int = R.layout.recycler_item_reveal_wall_jx3

    override fun isForViewType(info: DynamicInfo?, position: Int): Boolean =
        info != null && info.type == 1 && info.card_type == 2 && (info.type_setting == 3 || info.type_setting == 4)

    override fun convert(holder: ViewHolder?, info: DynamicInfo?, position: Int) {
        // info is asserted non-null here, and Wall2Delegate makes this same call for type_setting
        // 1 and 2.
        owner.adapter.commonPostHolder(
            holder,
            info!!,
            position,
            info!!.type_setting,
            R.layout.recycler_item_reveal_wall_jx_child3
        )
    }
}
