package com.pelletia.library.custom

import androidx.core.graphics.drawable.toBitmap
import android.annotation.SuppressLint
import android.app.Activity
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.jess.arms.mvp.IView
import com.blankj.utilcode.util.Utils
import com.pelletia.library.api.AttentionBean
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.PraiseInfo
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

// ---------------------------------------------------------------- key-value store (MMKV)

private const val MULTI_PROCESS_ID = "multi_process"

/** The store: the default one, or the one shared between processes. */
fun getMmkv(multiProcess: Boolean = false): MMKV? =
    if (multiProcess) MMKV.mmkvWithID(MULTI_PROCESS_ID, MMKV.MULTI_PROCESS_MODE) else MMKV.defaultMMKV()

/** Stores a value of the type the code reads back with get. */
fun put(key: String, value: Any?, multiProcess: Boolean = false) {
    val kv = getMmkv(multiProcess) ?: return
    when (value) {
        null -> kv.removeValueForKey(key)
        is Int -> kv.encode(key, value)
        is Long -> kv.encode(key, value)
        is Float -> kv.encode(key, value)
        is Double -> kv.encode(key, value)
        is Boolean -> kv.encode(key, value)
        is String -> kv.encode(key, value)
        else -> kv.encode(key, value.toString())
    }
}

/** Reads the value stored under key, of the type of defaultValue; defaultValue when none is. */
@Suppress("UNCHECKED_CAST")
fun <T> get(key: String, defaultValue: T, multiProcess: Boolean = false): T {
    val kv = getMmkv(multiProcess) ?: return defaultValue
    if (!kv.containsKey(key)) return defaultValue
    return when (defaultValue) {
        is Int -> kv.decodeInt(key, defaultValue)
        is Long -> kv.decodeLong(key, defaultValue)
        is Float -> kv.decodeFloat(key, defaultValue)
        is Double -> kv.decodeDouble(key, defaultValue)
        is Boolean -> kv.decodeBool(key, defaultValue)
        is String -> kv.decodeString(key, defaultValue)
        else -> kv.decodeString(key)
    } as T
}

/** Stores an object as JSON. */
fun putEntity(key: String, entity: Any?, multiProcess: Boolean = false) {
    put(key, if (entity == null) null else Gson().toJson(entity), multiProcess)
}

/** Reads an object stored with putEntity; null when none is or it no longer parses. */
fun <T> getEntity(key: String, clazz: Class<T>, multiProcess: Boolean = false): T? {
    val json = get(key, "", multiProcess)
    if (json.isEmpty()) return null
    return try {
        Gson().fromJson(json, clazz)
    } catch (e: Exception) {
        null
    }
}

// ---------------------------------------------------------------- Rx

/** Works on the io threads and answers on the main thread. */
fun <T> Observable<T>.applyIoSchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Ends the stream when owner is destroyed. */
private fun <T> untilDestroy(owner: LifecycleOwner): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
    val destroyed = Observable.create<Boolean> { emitter ->
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            emitter.onNext(true)
            return@create
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(true)
        }
        owner.lifecycle.addObserver(observer)
        emitter.setCancellable {
            AndroidSchedulers.mainThread().scheduleDirect { owner.lifecycle.removeObserver(observer) }
        }
    }
    // Watched from the subscription itself when that is on the main thread: a fragment removed before a posted
    // registration ran would never be seen destroyed (its lifecycle starts over once it is removed). The thread is
    // the subscribing one (a stream nested in an io chain subscribes on an io thread), not the one that composed it.
    upstream.takeUntil(Observable.defer { if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) destroyed
        else destroyed.subscribeOn(AndroidSchedulers.mainThread()) })
}

/**
 * Works on the io threads, answers on the main thread, and ends when the view (an activity or
 * fragment) is destroyed.
 */
fun <T> Observable<T>.bindLifecycleToDestory(view: IView?): Observable<T> {
    val scheduled = applyIoSchedulers()
    val owner = view as? LifecycleOwner ?: return scheduled
    return scheduled.compose(untilDestroy(owner))
}

/** As bindLifecycleDialog, with the request first. */
@JvmName("bindLifecycleDialogOf")
fun <T> bindLifecycleDialog(observable: Observable<T>, dialog: LifecycleOwner?): Observable<T> =
    observable.bindLifecycleDialog(dialog)

/** As bindLifecycleToDestory, for a dialog. */
fun <T> Observable<T>.bindLifecycleDialog(dialog: LifecycleOwner?): Observable<T> {
    val scheduled = applyIoSchedulers()
    return if (dialog == null) scheduled else scheduled.compose(untilDestroy(dialog))
}

// ---------------------------------------------------------------- sizes

fun dp2px(dp: Int): Float = dp2px(dp.toFloat())

fun dp2px(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Utils.getApp().resources.displayMetrics)

fun px2dp(px: Int): Float = px / Utils.getApp().resources.displayMetrics.density

fun getScreenSizeWidth(): Int = Utils.getApp().resources.displayMetrics.widthPixels

fun getScreenSizeHeight(): Int = Utils.getApp().resources.displayMetrics.heightPixels

val screenSizeWidth: Int
    @JvmName("screenSizeWidthValue") get() = getScreenSizeWidth()

val screenSizeHeight: Int
    @JvmName("screenSizeHeightValue") get() = getScreenSizeHeight()

// ---------------------------------------------------------------- null-safe blocks

fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? =
    if (p1 != null && p2 != null) block(p1, p2) else null

fun <T1 : Any, T2 : Any, T3 : Any, R : Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?): R? =
    if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null

fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> safeLet(
    p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4) -> R?
): R? = if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null

// ---------------------------------------------------------------- loading dialog

private var loadingDialog: LoadingDialog? = null

/** Shows the spinner with a message over context (an activity); one at a time. */
fun showLoading(context: Context?, message: String = "加载中...", cancelable: Boolean = true): LoadingDialog? {
    if (context == null) return null
    hideLoading()
    return LoadingDialog(context, message, cancelable).also {
        loadingDialog = it
        it.show()
    }
}

/** Closes the spinner, if one is showing. */
fun hideLoading() {
    val dialog = loadingDialog ?: return
    loadingDialog = null
    try {
        if (dialog.isShowing) dialog.dismiss()
    } catch (e: Exception) {
        loggerE(e.message ?: "hideLoading")
    }
}

// ---------------------------------------------------------------- text and colours

/** The colour the text names (#RRGGBB or #AARRGGBB); defaultColor when it names none. */
fun parseColor(color: String?, defaultColor: String = "#000000"): Int = try {
    Color.parseColor(if (color.isNullOrEmpty()) defaultColor else color.trim())
} catch (e: Exception) {
    Color.parseColor(defaultColor)
}

/** A count as people read it: 12345 gives 1.2w, below 10000 the number itself. */
fun formatSafe(count: Int?): String {
    val n = count ?: 0
    return if (n >= 10000) DecimalFormat("0.#").format(n / 10000.0) + "w" else n.toString()
}

/** Today (or now) in the given date pattern. */
fun getDay(pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date())

/** A time in milliseconds: values in seconds (ten digits or fewer) are made milliseconds. */
fun checkMillis(time: Long): Long = if (time in 1..9_999_999_999L) time * 1000 else time

// ---------------------------------------------------------------- files

/** The last path segment of a url or path, e.g. a/b/c.png gives c.png. */
fun getFileNameAndExtension(url: String?): String {
    if (url.isNullOrEmpty()) return ""
    val clean = url.substringBefore('?')
    return clean.substringAfterLast('/')
}

/** The file name a url is saved under. */
fun getFileName(url: String?): String = getFileNameAndExtension(url)

/** The mime type the path's extension names, e.g. image/png; image/jpeg when unknown. */
fun getPathMimeType(path: String?): String {
    val ext = MimeTypeMap.getFileExtensionFromUrl(path ?: "").lowercase(Locale.ROOT)
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "image/jpeg"
}

/** The image mime type of path. */
fun getImgMimeType(path: String?): String = getPathMimeType(path)

/** The folder images for sharing are written to (ends with a separator). */
fun getShareImgDirPath(): String {
    val dir = File(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share")
    if (!dir.exists()) dir.mkdirs()
    return dir.absolutePath + File.separator
}

val shareImgDirPath: String
    @JvmName("shareImgDirPathValue") get() = getShareImgDirPath()

// ---------------------------------------------------------------- app, channel and user

/** The age group the user chose when starting. */
fun getAge(): String = AppCommonDataExt.getAgeGroup().toString()

/** The sex: the signed-in user's, else the one chosen when starting. */
fun getSex(): String = (if (UserInfoExt.isLogin) UserInfoExt.sex else AppCommonDataExt.getNewUserSex()).toString()

/** Under 14 (age group 1): some tools are closed to minors. */
fun cantUse14(): Boolean = AppCommonDataExt.getAgeGroup() == 1

/** Opens the app store page of packageName. */
fun openAppStore(context: Context?, packageName: String) {
    if (context == null) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        showToastShort("没有找到应用市场")
    }
}

/** True when the installed version is lower than leastVersion (dotted numbers). */
fun checkNeedUpgrade(currentVersion: String?, leastVersion: String?): Boolean {
    if (currentVersion.isNullOrEmpty() || leastVersion.isNullOrEmpty()) return false
    val cur = currentVersion.split('.').map { it.toIntOrNull() ?: 0 }
    val least = leastVersion.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(cur.size, least.size)) {
        val c = cur.getOrElse(i) { 0 }
        val l = least.getOrElse(i) { 0 }
        if (c != l) return c < l
    }
    return false
}

/** Closes every activity and ends the process. */
fun exitApp() {
    ActivityUtils.finishAllActivities()
    exitProcess(0)
}

/** The activity on top. */
fun getTopActivity(): Activity? = ActivityUtils.getTopActivity()

/** WeChat is installed and supports the open API. */
fun isWxAppInstalledAndSupported(): Boolean {
    val api = WXAPIFactory.createWXAPI(Utils.getApp(), com.pelletia.library.BuildConfig.WxAppId)
    return api.isWXAppInstalled && api.wxAppSupportAPI > 0
}

/** The home screen's wallpaper as a bitmap; null when it can't be read. */
@SuppressLint("MissingPermission")
fun getWallPaper(context: Context): android.graphics.Bitmap? = try {
    WallpaperManager.getInstance(context).drawable?.let { it.toBitmap(it.intrinsicWidth.coerceAtLeast(1), it.intrinsicHeight.coerceAtLeast(1)) }
} catch (e: Exception) {
    null
}

/** A drawable with a size to draw at. */
fun checkWidthAndHeightMore0(drawable: Drawable?): Boolean =
    drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0

// ---------------------------------------------------------------- tips after actions

/** After a like: the server's tip, when it sends one. */
fun showPraiseSucTips(type: Int, info: PraiseInfo, postId: Int) {
    val tip = info.tip
    if (!tip.isNullOrEmpty()) showToastShort(tip)
}

/** After a follow (status 1) or unfollow. */
fun showAttentionSucTips(bean: AttentionBean, userId: Int, showToast: Boolean) {
    if (!showToast) return
    showToastShort(if (bean.status == 1) "关注成功" else "已取消关注")
}

// ---------------------------------------------------------------- circle last published in

private const val KEY_LAST_PUBLISH_CIRCLE = "key_last_publish_circle_info"

/** Remembers the circle last published in, newest first, five at most. */
fun saveLastPublishCircleInfo(info: CircleInfoBean) {
    val list = lastPublishCircleInfo
    list.removeAll { it.id == info.id }
    list.add(0, info)
    putEntity(KEY_LAST_PUBLISH_CIRCLE, list.take(5).toTypedArray())
}

/** The circles last published in, newest first. */
val lastPublishCircleInfo: MutableList<CircleInfoBean>
    get() = getEntity(KEY_LAST_PUBLISH_CIRCLE, Array<CircleInfoBean>::class.java)?.toMutableList() ?: mutableListOf()

// ---------------------------------------------------------------- empty views

/** A list's empty view: the message under an image. */
fun getEmptyView(message: String, imageRes: Int = 0): View {
    val context = Utils.getApp()
    return LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        if (imageRes != 0) {
            addView(android.widget.ImageView(context).apply { setImageResource(imageRes) })
        }
        addView(TextView(context).apply {
            text = message
            setTextColor(Color.parseColor("#9C9DA2"))
            gravity = Gravity.CENTER
            setPadding(0, dp2px(12).toInt(), 0, 0)
        })
    }
}

/** A list's empty view with the message; it fades in. */
fun getEmptyViewWithAnim(message: String): View = getEmptyView(message).apply {
    alpha = 0f
    animate().alpha(1f).setDuration(300).start()
}

// ---------------------------------------------------------------- compound drawables

/** Puts the drawable beside textView's text: 1 left, 2 top, 3 right, 4 bottom. */
fun setTextDrawable(textView: TextView, resId: Int, direction: Int) {
    val d = drawableOf(textView.context, resId)
    when (direction) {
        1 -> textView.setCompoundDrawables(d, null, null, null)
        2 -> textView.setCompoundDrawables(null, d, null, null)
        3 -> textView.setCompoundDrawables(null, null, d, null)
        else -> textView.setCompoundDrawables(null, null, null, d)
    }
}

/** Takes the drawables off textView. */
fun deleteTextDrawable(textView: TextView) {
    textView.setCompoundDrawables(null, null, null, null)
}

// ---------------------------------------------------------------- manifest

/** The manifest meta-data value named key (e.g. an SDK's app key); "" when there is none. */
fun parseStringMate(key: String): String = try {
    val context = Utils.getApp()
    val info = context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
    info.metaData?.get(key)?.toString() ?: ""
} catch (e: Exception) {
    ""
}
