package com.pelletia.library.tasks

import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.UMTools
import launch.starter.task.Task

/**
 * Starts analytics and sharing once the privacy terms are agreed.
 */
class UMTask : Task() {
    override fun run() {
        UMTools.initUm(AppLifecyclesImpl.appContext)
    }

    override fun dependsOn(): MutableList<Class<out Task>> = mutableListOf(CommTask::class.java)
}
