package com.obsalor.helper

import android.content.Context
import android.os.Handler
import android.os.Looper

import cn.jpush.android.api.JPushMessage

/**
 * Results of JPush tag, alias and mobile-number calls. An alias call of ours that timed out
 * (JPush code 6002) is tried again a minute later; other results need nothing.
 */
class PushCallbackManager private constructor() {

    companion object {
        private const val CODE_TIMEOUT = 6002
        private const val RETRY_DELAY_MILLIS = 60_000L

        private val instance = PushCallbackManager()

        @JvmStatic
        fun getInstance(): PushCallbackManager? = instance
    }

    private val handler = Handler(Looper.getMainLooper())

    fun onTagOperatorResult(context: Context, message: JPushMessage) {
    }

    fun onCheckTagOperatorResult(context: Context, message: JPushMessage) {
    }

    fun onAliasOperatorResult(context: Context, message: JPushMessage) {
        if (message.sequence == MessageRouter.ALIAS_SEQUENCE && message.errorCode == CODE_TIMEOUT) {
            handler.postDelayed({ MessageRouter.initAlias() }, RETRY_DELAY_MILLIS)
        }
    }

    fun onMobileNumberOperatorResult(context: Context, message: JPushMessage) {
    }
}
