/*
 * Holds one palette entry: its hex string and its parsed int color.
 */
package com.pelletia.library.widget.colorPicker

data class ColorBean(val colorString: String, val colorInt: Int) {
}
