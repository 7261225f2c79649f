package com.pelletia.library.api

/**
 * A page of a list answer.
 */
data class BaseListBean<T>(
    var list: MutableList<T>
)
