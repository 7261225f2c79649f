/*
 * Caches a video or image from its URL and later finds the cached copy on disk. Both lookups
 * derive a file name from the URL and look for that name in FileDownUtils.getAppPath(false). The
 * cache is therefore keyed only by file name, so two URLs ending in the same name map to one local
 * file.
 */
package com.pelletia.library.custom

import android.text.TextUtils
import com.pelletia.library.FileDown.FileDownUtils
import java.io.File

/**
 * 视频缓存工具类
 */
object DownLoadVideoUtil {

    /**
     * 从Url中截取文件名
     */
    private fun getDownloadFileName(url: String): String {
        // Takes the text after the last slash and cuts it at the first question mark; for example,
        // a/b/clip.mp4?t=1 gives clip.mp4. No slash, or a slash at the very end, gives an empty
        // name.
        if (!TextUtils.isEmpty(url)) {
            var position = url.lastIndexOf("/")
            if (position > -1) {
                val end = position + 1
                var downloadFileName = url.substring(end)
                position = downloadFileName.indexOf("?")
                if (position > -1) {
                    downloadFileName = downloadFileName.substring(0, position)
                }
                return downloadFileName
            }
        }
        return ""
    }


    /**
     * 视频或图片缓存
     */
    fun downVideoOrImage(url: String, isImage: Boolean, block:() ->Unit) {
        val urls = ArrayList<String>()
        urls.add(url)
        FileDownUtils.instance().downSignalNoRequestPermission(url, isImage, false) {
            // block runs before hideLoading, and the success and failure paths both hide the
            // loading indicator.
            onSuccess {
                block.invoke()
                hideLoading()
            }
            onFail {
                showToastShort(it)
                hideLoading()
            }
        }
    }

    /**
     * 获取到本地的url
     */
    fun getLocalUrl(url: String?): String? {

        // Starts from the given url, so an empty input, an empty derived name or a missing cached
        // file all return the input unchanged.
        var localUrl: String? = url
        if (TextUtils.isEmpty(url)) {
            return localUrl
        }
        var downloadFile: File
        val downLoadFileName = getDownloadFileName(url!!)

        if (!TextUtils.isEmpty(downLoadFileName)) {
            //验证文件是否存在
            downloadFile = File(FileDownUtils.getAppPath(false), downLoadFileName)
            if (downloadFile.exists()) {
                localUrl = downloadFile.absolutePath
            }
        }
        return localUrl
    }

    /**
     * 视频或者图片是否存在
     */
    fun hasDownload(url :String?) :Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }

        val downLoadFileName = getDownloadFileName(url!!)
        if (!TextUtils.isEmpty(downLoadFileName)) {
            //验证文件是否存在
            val file = File(FileDownUtils.getAppPath(false), downLoadFileName)
            return  file.exists()
        }
        return false
    }
}
