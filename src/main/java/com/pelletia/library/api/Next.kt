/*
 * Immutable record of page and top_sign integers plus sign and offset strings.
 */
package com.pelletia.library.api

data class Next(
    val page: Int,
    val sign: String,
    val top_sign: Int,
    val offset: String
)
