/*
 * Serializable holder for one circle message record, nesting pushUserInfo and receiveInfo; numbers
 * default to 0 and objects to null.
 */
package com.obsalor.entity

import java.io.Serializable

class CircleAllMessageBean : Serializable {
    var comment_id = 0
    var content: String? = null
    var content_type: String? = null
    var create_time: Long = 0
    var match_user_comp_id = 0
    var match_user_nickname: String? = null
    var post_id = 0
    var pushUserInfo: com.obsalor.entity.MessagePushUserInfo? = null
    var receiveInfo: com.obsalor.entity.MessageReceiveInfo? = null
    var type = 0
    var user_comp_id = 0
}
