/*
 * Scans one file into the media store. scanFile opens the connection, the connected callback scans
 * the file's absolute path with no MIME type, and completion disconnects before notifying the
 * optional listener.
 */
package com.pelletia.library.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

/**
 * 描述：媒体扫描
 */
class SingleMediaScanner(val context: Context, val mFile: File, val listener: ScanListener?) :
    MediaScannerConnection.MediaScannerConnectionClient {
    /**
     * Created on first access, which is normally scanFile, with this object as the connection
     * client.
     */
    private val mMs: MediaScannerConnection? by lazy {
        MediaScannerConnection(context.applicationContext, this)
    }

    override fun onMediaScannerConnected() {
        mMs!!.scanFile(mFile.absolutePath, null)
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        mMs!!.disconnect()
        listener?.onScanFinish()
    }

    fun scanFile() {
        mMs?.connect()
    }

    /**
     * 扫描结束的回调
     */
    interface ScanListener {
        fun onScanFinish()
    }
}
