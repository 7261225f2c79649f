/*
 * Integer constants for error and status codes, each a compile-time constant.
 */
package com.pelletia.library.api

object ErrorCode {
    const val LOCK_USER_CODE = 20021
    const val LOGIN_GET_USERINFO_ERROR = -6417//获取用户信息接口请求失败
    const val LOGIN_GET_USERINFO_RESULT_ERROR = -6418//获取用户信息接口请求成功但是结果有误

    //需要开通VIP
    const val TOOL_SAVE_NEED_VIP = 40001
}
