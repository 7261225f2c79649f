/*
 * Download completion callback that ignores the response code, description and file entirely.
 */
package im.main.controller

import cn.jpush.im.android.api.callback.DownloadCompletionCallback

import java.io.File

class NoOpDownloadCallback : DownloadCompletionCallback() {
    override fun onComplete(responseCode: Int, desc: String, file: File) {}
}
