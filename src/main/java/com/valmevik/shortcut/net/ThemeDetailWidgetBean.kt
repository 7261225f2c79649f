/*
 * Groups a size value with an optional list of WidgetRecommendInfo items.
 */
package com.valmevik.shortcut.net

import com.pelletia.library.api.WidgetRecommendInfo

data class ThemeDetailWidgetBean(
    val size: Int,
    val list: List<WidgetRecommendInfo>? = null
)
