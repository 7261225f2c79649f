/*
 * Parcelable holder for the tutorial links nested in ConfigInfo, which here is only the widget
 * help URL.
 */
package com.pelletia.library.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConfigInfoTutorials (
    // 桌面小组件功能教学
    val widget_help_url: String = ""
) : Parcelable
