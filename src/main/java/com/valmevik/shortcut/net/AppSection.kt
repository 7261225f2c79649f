/*
 * One list row: either a header carrying text or an app row carrying AppInfo.
 */
package com.valmevik.shortcut.net

import com.chad.library.adapter.base.entity.JSectionEntity

data class AppSection @JvmOverloads constructor(
    override var isHeader: Boolean = false,
    var header: String? = null,
    var appInfo: AppInfo? = null,
    var isExits: Boolean = false) : JSectionEntity() {

    /** An app row. */
    constructor(appInfo: AppInfo) : this(false, null, appInfo)
}
