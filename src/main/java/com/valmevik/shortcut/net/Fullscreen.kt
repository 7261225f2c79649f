/*
 * Value holder wrapping one non-null source string; equality compares that string.
 */
package com.valmevik.shortcut.net

data class Fullscreen(
    val source: String
)
