/*
 * Binds emoticon-style posts in the reveal wall list through the shared adapter. The adapter
 * selects this delegate via isForViewType, then calls convert, which passes the item to the
 * adapter's common post binder with this delegate's child layout.
 */
package post.multi.adapter

import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.recyclerview.base.ItemViewDelegate
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder

import find.bean.DynamicInfo

class Emoticons3Delegate(
    val provider: Emoticons3DelegateProvider
) : ItemViewDelegate<DynamicInfo> {
    override fun getItemViewLayoutId(): Int {
        return R.layout.recycler_item_reveal_emotions3
    }

    /**
     * Matches type 1 posts whose type_setting is 3, 4 or 9, unless card_type is 2. For example,
     * type 1 with setting 9 and card_type 1 matches, while the same item with card_type 2 does
     * not.
     */
    override fun isForViewType(item: DynamicInfo?, position: Int): Boolean {
        return item != null && item.type == 1 && (item.type_setting == 3 || item.type_setting == 4 || item.type_setting == 9) && item.card_type != 2
    }

    override fun convert(
        holder: ViewHolder?,
        t: DynamicInfo?,
        position: Int
    ) {
        val adapter: RevealWallAdapter = this.provider.adapter
        // The item's type_setting is passed through so the adapter's shared binder can vary the
        // post per setting.
        adapter.commonPostHolder(holder, t!!, position, t.type_setting, R.layout.recycler_item_reveal_emotions_child3)
    }
}
