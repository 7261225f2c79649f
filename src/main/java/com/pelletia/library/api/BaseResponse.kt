package com.pelletia.library.api

/**
 * The envelope of every API answer: code 200 means success, msg tells why not, data is the body.
 */
data class BaseResponse<out T>(
    val code: Int,
    val msg: String?,
    val data: T
)
