package im.main.net

data class SystemMessageBean(
    val id: Int,
    val uid: Int,
    val desc: String? = null,
    val title: String? = null,
    val addtime: Long,
    val post_img: String? = null,
    val post_con: String? = null,
    val jump_type: Int,
    val title_color_type: Int,
    val target_id: Int,
    val target_url: String? = null,
    val icon_type: Int,
    val sender_account: OfficialInfo? = null,
    val status: Int,
    val community: SystemH5Bean? = null,
    val isNewMessage: Boolean,
)
