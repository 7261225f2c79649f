package im.main.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import com.pelletia.library.widget.AvatarWidget

import cn.jpush.im.android.api.content.CustomContent
import cn.jpush.im.android.api.enums.ContentType
import cn.jpush.im.android.api.enums.MessageDirect
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.Message
import cn.jpush.im.android.api.options.MessageSendingOptions

import com.entity.FindTaCardInfo
import im.main.R
import im.main.Utils.MessageSender
import im.main.controller.ChatItemController

/**
 * The rows of a chat page: the conversation's messages, oldest first (a page of the newest at the start, older
 * pages added on top), each drawn by ChatItemController in the row layout of its kind and direction.
 */
class ChatItemAdapter(
    private val activity: Activity,
    private val conversation: Conversation,
    longClickListener: MessageLongClickListener,
    fragmentManager: FragmentManager
) : BaseAdapter() {

    /** Listens to long presses on a message's content; the row's position is the view's R.id.long_click_position tag. */
    interface MessageLongClickListener : View.OnLongClickListener

    /** The older chat page's listener: told the pressed row's position and view. */
    interface ContentLongClickListener {
        fun onContentLongClick(position: Int, view: View)
    }

    /** The older chat page (cn.valmevik.im ChatActivity): its listener hears the long press of a row's content. */
    constructor(
        activity: Activity,
        conversation: Conversation,
        contentLongClickListener: ContentLongClickListener,
        @Suppress("UNUSED_PARAMETER") cardInfo: FindTaCardInfo?,
        fragmentManager: FragmentManager
    ) : this(activity, conversation, object : MessageLongClickListener {
        override fun onLongClick(v: View): Boolean {
            val position = v.getTag(R.id.long_click_position) as? Int ?: return false
            contentLongClickListener.onContentLongClick(position, v)
            return true
        }
    }, fragmentManager)

    private val messages: MutableList<Message> = ArrayList()

    /** Ids of the messages this page has handed to the sender and that have no result yet. */
    private val sending: MutableSet<Int> = HashSet()

    private val itemController: ChatItemController

    /** The number of messages shown: loadOlder adds the next page above them. */
    var offset = PAGE_SIZE
        private set

    init {
        val newest = conversation.getMessagesFromNewest(0, PAGE_SIZE)
        newest.reverse()
        messages.addAll(newest)
        itemController = ChatItemController(this, activity, conversation, messages, WIDTH_RATIO, longClickListener, fragmentManager)
    }

    override fun getCount(): Int = messages.size

    override fun getItem(position: Int): Message = messages[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getViewTypeCount(): Int = LAYOUTS.size

    override fun getItemViewType(position: Int): Int {
        val msg = messages[position]
        val send = msg.direct == MessageDirect.send
        return when (msg.contentType) {
            ContentType.text -> if (send) 0 else 1
            ContentType.image -> if (send) 2 else 3
            ContentType.voice -> if (send) 4 else 5
            ContentType.custom -> customType(msg, send)
            ContentType.eventNotification, ContentType.prompt -> 6
            else -> 6
        }
    }

    private fun customType(msg: Message, send: Boolean): Int {
        val content = msg.content as? CustomContent ?: return 6
        return when (content.getStringValue("type")) {
            "customer_type_attention_replay" -> 7
            "1" -> if (send) 10 else 11
            "6" -> if (send) 8 else 9
            else -> 6
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val type = getItemViewType(position)
        val view = convertView ?: LayoutInflater.from(activity).inflate(LAYOUTS[type], parent, false).also {
            it.tag = MessageViewHolder(it)
        }
        val holder = view.tag as MessageViewHolder
        val msg = messages[position]
        when (msg.contentType) {
            ContentType.text -> itemController.bindTextMessage(msg, holder, position)
            ContentType.image -> itemController.bindImageMessage(msg, holder, position)
            ContentType.voice -> itemController.bindVoiceMessage(msg, holder, position)
            ContentType.custom -> itemController.bindCustomMessage(msg, holder)
            ContentType.eventNotification -> itemController.bindEventMessage(msg, holder)
            ContentType.prompt -> itemController.bindPromptMessage(msg, holder)
            else -> {}
        }
        return view
    }

    /** Adds a message the page made (sent or about to be) at the bottom. */
    fun addMessage(msg: Message) {
        messages.add(msg)
        sending.add(msg.id)
        notifyDataSetChanged()
    }

    /** Shows the next older page of the conversation above the rows; says how many were added. */
    fun loadOlder(): Int {
        val older = conversation.getMessagesFromNewest(messages.size, PAGE_SIZE)
        older.reverse()
        messages.addAll(0, older)
        offset = older.size
        notifyDataSetChanged()
        return older.size
    }

    /** A created message still waiting for its send result on this page (so no retry button yet). */
    fun isRetryable(msg: Message): Boolean = sending.contains(msg.id)

    /** Sends a message that failed again, from its row's retry button. */
    fun onResend(holder: MessageViewHolder, msg: Message) {
        holder.retryButton()?.visibility = View.GONE
        sending.add(msg.id)
        msg.setOnSendCompleteCallback(object : cn.jpush.im.api.BasicCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String?) {
                sending.remove(msg.id)
                activity.runOnUiThread { notifyDataSetChanged() }
            }
        })
        val options = MessageSendingOptions()
        options.isNeedReadReceipt = true
        MessageSender.send(conversation, msg, options)
    }

    /** The message's send finished (whatever its result): its row shows the result. */
    fun onSendResult(msg: Message) {
        sending.remove(msg.id)
        notifyDataSetChanged()
    }

    val lastMsg: Message?
        get() = messages.lastOrNull()

    /** Whether the last pull for older messages found any. */
    val isHasLastPage: Boolean
        get() = offset > 0

    fun getMessage(position: Int): Message? = messages.getOrNull(position)

    fun getMsgList(): List<Message> = messages

    /** Adds a message that arrived (or that the page shows without sending it) at the bottom. */
    fun addMsgToList(msg: Message) {
        messages.add(msg)
        notifyDataSetChanged()
    }

    fun addMsgListToList(list: List<Message>) {
        messages.addAll(list)
        notifyDataSetChanged()
    }

    /** A message being sent whose row waits for its result (and read receipt). */
    fun addMsgFromReceiptToList(msg: Message) = addMessage(msg)

    /** Sends the created message of this id and shows it at the bottom. */
    fun setSendMsgs(msgId: Int) {
        val msg = conversation.getMessage(msgId) ?: return
        msg.setOnSendCompleteCallback(object : cn.jpush.im.api.BasicCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String?) {
                activity.runOnUiThread { onSendResult(msg) }
            }
        })
        addMessage(msg)
        val options = MessageSendingOptions()
        options.isNeedReadReceipt = true
        MessageSender.send(conversation, msg, options)
    }

    fun removeMessage(msg: Message) {
        val index = messages.indexOfFirst { it.id == msg.id }
        if (index >= 0) {
            messages.removeAt(index)
            sending.remove(msg.id)
            notifyDataSetChanged()
        }
    }

    /** A message was revoked: its row now shows the revoked message (a notice in its place). */
    fun delMsgRetract(msg: Message) {
        val index = messages.indexOfFirst { it.serverMessageId == msg.serverMessageId }
        if (index >= 0) {
            messages[index] = msg
            notifyDataSetChanged()
        }
    }

    fun clearMsgList() {
        messages.clear()
        sending.clear()
        notifyDataSetChanged()
    }

    /** Pull for older messages: the next page goes on top (offset says how many). */
    fun dropDownToRefresh() {
        loadOlder()
    }

    /** The next pull starts above the rows shown: nothing to move, as loadOlder counts them. */
    fun refreshStartPosition() {}

    /** A read receipt changed: the row of that message draws its status again. */
    fun setUpdateReceiptCount(@Suppress("UNUSED_PARAMETER") serverMsgId: Long, @Suppress("UNUSED_PARAMETER") unReceiptCnt: Int) {
        notifyDataSetChanged()
    }

    /** A chat room: its id for the rows (admins see no other rows). */
    fun setRoomIdAndAdmin(roomId: Long, @Suppress("UNUSED_PARAMETER") isAdmin: Boolean) = setChatId(roomId)

    /** Leaving the page stops a voice that plays (the player stays for a later return). */
    fun stopMediaPlayer() {
        if (itemController.mediaPlayer.isPlaying) {
            itemController.mediaPlayer.pause()
        }
    }

    fun setChatId(chatId: Long) = itemController.setChatId(chatId)

    fun releaseMediaPlayer() = itemController.releasePlayer()

    /**
     * One row's views by their role; a role the row's layout has no view for gives null.
     */
    class MessageViewHolder(private val row: View) {
        private fun <T : View> find(id: Int): T? = row.findViewById(id)

        fun messageText(): TextView? = find(R.id.jmui_msg_content)
        fun loadingIcon(): ImageView? = find(R.id.jmui_sending_iv)
        fun retryButton(): ImageButton? = find(R.id.jmui_fail_resend_ib)
        fun statusText(): TextView? = find(R.id.text_receipt)
        fun imageView(): ImageView? = find(R.id.jmui_picture_iv)
        fun voiceIcon(): ImageView? = find(R.id.jmui_voice_iv)
        fun voiceDurationText(): TextView? = find(R.id.jmui_voice_length_tv)
        fun progressText(): TextView? = find(R.id.jmui_progress_tv)
        fun getProgressTextView(): TextView? = progressText()
        fun nicknameText(): TextView? = find(R.id.jmui_display_name_tv)
        fun jumpText(): TextView? = find(R.id.tv_jump)
        fun avatarLayout(): AvatarWidget? = find(R.id.jmui_avatar_iv)
        fun unreadDot(): ImageView? = find(R.id.jmui_read_status_iv)
        fun contentLayout(): View? = find(R.id.layout_content)
        fun bubbleLayout(): View? = find(R.id.layout_content)
        fun eventText(): TextView? = find(R.id.jmui_group_content)
        fun tipsText(): TextView? = find(R.id.tv_tips)
        fun postImage(): ImageView? = find(R.id.iv_chat_post)
        fun postTypeIcon(): ImageView? = find(R.id.iv_post_video)
        fun postTitleText(): TextView? = find(R.id.tv_post_type)
        fun postContentText(): TextView? = find(R.id.tv_post_tips)
        fun redPacketIcon(): ImageView? = find(R.id.iv_bg_red_packet)
        fun redPacketTitleText(): TextView? = find(R.id.tv_red_packet_msg)
        fun redPacketTipsText(): TextView? = find(R.id.tv_red_packet_status)

        /** No row layout has a second line under an event or a revoke notice: these roles are absent. */
        fun secondaryText(): TextView? = null
        fun revokeText(): TextView? = null
    }

    companion object {
        const val PAGE_SIZE = 18
        private const val WIDTH_RATIO = 0.5f
        private val LAYOUTS = intArrayOf(
            R.layout.jmui_chat_item_send_text, R.layout.jmui_chat_item_receive_text,
            R.layout.jmui_chat_item_send_image, R.layout.jmui_chat_item_receive_image,
            R.layout.jmui_chat_item_send_voice, R.layout.jmui_chat_item_receive_voice,
            R.layout.jmui_chat_item_group_change, R.layout.jmui_chat_attention_replay,
            R.layout.jmui_chat_item_send_post, R.layout.jmui_chat_item_receive_post,
            R.layout.jmui_chat_item_send_red_packet, R.layout.jmui_chat_item_receive_red_packet
        )
    }
}
