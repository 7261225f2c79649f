/*
 * Holds a post id and whether that post now has a praise.
 */
package com.pelletia.library.api

data class PostPraiseChange(var postId: Int, var hasPraise: Boolean)
