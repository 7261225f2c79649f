/*
 * Holds one daily task's fields. Only complete_num and is_complete are var, so they are the only
 * fields that can change after construction.
 */
package com.pelletia.library.api

data class DailyTaskBean(
    val btnname: String?,
    val btnname_com: String?,
    var complete_num: Int,
    val desc: String?,
    val experience: Int,
    val icon: String?,
    val id: Int,
    var is_complete: Int,
    val msg: String?,
    val name: String?,
    val num: Int,
    val reward: Int,
    val url: String?
)
