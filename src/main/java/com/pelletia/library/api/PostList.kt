/*
 * Groups two PostInfo lists, a Next value and an optional start time.
 */
package com.pelletia.library.api

data class PostList(
    val circle_con_list: List<PostInfo>,
    val postInfo_list: List<PostInfo>,
    val next: Next,
    val start_time: String?
)
