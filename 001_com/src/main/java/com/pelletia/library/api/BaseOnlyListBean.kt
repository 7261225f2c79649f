package com.pelletia.library.api

/**
 * An answer whose body is a plain list.
 */
data class BaseOnlyListBean<T>(
    var code: Int,
    var msg: String?,
    var data: List<T>
)
