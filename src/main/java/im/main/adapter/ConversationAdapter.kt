package im.main.adapter

import android.view.View
import android.widget.ImageView
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.enums.ContentType
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.UserInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.TimeUtil
import com.pelletia.library.image.loadCircleImage
import im.main.R

/**
 * The chats of the chat list: who (or which group), the latest message, when, and the unread count. A row opens its
 * chat; its swipe menu deletes it. Both reach the listener with the row's data index.
 */
class ConversationAdapter : BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.item_conversation_list) {

    /** What a tap on a row or on its delete button asks for. */
    interface ConversationItemClickListener {
        fun onItemDelete(position: Int)
        fun onItemClick(position: Int)
    }

    private var itemClickListener: ConversationItemClickListener? = null

    fun setItemClickListener(listener: ConversationItemClickListener) {
        itemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: Conversation) {
        val user = item.targetInfo as? UserInfo
        holder.getView<ImageView>(R.id.iv_avatar).loadCircleImage(user?.avatar)
        holder.setText(R.id.tv_nickname, item.title)
            .setText(R.id.tv_last_message, lastMessageText(item))
            .setText(R.id.tv_time, if (item.lastMsgDate > 0) TimeUtil.getDateMM_DD_HH_MM(item.lastMsgDate) else "")
        val count = item.unReadMsgCnt
        holder.setText(R.id.tv_message_count, if (count > 99) "99+" else count.toString())
            .setGone(R.id.tv_message_count, count <= 0)
        holder.setGone(R.id.iv_logo, item.type != ConversationType.group)
        holder.getView<View>(R.id.tv_delete).setOnClickListener {
            itemClickListener?.onItemDelete(holder.layoutPosition - headerLayoutCount)
        }
        holder.getView<View>(R.id.constraint_root).setOnClickListener {
            itemClickListener?.onItemClick(holder.layoutPosition - headerLayoutCount)
        }
    }

    private fun lastMessageText(item: Conversation): String {
        val message = item.latestMessage ?: return ""
        return when (message.contentType) {
            ContentType.text -> (message.content as? TextContent)?.text ?: ""
            ContentType.image -> "[图片]"
            ContentType.voice -> "[语音]"
            else -> ""
        }
    }
}
