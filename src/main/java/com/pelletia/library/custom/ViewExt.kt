package com.pelletia.library.custom

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.Tag
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.io.File
import java.io.FileInputStream

// The receiver forms of the helpers in Ext.kt (a separate file, as their JVM signatures match).

fun Int.dp2px(): Float = dp2px(this)

fun Float.dp2px(): Float = dp2px(this)

fun Int.px2dp(): Float = px2dp(this)

fun String?.parseColor(defaultColor: String = "#000000"): Int = parseColor(this, defaultColor)

fun Int?.formatSafe(): String = formatSafe(this)

fun String?.getPathMimeType(): String = getPathMimeType(this)

fun List<Tag>?.getPostLabel(): String = this?.joinToString(",") { it.topic_name } ?: ""

fun CircleInfoBean.saveLastPublishCircleInfo() = saveLastPublishCircleInfo(this)

fun CharSequence.showToastShort(): Unit = CustomToastUtils.showThemeShort(this)

fun <T1 : Any, T2 : Any, R : Any> T1?.safeLet(p2: T2?, block: (T1, T2) -> R?): R? = safeLet(this, p2, block)

fun <T1 : Any, T2 : Any, T3 : Any, R : Any> T1?.safeLet(p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?): R? =
    safeLet(this, p2, p3, block)

fun Context?.showLoading(message: String = "加载中...", cancelable: Boolean = true): LoadingDialog? =
    showLoading(this, message, cancelable)

fun Context.openAppStore(packageName: String) = openAppStore(this, packageName)

/** true hides the view (GONE), false shows it. */
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/** true shows the view, false hides it (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Puts the drawable beside the text: 1 left, 2 top, 3 right, 4 bottom. */
fun TextView.setTextDrawable(resId: Int, direction: Int) = setTextDrawable(this, resId, direction)

fun TextView.deleteTextDrawable() = deleteTextDrawable(this)

/** A red-dot count: hidden at 0, 99+ above 99. */
fun TextView.setTextCountNumber(count: Int) {
    if (count <= 0) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = if (count > 99) "99+" else count.toString()
    }
}

/** Runs block after each change of the text. */
fun TextView.addAfterTextChanged(block: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = block(s)
    })
}

/** The text after each change, as a flow. */
fun EditText.afterTextChangedFlow(): Flow<Editable?> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            offer(s)
        }
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}

/** At most maxLength characters, and no spaces. */
fun EditText.limitSpaceAndInputNum(maxLength: Int) {
    val noSpace = InputFilter { source, _, _, _, _, _ ->
        if (source.contains(' ')) source.toString().replace(" ", "") else null
    }
    filters = arrayOf(noSpace, InputFilter.LengthFilter(maxLength))
}

private const val CLICK_INTERVAL = 500L

/** A click listener that ignores taps closer than half a second to the last one. */
fun View.rxClick(block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= CLICK_INTERVAL) {
            last = now
            block(it)
        }
    }
}

/** An animated PNG: a PNG file whose chunks include acTL before the first IDAT. */
fun File.isApng(): Boolean {
    if (!exists() || length() < 16) return false
    FileInputStream(this).use { input ->
        val header = ByteArray(8)
        if (input.read(header) != 8 || header[1] != 'P'.code.toByte() || header[2] != 'N'.code.toByte()) return false
        val chunk = ByteArray(8)
        while (input.read(chunk) == 8) {
            val len = ((chunk[0].toInt() and 0xff) shl 24) or ((chunk[1].toInt() and 0xff) shl 16) or
                ((chunk[2].toInt() and 0xff) shl 8) or (chunk[3].toInt() and 0xff)
            val type = String(chunk, 4, 4, Charsets.US_ASCII)
            if (type == "acTL") return true
            if (type == "IDAT" || len < 0) return false
            input.skip(len + 4L)
        }
    }
    return false
}

internal fun drawableOf(context: Context, resId: Int) = ContextCompat.getDrawable(context, resId)?.apply {
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
}

fun String.loggerD(tag: String = "") = loggerD(this, tag)

fun String.loggerI(tag: String = "") = loggerI(this, tag)

fun String.loggerE(tag: String = "") = loggerE(this, tag)
