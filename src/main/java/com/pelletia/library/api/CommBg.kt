/*
 * Describes a background choice: an optional image string, a vip number, and whether it is a plain
 * color.
 */
package com.pelletia.library.api

data class CommBg(var image:String? = null, val vip:Int, val isColor:Boolean = false)
