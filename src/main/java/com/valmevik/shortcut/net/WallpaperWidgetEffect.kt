/*
 * Carries one effect item whose type code, one of the three constants below, marks which nullable
 * payload applies: wallpaper strings, recommended widgets or a desk effect.
 */
package com.valmevik.shortcut.net

import com.pelletia.library.api.DeskEffectBean
import com.pelletia.library.api.WidgetRecommendInfo

data class WallpaperWidgetEffect(
    val type: Int,
    val wallpaper: MutableList<String>? = null,
    val widgetList: MutableList<WidgetRecommendInfo>? = null,
    var deskEffect: DeskEffectBean? = null // 对应的桌面效果信息
) {
    companion object {
        const val TYPE_WALLPAPER = 1
        const val TYPE_WIDGET = 2
        const val TYPE_DESK_EFFECT = 3
    }
}
