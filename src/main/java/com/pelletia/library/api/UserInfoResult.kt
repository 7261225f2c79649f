/*
 * Groups a user's profile and extra info with uid, stime and etime values.
 */
package com.pelletia.library.api

data class UserInfoResult(
    var user_info: UserInfo?,
    var user_ext_info: UserExtraInfo?,

    var uid: Int,
    var stime: Int,
    var etime: Int
)
