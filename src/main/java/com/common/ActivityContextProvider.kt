package com.common

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * The activity on top for code of the older app that needs an activity context and has none at
 * hand; the application context when no activity is open.
 */
object ActivityContextProvider {

    @JvmStatic
    fun currentActivity(): Activity? = ActivityUtils.getTopActivity()

    @JvmStatic
    fun getContext(): Context = currentActivity() ?: Utils.getApp()
}
