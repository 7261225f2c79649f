/*
 * Holds a mutable list of strings alongside a separately stored size.
 */
package com.valmevik.shortcut.net

data class Animation(val list: MutableList<String>, val size: Int)
