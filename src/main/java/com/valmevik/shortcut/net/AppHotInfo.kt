/*
 * Every property has a default, so it can be built without arguments.
 */
package com.valmevik.shortcut.net

data class AppHotInfo(var id: Int = 0,var app_name: String? = null,var app_icon:String? = null,var app_url: String? = null) {
}
