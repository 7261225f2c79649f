package com.pelletia.library.api

/**
 * The check-in state: the week's days (config_list), the days checked in so far (total), the
 * words of encouragement, and whether today's reward was taken (receive_status).
 */
data class HomeSignInInfo(
    var config_list: List<HomeSignInItemInfo>? = null,
    var total: Int = 0,
    var words: String? = null,
    var receive_status: Int = 0
)
