/*
 * Holds a nullable deal id and a nullable Double bidfloor that defaults to 0.0.
 */
package com.valmevik.ntadsdk.ad.kd.bean

data class Deal(
    val id: String? = null,
    val bidfloor: Double? = 0.0
)
