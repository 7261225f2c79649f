package com.pelletia.library.api

/**
 * A course: its pages (details) and the page to open first (start).
 */
data class Info(
    var details: MutableList<Detail>? = null,
    var start: Int = 0
)
