/*
 * One widget type entry with a required id and an optional name.
 */
package com.pelletia.library.api

data class WidgetsTypeList(
    val id: Int,
    val name: String? = null
)
