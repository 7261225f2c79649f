package com.pelletia.library.logcollection.bean

/**
 * The log server's access token and its expiry time.
 */
data class AccessTokenBean(var access_token: String?, var expire: Long)
