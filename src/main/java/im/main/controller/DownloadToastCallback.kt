/*
 * Download completion callback that only reports the outcome to the user as a short toast.
 */
package im.main.controller

import cn.jpush.im.android.api.callback.DownloadCompletionCallback

import com.pelletia.library.custom.CustomToastUtils

import im.main.R

import java.io.File

class DownloadToastCallback : DownloadCompletionCallback() {
    override fun onComplete(responseCode: Int, desc: String, file: File) {
        // A response code of 0 counts as success; any other code shows the fetch-failed toast.
        if (responseCode == 0) {
            CustomToastUtils.showShort(R.string.download_completed_toast)
        } else {
            CustomToastUtils.showShort(R.string.file_fetch_failed)
        }
    }
}
