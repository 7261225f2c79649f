/*
 * Serializable author record; is_follow defaults to 2 and the rest to empty.
 */
package com.valmevik.shortcut.net

import java.io.Serializable

data class AuthorInfo(
    var id: Int =0,
    var nickname:String?=null,
    var avatar: String?=null,
    var is_follow: Int = 2
) :Serializable{

}
