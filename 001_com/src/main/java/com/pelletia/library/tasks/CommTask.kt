package com.pelletia.library.tasks

import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.ObjectBox
import launch.starter.task.Task

/**
 * Start-up work needed before anything else, consent or not: the local database.
 */
class CommTask : Task() {
    override fun run() {
        ObjectBox.init(AppLifecyclesImpl.appContext)
    }
}
