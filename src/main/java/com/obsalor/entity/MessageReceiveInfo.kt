/*
 * Serializable holder for receiver fields; con_img stays null until a list is set.
 */
package com.obsalor.entity

import java.io.Serializable

class MessageReceiveInfo : Serializable {
    var con: String? = null
    var con_img: List<String>? = null
    var receiver_id = 0
    var receiver_user_id = 0
}
