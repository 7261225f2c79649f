/*
 * Callback for an icon tap, carrying a row index and an icon position.
 */
package com.valmevik.shortcut.mvp.ui.adapter

interface OnIconClickListener {
    fun onIconClick(item: Int, position: Int)
}
