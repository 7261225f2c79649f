/*
 * Provides the shared base for template widget views. A subclass supplies its layout through
 * setBinding and draws each size through the show callbacks, while this class mounts that layout,
 * picks the callback from mFromType and the widget size, and runs clock updates and a frame
 * animation while the view is attached. setWidgetData must run before any attach-time work that
 * reads mWidgetBean. Animation frames are downloaded through WidgetAnimCacheManager, read back
 * from its cache directory into bitmapList, and cycled by an IO coroutine that hands each frame to
 * updateImageBitmap on the main thread. bitmapList is shared between the main thread and that
 * coroutine, so its resets lock on it.
 */
package widget.main.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.liulishuo.filedownloader.BaseDownloadTask
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.api.WidgetDeskPopAnimBean
import lordador.utils.ClickUtils
import com.pelletia.library.custom.RxTimerUtil2
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.getScreenSizeWidth
import com.pelletia.library.custom.loggerE

import io.reactivex.disposables.Disposable

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import widget.main.R
import widget.main.isBigSize
import widget.main.isMiddleSize
import widget.main.isSmallSize
import widget.main.download.BatchDownloadListener
import widget.main.download.WidgetAnimCacheManager

abstract class BaseTemplateView : RelativeLayout {
    /**
     * Holds the view returned by setBinding. It is assigned only in setWidgetData, and it is null
     * until then or when setBinding returns null.
     */
    var mRootView: View? = null
        private set

    /**
     * The frame animation coroutine. Null means no loop is running; onAttachedToWindow and
     * showTemplateDetail check this before starting one, and onDetachedFromWindow cancels the loop
     * and resets the field to null.
     */
    protected var mJob: Job? = null

    internal lateinit var mWidgetBean: WidgetBean

    /**
     * One of FROM_LIST, FROM_DETAIL or FROM_SELECTED, set in setWidgetData. Any other value makes
     * showTemplateDetail draw no content.
     */
    protected var mFromType = 1


    companion object {
        /**封面列表*/
        const val FROM_LIST = 1
        /**表情区*/
        const val FROM_DETAIL = 2
        /**精选/我的*/
        const val  FROM_SELECTED = 3

        const val TEMPLATE_ROOT_VIEW_TAG = "TEMPLATE_ROOT_VIEW_TAG"
    }

    /**
     * Frame files from the cache directory, sorted into play order before decoding. The list is
     * cleared together with bitmapList.
     */
    private val imageFile = ArrayList<File>()

    private val bitmapList = ArrayList<Bitmap>()

    /**
     * Starts as true so the loop does not read frames before needsDownload has been asked. It
     * becomes false when nothing needs downloading or when the batch listener reports that every
     * task is done; after that the loop loads the frames from disk.
     */
    private var isNeedDownloadAnim = true

    /**
     * Returns the subclass layout. If it returns null, the current children stay in place and
     * addToParent is skipped.
     */
    abstract fun setBinding(): View?

    abstract fun showDetailSmall(ivWidth: Int, ivHeight: Int)

    abstract fun showList(
        width: Int,
        height: Int
    )

    abstract fun showDetailMiddle(ivWidth: Int, ivHeight: Int)

    abstract fun showDetailBig(ivWidth: Int, ivHeight: Int)

    abstract fun showBg()

    /**
     * Called on each time broadcast, or once per second when needSecondUpdate is true.
     */
    abstract fun update()

    constructor(context: Context?) : super(context) {

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

    }

    /**
     * Replaces any previous children with the new layout, full width and centred. For the small
     * size, the ivBg image in that layout, if present, gets wrap-content params centred
     * horizontally, which replace its XML params.
     */
    private fun addToParent(view: View) {
        removeAllViews()
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(CENTER_IN_PARENT)
        if (mWidgetBean.size.isSmallSize()) {
            val ivBg = view.findViewById<ImageView>(R.id.ivBg)
            val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.addRule(CENTER_HORIZONTAL)
            ivBg?.layoutParams = layoutParams
        }
        addView(view, layoutParams)
    }

    /**
     * Builds one download task per frame URL across every animation group and starts them all as
     * one batch. Each task is keyed by unit id, component id, the group's size, the group index,
     * and the frame index as the file name, and updateLocalAnimFile later uses the same keys to
     * find the frames. An empty URL is only logged, and its task is still created.
     */
    private fun downloadWidgetAnim(widgetBean: WidgetBean) {
        val downloadQueue = arrayListOf<BaseDownloadTask>()

        widgetBean.animation_group?.forEach { animations ->
            animations.groups?.forEachIndexed { level1Index, level1Item ->
                (level1Item as WidgetDeskPopAnimBean).list.forEachIndexed { level2Index, url ->
                    try {
                        if (url.isEmpty()) {
                            throw Exception("小组件" + widgetBean.unit_id + "的第" + level1Index + "组动画的第" + level2Index + "个元素url异常")
                        }
                    } catch (e: Exception) {
                        (e.message ?: "").loggerE()
                    }
                    val downloadTask = WidgetAnimCacheManager.getInstance().createDownloadTask(
                        url = url,
                        unitId = widgetBean.unit_id,
                        componentId = widgetBean.comp_id,
                        size = animations.size,
                        groupsSize = level1Index,
                        fileNameIndex = "$level2Index"
                    )
                    // -4：FileDownloader 的 warn 状态
                    if (downloadTask.status.toInt() != -4) {
                        downloadQueue += downloadTask
                    }
                }
            }
        }

        // If every task was left out, no listener is registered and isNeedDownloadAnim keeps its
        // true value.
        if (downloadQueue.isNotEmpty()) {
            WidgetAnimCacheManager.getInstance()
                .startDownload(downloadQueue,
                    listener = object : BatchDownloadListener(downloadQueue.size) {
                        override fun allTaskCompleted() {
                            // Lets the coroutine's next pass read the downloaded frames from disk.
                            isNeedDownloadAnim = false
                        }
                    })
        }
    }

    /**
     * Returns the frame URL list of the first group whose animation size matches the widget size
     * (1 for small, 2 for middle, 3 for big). If none match, it returns an empty list. The result
     * is the bean's own list cast to ArrayList, so no copy is made.
     */
    private fun getUrlList(): ArrayList<String> {
        var urlList = arrayListOf<String>()
        if (mWidgetBean.size.isSmallSize()) {
            mWidgetBean.animation_group?.forEach { animations ->
                animations.groups?.forEach { level1Item ->
                    if (animations.size == 1) {
                        urlList = (level1Item as WidgetDeskPopAnimBean).list as ArrayList<String>
                        return urlList
                    }
                }
            }
        } else if (mWidgetBean.size.isMiddleSize()) {
            mWidgetBean.animation_group?.forEach { animations ->
                animations.groups?.forEach { level1Item ->
                    if (animations.size == 2) {
                        urlList = (level1Item as WidgetDeskPopAnimBean).list as ArrayList<String>
                        return urlList
                    }
                }
            }
        } else if (mWidgetBean.size.isBigSize()) {
            mWidgetBean.animation_group?.forEach { animations ->
                animations.groups?.forEach { level1Item ->
                    if (animations.size == 3) {
                        urlList = (level1Item as WidgetDeskPopAnimBean).list as ArrayList<String>
                        return urlList
                    }
                }
            }
        }

        return urlList
    }

    /**
     * True only when the bean has a non-null, non-empty animation_group. It reads the lateinit
     * mWidgetBean, so setWidgetData must have run first.
     */
    private fun getIsHasAnim(): Boolean {
        return mWidgetBean?.animation_group?.isNotEmpty() == true
    }

    /**
     * Clears the cached frames and then asks whether downloads are needed. A call that
     * ClickUtils.isFastClick(2000) flags returns early and resets nothing.
     */
    private fun initAnimDate(widgetBean: WidgetBean?) {
        if (widgetBean == null) return
        if (ClickUtils.isFastClick(2000)) return
        synchronized(bitmapList) {
            imageFile.clear()
            bitmapList.clear()
        }

        // Passes the field rather than the parameter. setWidgetData assigns the field first, so
        // both refer to the same bean there.
        queryAppWidgetIsNeedDownloadAnim(mWidgetBean)
    }

    /**
     * Loops on IO until cancelled: it loads frames once downloads are done, shows the next frame
     * on the main thread, then waits animationInterval ms. With 3 frames, the index runs 0, 1, 2,
     * 0, and so on, wrapping to 0 after the last frame.
     */
    private fun initGlobalScope(animationInterval: Long) {
        mJob = GlobalScope.launch(Dispatchers.IO) {
            var index = 0
            while (isActive) {
                // 动画文件下载完成后再读取本地帧
                if (!isNeedDownloadAnim && bitmapList.isEmpty()) {
                    synchronized(bitmapList) {
                        if (bitmapList.isEmpty()) updateLocalAnimFile(mWidgetBean)
                    }
                }
                val frame = synchronized(bitmapList) {
                    if (bitmapList.isNotEmpty()) {
                        // If the list has shrunk since the last pass, for example after a reload,
                        // playback restarts at the first frame.
                        if (index > bitmapList.lastIndex) index = 0
                        val bitmap = bitmapList[index]
                        index = if (index < bitmapList.lastIndex) index + 1 else 0
                        bitmap
                    } else {
                        null
                    }
                }
                // Null while no frames are loaded. The loop still sleeps, so it polls once per
                // interval until frames appear.
                if (frame != null) {
                    // Views must be touched on the main thread. The bitmap is taken out of the
                    // lock first, so drawing does not hold the lock.
                    withContext(Dispatchers.Main) {
                        updateImageBitmap(frame)
                    }
                }
                delay(animationInterval)
            }
        }
    }

    /**
     * Hook for subclasses to show a frame; it does nothing here. It is called on the main thread.
     */
    open fun updateImageBitmap(bitmap: Bitmap) {

    }

    /**
     * Return true to get update() every second instead of on time broadcasts. Attach and detach
     * each read this value, and unregistering relies on both reads agreeing.
     */
    open fun needSecondUpdate(): Boolean {
        return false
    }

    /**
     * Asks the cache manager whether frames are missing, and starts downloads only if they are. A
     * false answer lets the loop read the existing files straight away.
     */
    private fun queryAppWidgetIsNeedDownloadAnim(mWidgetBean: WidgetBean) {
        isNeedDownloadAnim = WidgetAnimCacheManager.getInstance()
            .needsDownload(mWidgetBean, mWidgetBean)

        if (isNeedDownloadAnim) {
            downloadWidgetAnim(mWidgetBean)
        }
    }

    /**
     * Redraws on every time broadcast. onReceive runs on the handler passed at registration.
     */
    private val mIntentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            update()
        }
    }

    /**监听时间变化*/
    private fun registerReceiver() {
        val filter = IntentFilter()
        // ACTION_TIME_TICK fires every minute and is delivered only to receivers registered in
        // code, as this one is.
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        // Called from onAttachedToWindow, after super, so the view's handler is available.
        context.registerReceiver(mIntentReceiver, filter, null, handler)
    }

    private fun unregisterReceiver() {
        context.unregisterReceiver(mIntentReceiver)
    }

    /**
     * Pairs each registration with exactly one unregistration. Repeated attach or detach calls
     * therefore never register twice or unregister a receiver that is not registered.
     */
    private var mAttached = false

    /**
     * The per-second timer. Each tick replaces it with the disposable passed in, and
     * cancelSecondUpdate disposes it.
     */
    private var mDisposable: Disposable? = null

    /**
     * Rebuilds the frame list from the cache directory keyed by unit id, component id, size and
     * groupIndex. It runs on the IO coroutine inside the bitmapList lock. A missing directory
     * makes listFiles return null and leaves both lists empty, and any file BitmapFactory cannot
     * decode is skipped.
     */
    private fun updateLocalAnimFile(widgetBean: WidgetBean) {
        imageFile.clear()
        bitmapList.clear()

        val animFile = WidgetAnimCacheManager.getInstance()
            .getAnimationDirPath(
                widgetBean.unit_id,
                widgetBean.comp_id,
                widgetBean.size,
                widgetBean.groupIndex
            )

        val fileList = File(animFile).listFiles()

        fileList?.forEach {
            imageFile.add(it)

        }

        // 按文件名排序后逐帧解码为 bitmap
        if (imageFile.isNotEmpty()) {

            // Names with a numeric stem are compared by that number, so "2.png" sorts before
            // "10.png". Other names follow, compared as strings.
            imageFile.sortWith(compareBy<File>({ it.nameWithoutExtension.toIntOrNull() ?: Int.MAX_VALUE }, { it.name }))
            // Frames are decoded in sorted order, so each bitmapList index matches the playback
            // order.
            imageFile.forEach {
                BitmapFactory.decodeFile(it.absolutePath)?.let { bitmap -> bitmapList.add(bitmap) }
            }

        }
    }

    /**
     * Disposes the per-second timer. A timer that is already disposed is left as is.
     */
    fun cancelSecondUpdate() {
        mDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!mAttached) {
            mAttached = true
            // Update is driven either by a one-second timer or by the time broadcasts, never both.
            if (needSecondUpdate()) {
                mDisposable = RxTimerUtil2.interval(1000, object : RxTimerUtil2.IRxNext {
                    override fun doNext(number: Long, disposable: Disposable) {
                        mDisposable = disposable
                        update()
                    }
                })
            } else {
                registerReceiver()
            }
        }

        // Reloads frames that a previous detach cleared. bitmapList is never null, so
        // isNullOrEmpty behaves as isEmpty here.
        if (bitmapList.isNullOrEmpty() && getIsHasAnim()) {
            initAnimDate(mWidgetBean)
        }

        // Restarts the loop after a detach has set mJob to null.
        if (mJob == null && getIsHasAnim()) {
            initGlobalScope(mWidgetBean.animation_interval.toLong())
        }
    }

    /**
     * Stops the loop, frees the frames, and undoes whichever update source attach set up.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mJob?.cancel()
        mJob = null
        // The lock keeps this clear from interleaving with a loop pass that is reading or
        // rebuilding the list.
        synchronized(bitmapList) {
            imageFile.clear()
            bitmapList.clear()
        }
        if (mAttached) {
            if (needSecondUpdate()) {
                cancelSecondUpdate()
            } else {
                unregisterReceiver()
            }
            mAttached = false
        }
    }

    /**
     * Multiplies the size, margins, padding and text size of a view and of every descendant by
     * paramFloat, in place. Widths and heights of -1 (MATCH_PARENT) and -2 (WRAP_CONTENT) are left
     * alone. Example: width 100 and margin 8 with a factor of 1.5 become 150 and 12. Each result
     * is truncated, so 7 times 0.5 gives 3.
     */
    protected fun scaleViewAndChildren(paramView: View, paramFloat: Float) {
        val localLayoutParams = paramView.layoutParams
        if ((localLayoutParams.width != -1) && (localLayoutParams.width != -2)) {
            localLayoutParams.width = ((localLayoutParams.width.toFloat() * paramFloat).toInt())
        }
        if ((localLayoutParams.height != -1) && (localLayoutParams.height != -2)) {
            localLayoutParams.height =
                ((localLayoutParams.height.toFloat() * paramFloat).toInt())
        }

        if (localLayoutParams is MarginLayoutParams) {
            localLayoutParams.leftMargin =
                ((localLayoutParams.leftMargin.toFloat() * paramFloat).toInt())
            localLayoutParams.rightMargin =
                ((localLayoutParams.rightMargin.toFloat() * paramFloat).toInt())
            localLayoutParams.topMargin =
                ((localLayoutParams.topMargin.toFloat() * paramFloat).toInt())
            localLayoutParams.bottomMargin =
                ((localLayoutParams.bottomMargin.toFloat() * paramFloat).toInt())
        }
        paramView.layoutParams = localLayoutParams
        paramView.setPadding(
            (paramView.paddingLeft.toFloat() * paramFloat).toInt(),
            (paramView.paddingTop.toFloat() * paramFloat).toInt(),
            (paramView.paddingRight.toFloat() * paramFloat).toInt(),
            (paramView.paddingBottom.toFloat() * paramFloat).toInt()
        )
        if (paramView is TextView) {
            // textSize is returned in px, so the unit is set to px to avoid scaling by density a
            // second time.
            paramView.setTextSize(TypedValue.COMPLEX_UNIT_PX, paramView.textSize * paramFloat)
        }
        if (!(paramView is ViewGroup)) {
            return
        }
        val localViewGroup = paramView
        if ((localViewGroup.childCount <= 0)) return
        var i = 0
        while (i < localViewGroup.childCount) {
            scaleViewAndChildren(localViewGroup.getChildAt(i), paramFloat)
            i += 1
        }
    }

    /**
     * Entry point for data. It stores the bean and the type, starts the frame check, inflates and
     * mounts the subclass layout, then draws it.
     */
    open fun setWidgetData(widgetBean: WidgetBean, fromType: Int) {
        mWidgetBean = widgetBean
        if (bitmapList.isNullOrEmpty() && getIsHasAnim()) {
            initAnimDate(widgetBean)
        }
        mFromType = fromType
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mRootView = setBinding()
        mRootView?.let {
            addToParent(it)
        }

        showTemplateDetail()
    }


    /**
     * Small and big sizes use fixed squares of 116 dp and 168 dp. Middle spans the screen width
     * minus 28 dp, with a height of 0.4610951 times that width. Example: a 1080 px screen at 3x
     * density gives a width of 996 and a height of 459.
     */
    open fun showDetail() {
        // 根据比例，xml布局中生成对应的大小宽度
        if (mWidgetBean.size.isSmallSize()) {
            //小尺寸
            showDetailSmall(116.dp2px().toInt(), 116.dp2px().toInt())
        } else if (mWidgetBean.size.isMiddleSize()) {
            //中尺寸
            val ivWidth = getScreenSizeWidth() - 28.dp2px().toInt()
            val scaleH: Float = ivWidth * 0.4610951f
            showDetailMiddle(ivWidth, scaleH.toInt())
        } else if (mWidgetBean.size.isBigSize()) {
            //大尺寸
            showDetailBig(168.dp2px().toInt(), 168.dp2px().toInt())
        }
    }

    /**
     * List mode uses the same full-width, 0.4610951-ratio box for every size, while detail and
     * selected modes size the content by widget size. Both then draw the background.
     */
    open fun showTemplateDetail() {
        when (mFromType) {
            //封面列表
            FROM_LIST -> {
                val ivWidth = getScreenSizeWidth() - 28.dp2px().toInt()
                val scaleH = ivWidth * 0.4610951f
                showList(ivWidth, scaleH.toInt())
                showBg()
            }
            //表情区
            FROM_DETAIL, FROM_SELECTED -> {
                showDetail()
                showBg()
            }
        }

        // When the view is not yet attached, onAttachedToWindow starts the loop instead, so the
        // loop never runs for a view that is off screen.
        if (mJob == null && getIsHasAnim() && isAttachedToWindow) {
            initGlobalScope(mWidgetBean.animation_interval.toLong())
        }
    }
}
