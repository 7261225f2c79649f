/*
 * Wraps an optional ObsInfoBean under obs_info, null when absent.
 */
package com.pelletia.library.api

data class ObsInfo(
    val obs_info: ObsInfoBean? = null
)
