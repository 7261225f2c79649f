package widget.main.download

import com.blankj.utilcode.util.LogUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener

/**
 * 批量下载任务监听器
 *
 * @property totalTaskSize 任务总数量
 */
abstract class BatchDownloadListener(private val totalTaskSize: Int) : FileDownloadListener() {
    /**
     * 当前完成的任务数量
     */
    private var mCompleteTaskSize: Int = 0

    /**
     * 已完成文件大小
     */
    private var mCurrentBytes: Int = 0

    /**
     * 该任务需要下载的总大小
     */
    private var mTotalBytes = 0

    /**
     * @param task 正准备执行但是还未执行之前的任务；
     */
    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        task?.targetFilePath
        mTotalBytes += totalBytes
        LogUtils.i("widget_download", "pending >>> task >>> path == ${task?.path}")
    }

    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        mCurrentBytes += soFarBytes
    }

    /**
     * @param task 任务被暂停
     */
    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
    }

    /**
     * @param task 完成整个文件的下载；
     */
    override fun completed(task: BaseDownloadTask) {
        LogUtils.i("widget_download", "completed >>> task >>> path == ${task.path}")

        // error() counts as well, so a failed task still lets the batch finish; a
        // totalTaskSize of 0 never matches.
        mCompleteTaskSize++
        // 判断是否全部文件已下载完成
        if (mCompleteTaskSize == totalTaskSize) {
            // Reached only on exact equality, so completions beyond totalTaskSize don't call it
            // again.
            allTaskCompleted()
        }
    }

    /**
     * @param task 下载失败时回调
     */
    override fun error(task: BaseDownloadTask?, e: Throwable?) {
        LogUtils.i("widget_download", "error >>> task >>> path == ${task?.path}")
        e?.printStackTrace()
        mCompleteTaskSize++
        // 失败的任务也计入已结束数量
        if (mCompleteTaskSize == totalTaskSize) {
            allTaskCompleted()
        }
    }

    override fun warn(task: BaseDownloadTask?) {
    }

    abstract fun allTaskCompleted()
}
