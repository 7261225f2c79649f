/*
 * Mirrors a push payload as nested mutable holders: body holds the display fields and extra holds
 * only an id. Unlike the other entities, it is not Serializable.
 */
package com.obsalor.entity

class PushInfo {
    var body: BodyBean? = null
    var display_type: String? = null
    var extra: ExtraBean? = null
    var msg_id: String? = null
    var random_min = 0

    class ExtraBean {
        var id: String? = null
    }

    class BodyBean {
        var after_open: String? = null
        var custom: String? = null
        /**
         * The play_ flags are stored as strings, not booleans.
         */
        var play_lights: String? = null
        var play_sound: String? = null
        var play_vibrate: String? = null
        var text: String? = null
        var ticker: String? = null
        var title: String? = null
    }
}
