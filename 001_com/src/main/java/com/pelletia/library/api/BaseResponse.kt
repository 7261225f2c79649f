package com.pelletia.library.api

/**
 * The envelope of every API answer: code 200 means success, msg tells why not, data is the body.
 */
data class BaseResponse<T>(
    var code: Int,
    var msg: String?,
    var data: T
)
