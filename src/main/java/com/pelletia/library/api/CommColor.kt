/*
 * Pairs an optional color string, null by default, with a vip number.
 */
package com.pelletia.library.api

data class CommColor(val color:String? = null, val vip:Int)
