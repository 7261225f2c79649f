/*
 * Downloads files from URLs with the FileDownloader library, either one file on its own or a list
 * run as a sequential queue, and can copy each finished file into the shared media collection. The
 * companion object works out folders: the app's own DCIM or Movies folder, or a public camera
 * folder on devices below API 29. In the group path, downGroupNoPermission fills fileTasks,
 * start() runs them under one shared listener, and that listener appends to filePathList and
 * reports success once the counts match. The single path gives its task its own listener and
 * returns the task id, which pauseDownload accepts. Per-call settings live on the instance, and
 * instance() returns a new object each time.
 */
package com.pelletia.library.FileDown

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.getFileNameAndExtension
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class FileDownUtils {
    /**
     * Picks the image or video MIME type and collection in save2Album; each download entry sets
     * it, and saveVideo2Album forces it to false.
     */
    private var mDownImg = true
    /**
     * Tasks built by downGroupNoPermission; its size is the total that completion counting
     * compares against.
     */
    private var fileTasks: MutableList<BaseDownloadTask> = mutableListOf()
    /**
     * Paths of finished group tasks in completion order, handed to onSuccessAction once every task
     * is done.
     */
    private var filePathList: MutableList<String> = mutableListOf()
    private var completeTaskList: MutableList<BaseDownloadTask> = mutableListOf()
    /**
     * setSavePath does nothing while this is null, so the entry methods assign it before choosing
     * a save root.
     */
    private var mContext: Context? = null
    /**
     * Listener shared by the queue; each callback compares a task's listener with this reference
     * and returns early when they differ.
     */
    private var downloadListener: FileDownloadListener? = null
    private var mFileUrlList: List<String> = mutableListOf()

    /**
     * Caller callbacks built from the DSL block passed to each download method.
     */
    private var outListener: OnDownFileListener? = null

    companion object {
        /**
         * Writes the bitmap as a quality-100 JPEG into the cache dir, named after the current time
         * in milliseconds. The path is returned even if compression throws, because the exception
         * is only logged.
         */
        fun saveToCache(bitmap: Bitmap): String {
            val timeStamp: Long = System.currentTimeMillis()
            val savePath: String = AppLifecyclesImpl.appContext.cacheDir.absolutePath + "/$timeStamp.jpg"
            try {
                val dirName: String = AppLifecyclesImpl.appContext.cacheDir.absolutePath
                val file = File(dirName)
                if (!file.exists()) {
                    file.mkdirs()
                }
                // A child name with a leading slash still resolves inside dirName, so this file
                // matches savePath.
                val out = FileOutputStream(File(dirName, "/$timeStamp.jpg"));
                out.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }

            } catch (e: Exception) {
                // Uses the message when present and falls back to localizedMessage otherwise.
                val errorMsg: String = e.message ?: e.localizedMessage
                loggerE(errorMsg)
            }
            return savePath
        }

        /**
         * Returns the app-specific external DCIM folder for images or Movies for videos; when
         * getExternalFilesDir returns null, for example with storage unavailable, it falls back to
         * internal filesDir.
         */
        fun getAppPath(downImg: Boolean): String{
            val mContext = AppLifecyclesImpl.appContext
            val file: File?
            file =
                if ( downImg)  mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                else mContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            val dir = file?.absolutePath ?: mContext.filesDir.absolutePath
            return dir
        }

        fun getAppWidgetAnimPath(): String{
            val mContext = AppLifecyclesImpl.appContext
            // Only builds the path string; no directory is created here.
            return mContext.filesDir.absolutePath + File.separator+ "animation"
        }

        /**
         * Below API 29 with storage mounted, returns the public DCIM/Camera folder, creating it if
         * needed. One manufacturer gets a fixed-named folder at the storage root instead.
         * Unmounted storage and API 29 and above fall back to getAppPath; on API 29+ save2Album
         * later publishes the file through MediaStore.
         */
        fun getToAlbumPath(downImg: Boolean): String{
            var dir: String
            if (DeviceUtils.getSDKVersionCode() < 29) {
                val model: String? = Build.MANUFACTURER
                if (Environment.getExternalStorageState() ==
                    Environment.MEDIA_MOUNTED
                ) {
                    val dirDCIM = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM
                    )
                    dir = dirDCIM.absolutePath
                    // An exact, case-sensitive match on the manufacturer string.
                    if (model != null && model == "vivo") {
                        val extStoragePath = Environment.getExternalStorageDirectory().absolutePath
                        val focusPath: String = extStoragePath + File.separator + "相机"
                        val fileFocus = File(focusPath)
                        if (!fileFocus.exists()) {
                            fileFocus.mkdirs()
                        }
                        return fileFocus.absolutePath
                    }
                    val fileCamera = File(dir, "Camera")
                    // 不存在就创建文件夹
                    if (!fileCamera.exists()) {
                        fileCamera.mkdirs()
                    }
                    dir = fileCamera.absolutePath
                } else {
                    dir = getAppPath(downImg)
                }
                return dir
            }else{
                return getAppPath(downImg)
            }
        }

        fun instance(): FileDownUtils {
            return FileDownUtils()
        }
    }

    /**
     * Builds the queue listener; toAlbum is captured so completed knows whether to copy each file
     * into the media collection.
     */
    private fun createListener(toAlbum: Boolean): FileDownloadListener =
        object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                if (task.listener != downloadListener) return
                loggerE("pending: ", "zzs")
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                if (task.listener != downloadListener) return
            }

            override fun retry(
                task: BaseDownloadTask,
                ex: Throwable,
                retryingTimes: Int,
                soFarBytes: Int
            ) {
                super.retry(task, ex, retryingTimes, soFarBytes)
                if (task.listener !== downloadListener) return
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                // The fail callback runs before the identity check, so any error delivered to this
                // listener reaches the caller.
                outListener?.onFailAction?.invoke(e.message ?: "下载出错")
                if (task.listener != downloadListener) return
            }

            override fun connected(
                task: BaseDownloadTask,
                etag: String,
                isContinue: Boolean,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes)
                if (task.listener != downloadListener) return
            }

            override fun blockComplete(task: BaseDownloadTask) {
                if (task.listener !== downloadListener) return
            }


            // Counts completions against fileTasks. With 4 tasks, the second completion reports
            // 2/4*100 = 50. The fourth completion calls onSuccessAction with four paths and then
            // reports 100. A one-task group gets no progress calls, only success.
            override fun completed(task: BaseDownloadTask) {
                if (task.listener != downloadListener) return
                if (toAlbum) save2Album(task)
                filePathList.add(task.path)
                completeTaskList.add(task)
                if (filePathList.size == fileTasks.size) {
                    outListener?.onSuccessAction?.invoke(filePathList)
                }

                if (fileTasks.size > 1) {
                    if (filePathList.size == fileTasks.size)
                        outListener?.onProcessAction?.invoke(100)
                    else
                        outListener?.onProcessAction?.invoke((filePathList.size.toFloat() / fileTasks.size * 100).toInt())
                }
            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                if (task.listener != downloadListener) return
            }

            override fun warn(task: BaseDownloadTask) {
                if (task.listener != downloadListener) return
            }
        }

    /**
     * Sets FileDownloader's process-wide default root. downGroupNoPermission reads that root back
     * to build task paths, so this must run before the tasks are created.
     */
    private fun setSavePath(saveImg: Boolean, toAlbum: Boolean) {
        if (mContext != null) {
            if (toAlbum)
                FileDownloadUtils.setDefaultSaveRootPath(getToAlbumPath(saveImg))
            else
                FileDownloadUtils.setDefaultSaveRootPath(getAppPath(saveImg))
        }
    }

    /**
     * Per-byte progress callbacks are switched off, so group progress moves only per finished
     * file. Failing tasks are retried once automatically, and tasks run one after another in list
     * order.
     */
    private fun start() {
        // start
        FileDownloadQueueSet(downloadListener).apply {
            disableCallbackProgressTimes()
            setAutoRetryTimes(1)
            downloadSequentially(fileTasks)
            start()
        }
    }

    /**
     * 添加到相册
     */
    private fun save2Album(task: BaseDownloadTask){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver: ContentResolver = Utils.getApp().contentResolver
            //设置文件参数到ContentValues中
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, task.filename)
            if (mDownImg) values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
            else values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*")
            var uri: Uri?
            uri = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                if (mDownImg) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                else  MediaStore.Video.Media.EXTERNAL_CONTENT_URI

            } else {
                if (mDownImg) MediaStore.Images.Media.INTERNAL_CONTENT_URI
                else MediaStore.Video.Media.INTERNAL_CONTENT_URI
            }

            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM
            )
            // A pending item stays hidden from other apps until IS_PENDING is set back to 0 after
            // the copy.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            // Every branch above assigns a content URI constant, so the non-null assertion holds.
            uri = resolver.insert(uri!!, values)
            //插入文件数据
            if (uri == null) return
            var os: OutputStream? = null
            try {
                os = resolver.openOutputStream(uri)

                val source = File(task.path)
                BufferedInputStream(FileInputStream(source)).use { bis ->
                    if (os != null) {
                        val bos = BufferedOutputStream(os)
                        // Copies in 1 KB chunks until read returns -1 at end of stream.
                        val myByteArray = ByteArray(1024)
                        var ch = bis.read(myByteArray)
                        while (ch >= 0) {
                            bos.write(myByteArray, 0, ch)
                            bos.flush()
                            ch = bis.read(myByteArray)
                        }
                        // Closing the buffered stream also closes os; the finally block then
                        // closes os again.
                        bos.close()
                    }
                }

                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                //更新媒体库的指定数据
                resolver.update(uri, values, null, null)
            } catch (e: Exception) {
                //发生了异常删掉对应的数据
                resolver.delete(uri, null, null)
                e.printStackTrace()
            } finally {
                try {
                    if (os != null) {
                        os.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            // No MediaStore row is written on this branch; indexing is left to the scanner.
            MediaScannerConnection.scanFile(
                Utils.getApp(), arrayOf(task.path), null, null
            )
        }
    }

    /**
     * Expects storage permission to be granted already. The save root is set first because the
     * task paths below are built from it.
     */
    fun downGroupNoPermission(
        fileUrlList: List<String>,
        saveImg: Boolean,
        toAlbum: Boolean = true,
        listener: OnDownFileListener.() -> Unit
    ) {
        this@FileDownUtils.mDownImg = saveImg
        this@FileDownUtils.mContext = AppLifecyclesImpl.appContext
        this@FileDownUtils.setSavePath(saveImg, toAlbum)
        this@FileDownUtils.mFileUrlList = fileUrlList

        fileUrlList.forEach {
            // A prefix check, so https URLs also pass; any other entry is skipped, which can leave
            // fileTasks shorter than the input list.
            if (it.startsWith("http")) {
                val url: String = it
                // The file name comes only from the URL, so two URLs ending in the same name map
                // to the same path.
                val path: String =
                    FileDownloadUtils.getDefaultSaveRootPath() + File.separator + getFileNameAndExtension(url)
                val baseDownloadTask: BaseDownloadTask =
                    FileDownloader.getImpl().create(url)
                baseDownloadTask.setPath(path)
                fileTasks.add(baseDownloadTask)
            }
        }

        // The caller's callbacks and the queue listener are built after the tasks exist; the tasks
        // receive the listener only through the queue in start().
        outListener = OnDownFileListener().apply(listener)
        downloadListener = createListener(toAlbum)
        start()
    }

    /**
     * 是否下载图片:downImg
     * 是否保存到相册:toAlbum
     */
    fun downSignalNoRequestPermission(
        url: String,
        downImg: Boolean,
        toAlbum: Boolean = true,
        listener: OnDownFileListener.() -> Unit
    ): Int {
        // Builds the full file path directly instead of using the global save root. setPath with
        // false marks the path as a file rather than a directory. Returns the id from start(),
        // which pauseDownload can use.
        val saveImg = downImg
        mDownImg = downImg //是否下载图片
        mContext = AppLifecyclesImpl.appContext
        // 3. Listener
        // 绑定监听器
        outListener = OnDownFileListener().apply(listener)

        val path: String =
            if (toAlbum) getToAlbumPath(saveImg) + File.separator + getFileNameAndExtension(url)
            else getAppPath(saveImg) + File.separator + getFileNameAndExtension(url)

        val baseDownloadTask: BaseDownloadTask =
            FileDownloader.getImpl().create(url)
                .setPath(path, false)
                .setCallbackProgressTimes(300)
                .setCallbackProgressMinInterval(400)
                .setListener(object : FileDownloadLargeFileListener() {
                    // The large-file listener takes Long byte counts, so sizes above the Int range
                    // still give correct progress.
                    override fun pending(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    }

                    override fun progress(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                        // Float division gives a percentage, for example 512 of 2048 bytes gives
                        // 25.
                        outListener?.onProcessAction?.invoke((soFarBytes.toFloat() / totalBytes * 100).toInt())

                    }

                    override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    }

                    override fun completed(task: BaseDownloadTask) {
                        if (toAlbum) save2Album(task)
                        val list = listOf<String>(task.path)
                        outListener?.onSuccessAction?.invoke(list)

                    }

                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        "下载失败".showToastShort()
                        outListener?.onFailAction?.invoke(e.message ?: "下载出错")
                    }

                    override fun warn(task: BaseDownloadTask) {
                    }

                })

        return baseDownloadTask.start()
    }

    /**
     * 下载多张图片
     */
    fun downloadGroupWithPermission(
        activity: FragmentActivity,
        fileUrlList: List<String>,
        saveImg: Boolean  = true,
        listener: OnDownFileListener.() -> Unit
    ) {
        // From API 23 onward, storage permission is requested at runtime and the download starts
        // only in the grant callback. Earlier versions start at once. Both branches always save to
        // the album.
        if (DeviceUtils.getSDKVersionCode() >= 23) {
            PermissionUtil.externalStorage(activity, object : RequestPermissionSuccessListener(activity) {
                override fun onRequestPermissionSuccess() {
                    downGroupNoPermission(fileUrlList,saveImg, true, listener)
                }

            })
        } else {
            downGroupNoPermission(fileUrlList,saveImg, true, listener)
        }

    }

    /**
     * 默认保存到相册
     */
    fun downloadSignalRequestPermission(
        activity: FragmentActivity,
        url: String,
        downImg: Boolean,
        toAlbum: Boolean = true,
        listener: OnDownFileListener.() -> Unit
    ) {
        // Follows the same permission flow as the group version, but passes the caller's toAlbum
        // through.
        if (DeviceUtils.getSDKVersionCode() >= 23) {
            PermissionUtil.externalStorage(activity, object : RequestPermissionSuccessListener(activity) {
                override fun onRequestPermissionSuccess() {
                    downSignalNoRequestPermission(url,downImg,toAlbum, listener)
                }

            })
        } else {
            downSignalNoRequestPermission(url,downImg,toAlbum, listener)
        }

    }


    //////////////////////////////////public/////////////////////////////////////////
    /**
     * 暂停下载
     */
    fun pauseDownload(downloadId: Int) {
        //暂停要暂停下载的任务
        FileDownloader.getImpl().pause(downloadId)
    }






    /**
     * 保存视频到相册
     */
     fun saveVideo2Album(
             filePath: String,
     ) {
         mDownImg = false //是否下载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver: ContentResolver = Utils.getApp().contentResolver
            //设置文件参数到ContentValues中
            val values = ContentValues()
            val split = filePath.split("/")
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, split[split.size - 1])
            if (mDownImg) values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
            else values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*")
            var uri: Uri?
            uri = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                if (mDownImg) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                else  MediaStore.Video.Media.EXTERNAL_CONTENT_URI

            } else {
                if (mDownImg) MediaStore.Images.Media.INTERNAL_CONTENT_URI
                else MediaStore.Video.Media.INTERNAL_CONTENT_URI
            }

            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM
            )
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            uri = resolver.insert(uri!!, values)
            //插入文件数据
            if (uri == null) return
            var os: OutputStream? = null
            try {
                os = resolver.openOutputStream(uri)

                val source = File(filePath)
                BufferedInputStream(FileInputStream(source)).use { bis ->
                    if (os != null) {
                        val bos = BufferedOutputStream(os)
                        val myByteArray = ByteArray(1024)
                        var ch = bis.read(myByteArray)
                        while (ch >= 0) {
                            bos.write(myByteArray, 0, ch)
                            bos.flush()
                            ch = bis.read(myByteArray)
                        }
                        bos.close()
                    }
                }

                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                //更新媒体库的指定数据
                resolver.update(uri, values, null, null)
            } catch (e: Exception) {
                //发生了异常删掉对应的数据
                resolver.delete(uri, null, null)
                e.printStackTrace()
            } finally {
                try {
                    if (os != null) {
                        os.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

}
