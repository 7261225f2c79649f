/*
 * Immutable data holder for a post: id, con, user_id, type and con_img.
 */
package com.pelletia.library.api

data class PostSimpleBean(val id: Int, val con: String?, val user_id: Int, val type: Int, val con_img: List<String>?)
