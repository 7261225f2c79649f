/*
 * Pairs a nullable help_video with a nullable LauncherBeautyBean list that defaults to null.
 */
package com.valmevik.shortcut.net

data class BeautyResult(
    val help_video: String?,
    val list: List<LauncherBeautyBean>? =null
)
