/*
 * Immutable holder of seven non-null string fields, all required at construction.
 */
package com.pelletia.library.api

data class ObsInfoBean(
    val access: String,
    val expires_at: String,
    val secret: String,
    val securitytoken: String,
    val bucket_name: String,
    val endpoint: String,
    val obs_url: String
)
