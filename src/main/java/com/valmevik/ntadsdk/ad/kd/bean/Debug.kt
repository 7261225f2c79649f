/*
 * Holds two mutable, nullable Int codes, action_type and landing_type, each defaulting to 0.
 */
package com.valmevik.ntadsdk.ad.kd.bean

data class Debug(
    var action_type: Int? = 0,
    var landing_type: Int? = 0
)
