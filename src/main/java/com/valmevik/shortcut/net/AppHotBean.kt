/*
 * Wraps a nullable AppHotInfo list, so hot may be null rather than empty.
 */
package com.valmevik.shortcut.net

data class AppHotBean(var hot: List<AppHotInfo>?) {
}
