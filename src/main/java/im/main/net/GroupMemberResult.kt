/*
 * Wraps a mutable list of GroupMemberInfo entries that cannot be null.
 */
package im.main.net

import com.pelletia.library.api.GroupMemberInfo

data class GroupMemberResult(
    val list: MutableList<GroupMemberInfo>,
)
