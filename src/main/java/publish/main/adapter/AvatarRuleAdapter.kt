package publish.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import publish.main.R

/**
 * 上传头像规则适配器
 */
class AvatarRuleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_avatar_upload_rule) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The number comes from the holder's position in the list, so index 0 shows "1".
        holder.setText(R.id.tvCount, "" + (holder.layoutPosition - headerLayoutCount + 1))
        holder.setText(R.id.tvRule, item)
    }
}
