/*
 * Holds two lazily created shared executors: an elastic pool, and a single thread that runs tasks
 * one at a time in submission order.
 */
package com.pelletia.library.utils

import okhttp3.internal.Util
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 描述：线程池工具类
 */
object ThreadPool {
    /**
     * Zero core threads with a SynchronousQueue hand each task to an idle thread or a new one, and
     * idle threads end after 60 seconds. Threads are named from "Tools" and are not daemons.
     */
    val executorService: ThreadPoolExecutor by lazy {
        ThreadPoolExecutor(
            0, Int.MAX_VALUE,
            60.toLong(), TimeUnit.SECONDS,
            SynchronousQueue(), Util.threadFactory("Tools", false)
        )
    }
    val singleThreadExecutor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }
}
