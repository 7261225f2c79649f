package com.pelletia.library.arouter.provider

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 极光
 */
interface IJPushProvider : IProvider {
    //初始化极光
    fun initJPush()

    //清除别名
    fun clearAlias()

    //设置别名
    fun initAlias()

    /**
     * 延时设置别名
     * @param delayTime 延迟时间
     */
    fun initOpenAppAlias(delayTime: Long)

    //跳转到聊天列表界面
    fun goToChatListActivity(context: Context, extras: Bundle?)

    /**
     * 点击Push跳转的处理
     */
    fun detailJPushJump(context: Context, intent: Intent, changeTable: ((isTop:Int) -> Unit))
}
