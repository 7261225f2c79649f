/*
 * Holds one icon entry with its install and selection flags, parcelable for passing through
 * Android Bundles.
 */
package com.valmevik.shortcut.net

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from all eight constructor properties.
 */
@Parcelize
data class IconBean(
    var id: String? = null,
    var icon_name: String? = null,
    var icon_img: String? = null,
    var app_name: String? = null,
    var scheme: String = "",
    var isInstalled: Boolean = false,
    var isSelected: Boolean = false,
    var isInstallIcon: Boolean = false
) : Parcelable
