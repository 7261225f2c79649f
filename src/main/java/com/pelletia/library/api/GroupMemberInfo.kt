package com.pelletia.library.api

/**
 * A member of a chat group.
 */
data class GroupMemberInfo(
    var user_id: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null
)
