package im.main.net

/**
 * Every switch uses 2 for on and 1 for off, never 0; only the reply content and defaults may be
 * null.
 */
data class SwichBean(
    //	@用户开关(2开，1关)
    val at_switch: Int,
    //	自动回复内容
    val auto_reply_content: String?,
    //	自动回复内容默认内容
    val auto_reply_default: MutableList<String>?,
    //	自动回复内容开关(2开，1关)
    val auto_reply_switch: Int,
    //	关注开关(2开，1关)
    val care_switch: Int,
    //	评论开关(2开，1关)
    val comment_switch: Int,
    //	创建时间
    val create_time: Int,
    val id: Int,
    //	点赞开关(2开，1关)
    val like_switch: Int,
    //	修改时间
    val update_time: Int,
    //	用户id
    val user_id: Int,
    //	打赏开关(2开，1关)
    val zan_switch: Int
)
