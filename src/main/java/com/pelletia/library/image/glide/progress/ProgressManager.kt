package com.pelletia.library.image.glide.progress

/** Told how far a load got: finished, percent done, bytes read of total. */
typealias OnProgressListener = (isComplete: Boolean, percentage: Int, bytesRead: Long, totalBytes: Long) -> Unit

/**
 * Progress listeners by the load's model (its string form); a listener is told once the load
 * ends and then dropped.
 */
object ProgressManager {
    private val listeners = HashMap<String, OnProgressListener>()

    @JvmStatic
    fun addListener(url: String, listener: OnProgressListener?) {
        if (listener != null) listeners[url] = listener
    }

    @JvmStatic
    fun getProgressListener(url: String): OnProgressListener? = listeners[url]

    @JvmStatic
    fun removeListener(url: String) {
        listeners.remove(url)
    }

    /** The load of url ended: its listener hears 100% when it succeeded, and is dropped. */
    @JvmStatic
    fun finish(url: String, success: Boolean) {
        val listener = listeners.remove(url) ?: return
        listener(true, if (success) 100 else 0, 0L, 0L)
    }
}
