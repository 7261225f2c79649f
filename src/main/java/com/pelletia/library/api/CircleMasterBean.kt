/*
 * Plain holder of a circle's id, name, logo, admin type and serve time.
 */
package com.pelletia.library.api

data class CircleMasterBean(
    var circle_id: Int = 0,
    val circle_name: String? = null,
    val circle_logo: String? = null,
    val admin_type: Int = 0,
    val serve_time: Int = 0
)
