/*
 * Holds a nullable help video string and a nullable theme entry list.
 */
package com.valmevik.shortcut.net

data class BeautyThemeResult(
    val help_video: String?,
    val list: List<BeautyThemeBean>?=null
)
