/*
 * Named option with mutable selected and complete flags, both false initially.
 */
package com.valmevik.shortcut.net

data class ThemeUseSelectBean(

        val name: String,

        var selected: Boolean = false,
        /**
         * 用于表示主题使用是否完成
         */
        var complete: Boolean = false
)
