/*
 * Bundles a room top bean, the admin members, a circle id and a member count.
 */
package im.main.net

import com.pelletia.library.api.GroupMemberInfo

data class ChatGroupInfo(
    val top: ChatRoomTopBean,
    val admins: MutableList<GroupMemberInfo>,
    val circle_id: Int,
    val member_count: Int
)
