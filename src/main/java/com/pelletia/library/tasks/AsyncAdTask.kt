/*
 * A startup task that sets up ads through RouterHelper and logs the time this took in milliseconds
 * at error level.
 */
package com.pelletia.library.tasks

import android.util.Log

import com.pelletia.library.arouter.RouterHelper

import launch.starter.task.Task

class AsyncAdTask() : Task() {
    override fun run() {
        val currentTimeMillis = System.currentTimeMillis()
        RouterHelper.initAd()
        Log.e("zzs", "initAd: ${System.currentTimeMillis() - currentTimeMillis}")
    }
}
