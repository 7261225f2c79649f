/*
 * Describes one share-dialog entry; each constructor fills either resId or icon and leaves the
 * other at its default, 0 or empty.
 */
package com.belviria.share

class ShareItem {
    constructor(name: String, type: Int, resId: Int) {
        this.name = name
        this.type = type
        this.resId = resId
    }

    constructor(name: String, type: Int, icon: String) {
        this.name = name
        this.type = type
        this.icon = icon
    }

    @JvmField
    var name = ""
    @JvmField
    var icon = ""
    @JvmField
    var type = 0
    @JvmField
    var resId = 0
}
