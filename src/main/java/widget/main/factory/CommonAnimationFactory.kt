/*
 * A RemoteViewsFactory base that looks up the widget's bean by appWidgetId, downloads its
 * animation frames through WidgetAnimCacheManager, decodes the cached frame files into bitmaps,
 * and plays them one at a time. A main-thread coroutine loop pushes each frame to the widget with
 * AppWidgetManager.updateAppWidget. bitmapList, index, isUpdating and needInitViews are shared
 * between the framework callbacks and that loop; the synchronized methods and block guard the
 * lists and index. onDataSetChanged reloads the bean, cancels the running loop and starts the
 * download and load, and getViewAt then starts a new loop when none exists. Subclasses only supply
 * the layout used for frames after the first.
 */
package widget.main.factory

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.blankj.utilcode.util.ImageUtils
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.custom.loggerE
import java.io.File
import java.util.Comparator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import widget.main.R
import widget.main.createWidgetViews
import widget.main.download.BatchDownloadListener
import widget.main.download.WidgetAnimCacheManager
import widget.main.getWidgetBeanByAppWidgetId

/**
 * 简单组件动画 Factory 基类
 *
 * 提供通用的动画帧下载、加载与轮播逻辑，子类通过 [createRemoteViews] 提供各自的布局。
 *
 * @param context 上下文
 * @param intent Android 系统传入的 Intent（包含 appWidgetId）
 */
abstract class CommonAnimationFactory(
    val context: Context,
    intent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Read by subclasses when choosing a layout. It is null when no bean is found for appWidgetId,
     * and hasAnimation is then false.
     */
    var bean: WidgetBean? = null
        private set
    /**
     * Falls back to 0 when the Intent has no appWidgetId extra.
     */
    private val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)

    /**
     * Rebuilt together with bitmapList in loadBitMapList, so the two lists hold matching entries
     * in sorted order.
     */
    private val fileList: ArrayList<File> = ArrayList()
    private val bitmapList: ArrayList<Bitmap> = ArrayList()

    /**
     * Placeholder drawable ids shown by getViewAt and counted by getCount while no frames are
     * decoded.
     */
    private val mDrawableId: ArrayList<Int> = ArrayList()

    /**
     * The running frame loop. A null value lets getViewAt launch a new one.
     */
    protected var globalScope: Job? = null
        private set
    /**
     * Position of the next frame in bitmapList. The loop resets it to 0 once it runs past the end.
     */
    protected var index: Int = 0

    // 数据刷新后的首帧使用 createWidgetViews 创建布局
    private var needInitViews: Boolean = false

    // 动画资源下载中时不播放动画帧
    private var isUpdating: Boolean = true

    /**
     * Frames with numeric file names play in numeric order; other names use plain string order.
     */
    private object FileNameComparator : Comparator<File> {
        /**
         * For "2.png" and "10.png", both names parse as numbers, so 2 sorts before 10. For "a.png"
         * and "10.png", the names are compared as strings, so "10.png" comes first.
         */
        override fun compare(o1: File, o2: File): Int {
            val n1 = o1.nameWithoutExtension.toIntOrNull()
            val n2 = o2.nameWithoutExtension.toIntOrNull()
            return if (n1 != null && n2 != null) n1.compareTo(n2) else o1.name.compareTo(o2.name)
        }
    }

    /**
     * Only the bean is loaded here. Downloading, decoding and the loop start later, from
     * onDataSetChanged or getViewAt.
     */
    override fun onCreate() {
        bean = getWidgetBeanByAppWidgetId(appWidgetId)
    }

    /**
     * The old loop is cancelled and cleared because it captured the previous bean when it
     * launched. Without this, it would keep that bean's interval and frame directory, and
     * getViewAt would not start a loop for the new bean. Clearing mDrawableId lets loadBitMapList
     * refill the placeholders.
     */
    @Synchronized
    override fun onDataSetChanged() {
        // The flag makes the next frame build its views with createWidgetViews instead
        // of createRemoteViews.
        needInitViews = true
        mDrawableId.clear()
        bean = getWidgetBeanByAppWidgetId(appWidgetId)
        globalScope?.cancel()
        globalScope = null
        if (hasAnimation()) {
            fixAnimData()
        }
    }

    /**
     * Builds one download task per URL across every animation group and group entry, then starts
     * all queued tasks as one batch.
     */
    private fun downloadAnimation(widgetBean: WidgetBean) {
        val tasks = ArrayList<com.liulishuo.filedownloader.BaseDownloadTask>()
        widgetBean.animation_group?.forEach { animations ->
            animations.groups?.forEachIndexed { groupIndex, popAnimBean ->
                popAnimBean.list.forEachIndexed { itemIndex, url ->
                    try {
                        if (url.isEmpty()) {
                            throw Exception("小组件${widgetBean.unit_id}的第${groupIndex}组动画的第${itemIndex}个元素url异常")
                        }
                    } catch (e: Exception) {
                        loggerE(e.message ?: "")
                    }
                    val task = WidgetAnimCacheManager.getInstance().createDownloadTask(
                        url,
                        widgetBean.unit_id,
                        widgetBean.comp_id,
                        animations.size,
                        groupIndex,
                        itemIndex.toString()
                    )
                    // Only tasks whose status is not -4 are queued.
                    if (task.status.toInt() != -4) {
                        tasks.add(task)
                    }
                }
            }
        }
        if (tasks.isNotEmpty()) {
            WidgetAnimCacheManager.getInstance().startDownload(
                tasks,
                listener = object : BatchDownloadListener(tasks.size) {
                    // Clearing isUpdating lets the loop switch from reloading files to playing
                    // frames on its next pass.
                    override fun allTaskCompleted() {
                        if (bean != null) {
                            isUpdating = false
                        }
                    }
                }
            )
        }
    }

    /**
     * When needsDownload returns false, the frames are already cached and isUpdating is false, so
     * the loop can play as soon as bitmaps are loaded.
     */
    private fun checkAnimDownload(widgetBean: WidgetBean) {
        isUpdating = WidgetAnimCacheManager.getInstance().needsDownload(widgetBean, widgetBean)
        if (isUpdating) {
            downloadAnimation(widgetBean)
        }
    }

    /**
     * Synchronized so that the loop's read of index and bitmapList never sees a half-rebuilt list.
     * When the directory is missing, listFiles returns null and both lists stay empty.
     */
    @Synchronized
    private fun loadBitMapList(widgetBean: WidgetBean) {
        fileList.clear()
        bitmapList.clear()

        val dirPath = WidgetAnimCacheManager.getInstance()
            .getAnimationDirPath(widgetBean.unit_id, widgetBean.comp_id, widgetBean.size, widgetBean.groupIndex)

        val fileArray = File(dirPath).listFiles()
        fileArray?.forEach { file ->
            fileList.add(file)
        }

        // 按文件名排序
        if (fileList.isNotEmpty()) {
            fileList.sortWith(FileNameComparator)
            fileList.forEach { file ->
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                bitmapList.add(bitmap)
            }
        }

        // Two entries are added, so getCount reports 2 while no frames are decoded.
        if (mDrawableId.isEmpty()) {
            mDrawableId.add(R.mipmap.ic_core_has_praise)
            mDrawableId.add(R.mipmap.ic_core_has_praise)
        }
    }

    /**
     * Stops the loop and drops every decoded bitmap, placeholder and file reference.
     */
    @Synchronized
    override fun onDestroy() {
        fileList.clear()
        bitmapList.clear()
        mDrawableId.clear()
        globalScope?.cancel()
        globalScope = null
    }

    /**
     * 创建对应组件的 RemoteViews（子类实现）
     */
    abstract fun createRemoteViews(): RemoteViews

    /**
     * Each frame is scaled to 0.8 of its size, so a 200x200 bitmap becomes 160x160. The first
     * frame after a data change builds the full widget with createWidgetViews. Later frames use
     * the subclass layout. If bean is null at that point, the flag is still cleared and the
     * subclass layout is used.
     */
    private fun createAnimNormalRemoteViews(context: Context, bitmap: Bitmap) {
        val bmp = ImageUtils.scale(bitmap, 0.8f, 0.8f)
        val initViews = if (needInitViews) {
            needInitViews = false
            bean?.let { createWidgetViews(this.context, it) }
        } else {
            null
        }
        val views: RemoteViews = initViews ?: createRemoteViews()
        views.setImageViewBitmap(R.id.mAnimationIv, bmp)
        val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * True when the bean has a non-null, non-empty animation_group. Subclasses may override it.
     */
    open fun hasAnimation(): Boolean = !bean?.animation_group.isNullOrEmpty()

    protected fun initGlobalScope() {
        // Runs on the main thread. If bean is null, the coroutine ends at once but globalScope
        // stays non-null, so no new loop starts until onDataSetChanged clears it.
        globalScope = GlobalScope.launch(Dispatchers.Main) {
            bean?.let { widgetBeanData ->
                while (true) {
                    // While a download is pending or no frames are decoded, the loop reloads files
                    // every 1000 ms.
                    if (!isUpdating && bitmapList.isNotEmpty()) {
                        val frame = synchronized(this@CommonAnimationFactory) {
                            // With 5 bitmaps, an index of 5 is reset to 0 before the read, so
                            // playback wraps around.
                            if (index >= bitmapList.size) {
                                index = 0
                            }
                            bitmapList.getOrNull(index)
                        }
                        frame?.let { createAnimNormalRemoteViews(context, it) }
                        val animationInterval =
                            if (widgetBeanData.animation_interval == 0) 300L else widgetBeanData.animation_interval.toLong()
                        delay(animationInterval)
                        index++
                    } else {
                        loadBitMapList(widgetBeanData)
                        delay(1000)
                    }
                }
            }
        }
    }

    /**
     * Starts any needed download, then loads whatever is already cached. Frames that finish later
     * are picked up by the loop's reload branch.
     */
    private fun fixAnimData() {
        bean?.let { widgetBeanData ->
            checkAnimDownload(widgetBeanData)
            loadBitMapList(widgetBeanData)
        }
    }

    /**
     * Returns the number of frames, or the placeholder count (2 after a load) while there are
     * none.
     */
    @Synchronized
    override fun getCount(): Int = if (bitmapList.isEmpty()) mDrawableId.size else bitmapList.size

    override fun getViewTypeCount(): Int = 1

    @Synchronized
    override fun getViewAt(position: Int): RemoteViews {
        val views = RemoteViews(
            context.packageName,
            R.layout.desk_template_29_item
        )
        // With no frames yet, this starts a download and load and shows a placeholder for this
        // position.
        if (bitmapList.isEmpty() && hasAnimation()) {
            fixAnimData()
            views.setImageViewResource(
                R.id.mImageView,
                mDrawableId[position]
            )
        }
        // When frames are decoded, the bitmap at this position is shown instead.
        if (position < bitmapList.size && hasAnimation()) {
            views.setImageViewBitmap(
                R.id.mImageView,
                bitmapList[position]
            )
        }
        // The frame loop is started lazily from the first view request after creation or a data
        // change.
        if (globalScope == null && hasAnimation()) {
            initGlobalScope()
        }
        return views
    }

    override fun getLoadingView(): RemoteViews = RemoteViews(
        context.packageName, R.layout.desk_template_29_item
    )

    /**
     * Item ids equal positions, which matches hasStableIds returning true.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = true
}
