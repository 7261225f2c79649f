package com.valmevik.box.corelibrary.base

import android.app.Activity
import android.app.Application
import android.content.Context
import com.common.AppContextHolder
import com.umeng.analytics.MobclickAgent

/** The older screens' way to the application and its context, and to the page statistics (Umeng). */
class App {

    /** Counts page time: each activity reports when it is resumed and paused. */
    object Helper {
        fun onResume(activity: Activity) = MobclickAgent.onResume(activity)
        fun onPause(activity: Activity) = MobclickAgent.onPause(activity)
    }

    companion object {
        @JvmStatic
        fun getContext(): Context = AppContextHolder.getContext()

        @JvmStatic
        fun getAppContext(): Context = getContext()

        @JvmStatic
        fun getInstance(): Application = getContext().applicationContext as Application

        @JvmStatic
        fun getApp(): Application = getInstance()

        @JvmStatic
        fun getAppHelper(): Helper? = Helper
    }
}
