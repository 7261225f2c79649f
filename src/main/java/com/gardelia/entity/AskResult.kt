/*
 * Wraps an optional AskBean that is null by default.
 */
package com.gardelia.entity

data class AskResult constructor(
    val ask: AskBean? = null
)
