package com.pelletia.library.api

/**
 * One day of the weekly check-in: receive_status tells whether its reward was taken (0 not yet).
 */
data class HomeSignInItemInfo(
    var receive_status: Int = 0
)
