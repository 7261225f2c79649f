/*
 * Serializable app record with name, package, version and icon data.
 */
package com.valmevik.shortcut.net

import android.graphics.drawable.Drawable
import java.io.Serializable

data class AppInfo(
    var name: String?,
    @Transient
    var icon : Drawable? = null,
    var iconRes: Int = 0,
    var packageName: String?,
    var localPackageName: String? = null,
    var versionCode: Int = 0,
    var versionName: String? = null,
    var iconByte:ByteArray? = null,
    var pinyin: String? = null,
    var jianpin: String? = null,
    var word: String? = null
) : Serializable
