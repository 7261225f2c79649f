/*
 * Sends an event id and its parameter map to Umeng's MobclickAgent.onEventObject, using the
 * application context from Utils.getApp(), so callers need no Context.
 */
package com.pelletia.library.statistics

import android.app.Application
import android.content.Context

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

object UmStatistic {
    const val TAG = "UmStatistic"
    private fun umEventLog(context: Context, eventId: String, map: Map<String, String>) {
        MobclickAgent.onEventObject(context, eventId, map)
    }

    fun eventLog(eventId: String, map: Map<String, String>) {
        val application: Application = Utils.getApp()
        umEventLog(application, eventId, map)
    }

}
