package im.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.OfficialMsgBean
import com.pelletia.library.custom.TimeUtil
import com.pelletia.library.image.loadCircleImage
import im.main.R

/** The official entries above the chats (官方大大, activity notices): name, last message, when, unread count. */
class ConversationHeadAdapter : BaseQuickAdapter<OfficialMsgBean, BaseViewHolder>(R.layout.item_conversation) {

    override fun convert(holder: BaseViewHolder, item: OfficialMsgBean) {
        holder.getView<ImageView>(R.id.ivHead).loadCircleImage(item.avatar)
        holder.setText(R.id.tvName, item.nickname)
            .setText(R.id.tvDes, item.last_msg)
            .setText(R.id.tvTime, if (item.last_msg_time > 0) TimeUtil.getDateMM_DD_HH_MM(item.last_msg_time * 1000L) else "")
            .setText(R.id.noReadCount, if (item.no_read_count > 99) "99+" else item.no_read_count.toString())
            .setGone(R.id.noReadCount, item.no_read_count <= 0)
    }
}
