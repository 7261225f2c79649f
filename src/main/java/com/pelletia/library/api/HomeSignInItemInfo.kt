package com.pelletia.library.api

/**
 * One day of the weekly check-in: its id, and receive_status, whether its reward was taken (0 not yet).
 */
data class HomeSignInItemInfo(
    var receive_status: Int = 0,
    var id: Int = 0
)
