/*
 * Event payload carrying the picked hex color and the caller's from value.
 */
package com.pelletia.library.widget.colorPicker

data class ColorPicker(val color: String, val from: String) {
}
