/*
 * Holds one entry of AtMeMessageBean's list, with a sender, a receiver and content; post and
 * comment ids default to zero.
 */
package im.main.net

class AtMeListBean(
    val type: Int,
    val create_time: Long,
    val content: String?,
    val content_type: String?,
    val pushUserInfo: MessagePushUserInfo?,
    val receiveInfo: MessageReceiveInfo?,
    val post_id: Int = 0,
    val comment_id: Int = 0
)
