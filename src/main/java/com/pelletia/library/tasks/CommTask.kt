package com.pelletia.library.tasks

import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.ObjectBox
import com.liulishuo.filedownloader.FileDownloader
import launch.starter.task.Task

/**
 * Start-up work needed before anything else, consent or not: the local database and the file downloader (fonts, widget
 * animations, post pictures and videos go through FileDownloader, which refuses work until it is set up).
 */
class CommTask : Task() {
    override fun run() {
        ObjectBox.init(AppLifecyclesImpl.appContext)
        FileDownloader.setup(AppLifecyclesImpl.appContext)
    }
}
