package com.valmevik.shortcut.net

/**
 *   Desc : 添加快捷方式使用实体类
 */
data class ShortcutInfo(
    var label: String,
    var drawableRes: String,
    var packageName: String
)
