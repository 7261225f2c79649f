/*
 * Serializable holder for id, nickname and picurl; unset fields stay 0 or null.
 */
package com.obsalor.entity

import java.io.Serializable

class MessagePushUserInfo : Serializable {
    var id = 0
    var nickname: String? = null
    var picurl: String? = null
}
