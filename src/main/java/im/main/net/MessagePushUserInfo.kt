/*
 * Holds the user info behind AtMeListBean's pushUserInfo: an id with an optional nickname and
 * picture url.
 */
package im.main.net

data class MessagePushUserInfo(
    val id: Int,
    val nickname: String?,
    val picurl: String?,
)
