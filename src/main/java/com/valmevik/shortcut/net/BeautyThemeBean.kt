/*
 * Immutable theme entry record whose four string fields are nullable and default to null.
 */
package com.valmevik.shortcut.net

data class BeautyThemeBean(
    val ad: Int,
    val author: String?=null,
    val id: Int,
    val name: String?=null,
    val need_update_ver: Int,
    val pc: String?=null,
    val times: Int,
    val ver: String?=null,
    val vip: Int
)
