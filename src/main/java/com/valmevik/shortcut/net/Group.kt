/*
 * Combines a Fullscreen value with a non-null list of strings.
 */
package com.valmevik.shortcut.net

data class Group(
    val fullscreen: Fullscreen,
    val list: List<String>
)
