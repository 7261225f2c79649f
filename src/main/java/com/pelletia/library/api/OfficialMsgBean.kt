/*
 * Mutable record where only nickname, avatar and last_msg are nullable, defaulting to null.
 */
package com.pelletia.library.api

data class OfficialMsgBean(
    var id: Int,
    var nickname: String? = null,
    var avatar: String? = null,
    var last_msg: String? = null,
    var type: Int,
    var last_msg_time: Long,
    var no_read_count: Int,
)
