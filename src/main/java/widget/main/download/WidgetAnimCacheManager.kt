/*
 * Manages the local cache of widget frame-animation files, stored as one directory per unit id,
 * component id, size and group index. needsDownload decides whether files must be fetched. It
 * compares the server's animation_group JSON with the previous config (passed in, or read from
 * ObjectBox by comp_id), deleting old files when they differ; otherwise it checks each directory's
 * file count. createDownloadTask targets paths in the same layout, and startDownload runs the
 * tasks as one FileDownloadQueueSet that reports to a BatchDownloadListener. A single shared
 * instance is reached through getInstance.
 */
package widget.main.download

import com.blankj.utilcode.util.GsonUtils
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.BaseDownloadTask
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.api.WidgetBean_
import com.pelletia.library.custom.ObjectBox

import java.io.File
import java.util.ArrayList

/**
 * 小组件帧动画资源下载管理器
 */
class WidgetAnimCacheManager {
    companion object {
        /**
         * SingletonHolder is initialized on first access, and JVM class initialization makes that
         * creation happen once.
         */
        fun getInstance() = SingletonHolder.instance
    }

    /**
     * 检查帧动画文件是否完整
     */
    fun hasAllAnimationFiles(widgetBean: WidgetBean): Boolean {
        // A null animation_group or groups skips the loop, so the widget counts as complete.
        widgetBean.animation_group?.forEach {
            it.groups?.forEachIndexed { index, animBean ->
                // 动画清单文件夹路径
                val path = getAnimationDirPath(
                    widgetBean.unit_id,
                    widgetBean.comp_id,
                    it.size,
                    index)
                val file = File(path)
                // The directory uses the group's position in the list, e.g. the third group of
                // size 4 lives in .../widget_size_4/group_2.
                val listSize = animBean.list.size

                // 文件数量和 json 清单中的条数不一致时，清空目录并返回不完整
                if (file.listFiles()?.size != listSize) {
                    file.listFiles()?.forEach {
                        it.delete()
                    }
                    // Returns at the first incomplete group; later groups are not checked or
                    // cleared.
                    return false
                }
            }
        }

        return true
    }

    /**
     * 对比帧动画清单，如果有变更则清理老资源
     *
     * 比对新老动画清单的 json，如果不一致则清理旧帧动画文件
     * serviceBean：后台最新返回的小组件配置
     */
    private fun clearChangedAnimations(oldWidgetBean: WidgetBean, serviceBean: WidgetBean): Boolean {
        // Compares serialized JSON, so any difference in fields or order counts as a change; two
        // null lists both serialize the same and match.
        var isChanged = GsonUtils.toJson(serviceBean.animation_group) != GsonUtils.toJson(oldWidgetBean.animation_group)

        // 如果新老清单不同，那么清除旧清单的文件
        if (isChanged) {
            // Paths are built from the old bean's ids and sizes, so files stored in the old layout
            // are deleted; the directories themselves remain.
            oldWidgetBean.animation_group?.forEach { group ->
                group.groups?.forEachIndexed { gIndex, _ ->
                    val path = getAnimationDirPath(
                        oldWidgetBean.unit_id,
                        oldWidgetBean.comp_id,
                        group.size,
                        gIndex)

                    File(path).listFiles()?.forEach {
                        it.delete()
                    }
                }
            }
        }

        return isChanged
    }

    /**
     * 检查帧动画清单文件是否有变更，返回差异比对后是否需要下载文件
     */
    fun needsDownload(serviceBean: WidgetBean, oldWidgetBean: WidgetBean? = null): Boolean {
        // 后台返回的动画清单为空时，无需下载
        if (serviceBean.animation_group?.isEmpty() == true) {
            // A null animation_group does not return here; it falls through, and
            // hasAllAnimationFiles then treats it as complete.
            return false
        }

        // 新配置和老配置对比，清单有变化时删除原帧动画文件
        val lastWidgetBean = oldWidgetBean ?: findWidgetBean(serviceBean.comp_id.toLong())

        // 如果 json 清单有变化则清除老素材重新下载
        lastWidgetBean?.let {
            // On a change, the old files are already gone, so a download is needed without
            // counting files.
            if (clearChangedAnimations(lastWidgetBean, serviceBean))

                return true
        }

        // 如果 json 清单没有变化，则检查帧动画文件是否已全部下载完成
        if (!hasAllAnimationFiles(serviceBean)) {
            return true
        }

        return false
    }

    /**
     * 创建动画资源下载任务
     */
    fun createDownloadTask(url: String,
                           unitId: Int,
                           componentId: Int,
                           size: Int,
                           groupsSize: Int,
                           fileNameIndex: String): BaseDownloadTask {

        // 创建下载任务并设置本地存放路径
        return FileDownloader.getImpl().create(url)
            .setPath(getAnimationDirPath(unitId, componentId, size, groupsSize, fileNameIndex), false)
            .setAutoRetryTimes(1)
            .setForceReDownload(false)
    }

    fun getAnimationDirPath(unitId: Int,
                            componentId: Int,
                            size: Int,
                            groupsSize: Int,
                            fileName: String? = null): String {

        // ${动画根目录}/${unitId}/${componentId}/widget_size_${size}/
        val path: String = FileDownUtils.getAppWidgetAnimPath().plus(
            File.separator).plus(unitId).plus(File.separator).plus(componentId).plus(
            File.separator).plus("widget_size_").plus(size).plus(File.separator)

        // 如果携带文件名称，那么返回文件路径，否则返回帧动画组目录
        // .../group_${groupsSize}
        // .../group_${groupsSize}/${fileName}
        return if (fileName.isNullOrBlank()) {
            // E.g. unitId 5, componentId 12, size 2, group 0 gives
            // root/5/12/widget_size_2/group_0, and fileName "3.png" adds /3.png.
            path.plus("group_").plus(groupsSize)

        } else {
            path.plus("group_").plus(groupsSize).plus(File.separator).plus(fileName)
        }
    }

    /**
     * 从本地数据库查询小组件配置
     */
    private fun findWidgetBean(id: Long): WidgetBean? {
        // Without an initialized store there is no previous config, so needsDownload only checks
        // files.
        if (ObjectBox.boxStore == null) return null

        // findFirst takes the first match if several rows share the comp_id.
        return ObjectBox.boxStore!!.boxFor(WidgetBean::class.java)
            .query()
            .equal(WidgetBean_.comp_id, id)
            .build().findFirst()
    }

    /**
     * 批量下载动画资源
     */
    fun startDownload(tasks: ArrayList<BaseDownloadTask>,
                      maxConnectCount: Int = 1,
                      isSerial: Boolean = false,
                      isMultiple: Boolean = true,
                      listener: BatchDownloadListener) {

        // One listener receives every task's callbacks; allTaskCompleted fires only when completed
        // plus failed tasks reach its totalTaskSize, so that size needs to equal tasks.size.
        FileDownloadQueueSet(listener).run {
            // maxConnectCount is passed as each task's automatic retry count.
            setAutoRetryTimes(maxConnectCount)
            // When isMultiple is false, progress callbacks are turned off, so the listener's
            // progress is not called.
            if (!isMultiple) disableCallbackProgressTimes()

            if (isSerial) {
                downloadSequentially(tasks)
            } else {
                downloadTogether(tasks)
            }

            // Nothing is downloaded until start; serial mode runs the tasks in list order.
            start()
        }
    }

    private object SingletonHolder {
        val instance = WidgetAnimCacheManager()
    }
}
