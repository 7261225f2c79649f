/*
 * Holds an ask record; only src and expire_time have defaults, and from_id is the only mutable
 * field.
 */
package com.gardelia.entity

data class AskBean constructor(
    val src: String? = null,
    val expire_time: Long = 0,
    val state: Int,
    val total_time: Long,
    var from_id: Int

) {
    companion object {
        const val ASK_SEND = 1
        const val ASK_RECEIVE = 2
    }
}
