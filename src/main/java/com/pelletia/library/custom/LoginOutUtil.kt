/*
 * Logs the user out: clears stored login data, posts "EVENT_LOGIN_OUT" with 0, then calls
 * RouterHelper.showPatRemoveDataBase.
 */
package com.pelletia.library.custom

import com.jess.arms.integration.EventBusManager
import com.pelletia.library.arouter.RouterHelper

/**
 * 注销登录方法
 */
fun logoff(){
    UserInfoExt.clearLoginData()
    //发送退出登录的EventBus
    EventBusManager.getInstance().post(0, "EVENT_LOGIN_OUT")//登出
    RouterHelper.showPatRemoveDataBase()
}
