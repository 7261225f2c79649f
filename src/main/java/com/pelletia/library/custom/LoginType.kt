package com.pelletia.library.custom

/**
 * @DESC ：登录类型
 */
object LoginType {

    /**
     * QQ登录
     */
    const val LOGIN_TYPE_QQ = 1

    /**
     * Phone登录
     */
    const val LOGIN_TYPE_PHONE = 2

    /**
     * WeChat登录
     */
    const val LOGIN_TYPE_WECHAT = 3

    /**
     * 一件登录
     */
    const val LOGIN_TYPE_ONE_KEY = 4

    /**
     * 游客登录
     */
    const val LOGIN_TYPE_TOURIST = 5

}
