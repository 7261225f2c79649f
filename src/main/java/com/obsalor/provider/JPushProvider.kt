/*
 * Registers an IJPushProvider at an ARouter path. Every method except init passes its arguments
 * unchanged to the matching MessageRouter method, so all push behaviour comes from MessageRouter.
 */
package com.obsalor.provider

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.obsalor.helper.MessageRouter
import com.pelletia.library.arouter.provider.IJPushProvider

@Route(path = "/jpushmode/Provider")
class JPushProvider : IJPushProvider {
    override fun initJPush() {
        MessageRouter.initJPush()
    }

    /**
     * Left empty, so nothing is set up when ARouter creates this provider and calls init.
     */
    override fun init(context: Context?) {

    }

    override fun clearAlias() {
        MessageRouter.clearAlias()
    }

    override fun initAlias() {
        MessageRouter.initAlias()
    }

    override fun goToChatListActivity(context: Context, extras: Bundle?) {
        MessageRouter.goToChatListActivity(context, extras)
    }

    /**
     * changeTable is passed through so MessageRouter can call back into the caller with a
     * tableIndex.
     */
    override fun detailJPushJump(
        context: Context,
        intent: Intent,
        changeTable: (tableIndex: Int) -> Unit
    ) {
        MessageRouter.detailJPushJump(context, intent, changeTable)
    }

    override fun initOpenAppAlias(delayTime: Long) {
        MessageRouter.initOpenAppAlias(delayTime)
    }
}
