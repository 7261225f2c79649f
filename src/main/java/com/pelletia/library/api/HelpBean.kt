package com.pelletia.library.api

/**
 * A help (course) answer: its info.
 */
data class HelpBean(
    var info: Info
)
