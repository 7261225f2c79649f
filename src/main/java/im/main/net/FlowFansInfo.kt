/*
 * Immutable entry with user ids, nickname, picture url, care status and an is_new flag.
 */
package im.main.net

data class FlowFansInfo(
    val care_user_id: Int,
    val id: Int,
    val nickname: String?,
    val picurl: String?,
    val status_care: Int,
    val user_id: Int,
    val is_new: Int,
)
