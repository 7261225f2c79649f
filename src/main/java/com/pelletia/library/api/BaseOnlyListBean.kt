package com.pelletia.library.api

/**
 * An answer whose body is a plain list.
 */
data class BaseOnlyListBean<out T>(
    val code: Int,
    val msg: String?,
    val data: List<T>
)
