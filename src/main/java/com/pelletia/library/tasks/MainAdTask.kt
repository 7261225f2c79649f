package com.pelletia.library.tasks

import com.pelletia.library.arouter.RouterHelper
import launch.starter.task.Task

/**
 * Starts the ad SDKs once the privacy terms are agreed (not in review mode).
 */
class MainAdTask : Task() {
    override fun run() {
        RouterHelper.initAd()
    }

    override fun dependsOn(): MutableList<Class<out Task>> = mutableListOf(CommTask::class.java)
}
