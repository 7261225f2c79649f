/*
 * Builds the RemoteViews that this app's home-screen widgets display, using stored WidgetBean
 * records. It also paints the same backgrounds and borders into ImageViews inside the app.
 * createWidgetViews dispatches on unit_id to a createTemplateNViews builder; that builder picks a
 * layout by size (1 small, 2 middle, 3 big), applies showWidgetBackground and showWidgetBorder and
 * fills in text and images, and the dispatcher then wires the click PendingIntents. Records live
 * in an ObjectBox box reached through ObjectBox.boxStore, and every database helper here either
 * checks the store for null or catches the failure. The binding helpers set appWidgetId, then
 * save, then refresh, in that order, because refreshWidgetViews skips ids that are not positive.
 * Remote images load asynchronously through loadRoundCornerImage, whose listener objects receive
 * the RemoteViews and finish the update later.
 */
package widget.main

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity

import c.c.a.a.b_2

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.BrightnessUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.TodoBean
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.api.WidgetBean29Content
import com.pelletia.library.api.WidgetBean_
import com.pelletia.library.api.WidgetGlobalExt
import com.pelletia.library.api.WidgetRecommendInfo
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.CustomToastUtils
import com.pelletia.library.custom.LocationAMap
import com.pelletia.library.custom.ObjectBox
import com.pelletia.library.custom.PrivacyUtil
import com.pelletia.library.custom.SpannableStringUtils
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.WidgetSizeProvider
import com.pelletia.library.custom.checkMillis
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.get
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.parseColor
import com.pelletia.library.custom.put
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.glide.GlideImageLoader
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.widget.isSupportedWidgetAddToDesk
import com.pelletia.library.widget.isXiaoMi

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import widget.main.AppWidgetProvider.BigWidgetProvider
import widget.main.AppWidgetProvider.MiddleWidgetProvider
import widget.main.AppWidgetProvider.SmallWidgetProvider
import widget.main.mvp.ui.activity.DialogActivity
import widget.main.mvp.ui.activity.Jump2TargetActivity
import widget.main.mvp.ui.activity.WidgetConfigureActivity
import widget.main.mvp.ui.activity.WidgetEditActivity
import widget.main.dialog.WidgetHintDialog
import widget.main.net.ConstellationId
import widget.main.net.DoubleTime
import widget.main.net.SchemeListBean
import widget.main.net.WidgetImageBean
import widget.main.receiver.AddWidgetDeskReceiver
import widget.main.receiver.DeskPopAnimReceiver
import widget.main.receiver.Widget23PatBroadcast
import widget.main.receiver.Widget24Broadcast
import widget.main.receiver.Widget30B2ABroadcast
import widget.main.service.DeskAnimationWidgetService
import widget.main.download.MemoryUtils
import widget.main.widget.Template16View
import widget.main.widget.Template24View
import widget.main.widget.Template30View

/**
 * Returns the pixel size at which background and border bitmaps are rendered. For small and middle
 * sizes, isWidget chooses the measured home-screen width over an estimate based on the screen.
 * Sizes other than 1 and 2, unknown ones included, get the square R.dimen.widget_big_w_h on both
 * paths.
 */
fun getWidgetImageSize(widgetBean: WidgetBean, isWidget: Boolean): ImageOptions.OverrideSize {
    val size: ImageOptions.OverrideSize
    if (isSmallSize(widgetBean.size)) {
        // WidgetSizeProvider reports 0 in first when it has no measured width for this
        // appWidgetId; in that case the screen estimate below is used instead.
        val widgetsSize = WidgetSizeProvider.getWidgetsSize(widgetBean.appWidgetId)
        // The small estimate is half the screen minus 30dp. For example, a 1080px-wide screen at
        // 3x density gives 540 - 90 = 450px.
        val width = ScreenUtils.getScreenWidth() / 2 - dp2px(30).toInt()
        val widgetWidth = if (widgetsSize.first == 0) {
            width
        } else {
            widgetsSize.first
        }
        loggerE("size: ${widgetsSize.first} width: $width", "devlog")
        // Small widgets are square, so the chosen width is used for both sides; the in-app path
        // ignores any measured width.
        size = if (isWidget) {
            ImageOptions.OverrideSize(widgetWidth, widgetWidth)
        } else {
            ImageOptions.OverrideSize(width, width)
        }
    } else if (isMiddleSize(widgetBean.size)) {
        // Middle widgets keep a height of 0.46 times the width. A 1080px screen at 3x density
        // gives a width of 1080 - 48 = 1032 and a height of 474 after truncation.
        var width = ScreenUtils.getScreenWidth() - dp2px(16).toInt()
        val height = (width * 0.46).toInt()
        val widgetsSize = WidgetSizeProvider.getWidgetsSize(widgetBean.appWidgetId)
        size = if (isWidget) {
            // A measured width replaces the estimate, and the height is derived again from it so
            // that the 0.46 ratio still holds.
            if (widgetsSize.first != 0) {
                width = widgetsSize.first
            }
            ImageOptions.OverrideSize(width, (width * 0.46).toInt())
        } else {
            ImageOptions.OverrideSize(width, height)
        }
    } else {
        // Big widgets read a fixed dimension from the application context's resources, so the
        // result does not depend on the screen or on WidgetSizeProvider.
        val bigSize = AppLifecyclesImpl.appContext.resources.getDimensionPixelSize(R.dimen.widget_big_w_h)
        size = ImageOptions.OverrideSize(bigSize, bigSize)
    }
    return size
}

/**
 * Builds template 23, a card with two head images. While match is missing or its status is 0, only
 * ivNoPair is made visible. Otherwise the builder fills both heads, the title, a whole-day count
 * to the content's target time and a value from b_2.a formatted with one decimal, then binds the
 * list adapter.
 */
fun createTemplate23Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    val fontSizeUnit: Int
    val templateResId: Int
    // fontSizeUnit is the dp size of the day suffix appended in tvDay. An unknown size falls back
    // to the small layout with a size of 0.
    if (isSmallSize(widgetBean.size)) {
        fontSizeUnit = 9
        templateResId = R.layout.desk_template_23_small
    } else if (isMiddleSize(widgetBean.size)) {
        fontSizeUnit = 12
        templateResId = R.layout.desk_template_23_middle
    } else if (isBigSize(widgetBean.size)) {
        fontSizeUnit = 16
        templateResId = R.layout.desk_template_23_big
    } else {
        templateResId = R.layout.desk_template_23_small
        fontSizeUnit = 0
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)
    // A null match counts as status 0, so beans without match data show the unpaired state and
    // skip everything in the else branch.
    if ((widgetBean.match?.status ?: 0) == 0) {
        remoteViews.setViewVisibility(R.id.ivNoPair, View.VISIBLE)
    } else {
        remoteViews.setViewVisibility(R.id.ivNoPair, View.GONE)
        val content = widgetBean.content
        // An empty content string leaves both head images as the layout defines them. The head
        // images load with a corner radius of 100 instead of the default 1.
        if (!content.isNullOrEmpty()) {
            val imageBean = GsonUtils.fromJson(content, WidgetImageBean::class.java)
            loadTemplate22Or23Image(widgetBean, imageBean.imgLeft ?: "", R.id.ivLeftHead, remoteViews, 100)
            loadTemplate22Or23Image(widgetBean, imageBean.imgRight ?: "", R.id.ivRightHead, remoteViews, 100)
        }
        val textColor = parseColor(widgetBean.color, "#4F5158")
        remoteViews.setTextColor(R.id.tvTitle, textColor)
        remoteViews.setTextColor(R.id.tvDay, textColor)
        remoteViews.setTextColor(R.id.tvDistance, textColor)
        remoteViews.setTextViewText(R.id.tvTitle, widgetBean.desc)
        // The same content is parsed a second time to read targetTimeSafe. If that parse fails,
        // the result is null and the target falls back to 0L.
        val timeBean = widgetBean.content.parseWidgetImageBean()
        // getTimeSpanByNow with unit 86400000 gives the whole days between the target and now,
        // truncated toward zero. abs makes past and future targets read alike: 3.8 days ahead or
        // 3.8 days behind both show 3.
        remoteViews.setTextViewText(
            R.id.tvDay,
            SpanUtils()
                .append(abs(TimeUtils.getTimeSpanByNow(timeBean?.targetTimeSafe ?: 0L, 86400000)).toString())
                .append("天").setFontSize(fontSizeUnit, true)
                .create()
        )
        val myLocation = WidgetGlobalExt.getMyLocation()
        val match = widgetBean.match
        // The arguments go in the order own latitude, own longitude, match latitude, match
        // longitude. Missing match coordinates are passed as 0.0.
        val distance = b_2.a(
            myLocation.latitude,
            myLocation.longitude,
            match?.latitude ?: 0.0,
            match?.longitude ?: 0.0
        )
        // The pattern "#0.0" keeps at least one integer digit and exactly one decimal, so 1234.56
        // becomes "1234.6" and 0.04 becomes "0.0". The separator follows the default locale.
        remoteViews.setTextViewText(R.id.tvDistance, "距离：" + DecimalFormat("#0.0").format(distance) + "m")
        bindWidgetListAdapter(context, widgetBean, remoteViews)
    }
    return remoteViews
}

/**
 * Splits the absolute span between this timestamp (after checkMillis) and now into days, hours,
 * minutes and seconds. It returns the part selected by unit (1000, 60000, 3600000 or 86400000) as
 * text padded to two digits; any other unit returns "0".
 */
fun Long.formatTimeComponent(unit: Int): String {
    val millisSpan = abs(TimeUtils.getTimeSpanByNow(checkMillis(this), 1))
    val days = abs(TimeUtils.getTimeSpanByNow(checkMillis(this), 86400000))
    // Each smaller part subtracts what the larger parts already took. For a span of 97,509,000 ms:
    // days is 1, hours is 27 - 24 = 3, minutes is 1625 - 1440 - 180 = 5, and seconds is 97509 -
    // 86400 - 10800 - 300 = 9.
    val hours = abs(millisSpan / 3600000 - 24 * days)
    val minutes = abs(millisSpan / 60000 - 24 * days * 60 - hours * 60)
    val seconds = abs(millisSpan / 1000 - 24 * days * 60 * 60 - hours * 60 * 60 - 60 * minutes)
    return when (unit) {
        // A single digit gets a leading zero, so 9 becomes "09". Longer values stay as they are,
        // so 123 days stays "123".
        1000 -> if (seconds.toString().length != 1) seconds.toString() else String.format("0%d", seconds)
        60000 -> if (minutes.toString().length != 1) minutes.toString() else String.format("0%d", minutes)
        3600000 -> if (hours.toString().length != 1) hours.toString() else String.format("0%d", hours)
        86400000 -> if (days.toString().length != 1) days.toString() else String.format("0%d", days)
        else -> "0"
    }
}

/**
 * Builds template 24, a to-do list with four rows. Style 1 and style 2 choose between two layout
 * families and their checkbox icon sizes; any other style uses the style 1 family with 0 by 0
 * icons. The builder counts open and completed items and fills each row with text and a state
 * icon.
 */
fun createTemplate24Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    val templateResId: Int
    val iconWidth: Int
    val iconHeight: Int
    when (widgetBean.style) {
        1 -> {
            templateResId = getTemplate24EnglishLayout(widgetBean)
            // Icon sides in px by size: style 1 uses 10, 13 or 21dp and style 2 uses 8, 8 or 16dp,
            // for small, middle and any other size.
            val iconSize = if (isSmallSize(widgetBean.size)) {
                dp2px(10)
            } else if (isMiddleSize(widgetBean.size)) {
                dp2px(13)
            } else {
                dp2px(21)
            }
            iconWidth = iconSize.toInt()
            iconHeight = iconSize.toInt()
        }
        2 -> {
            templateResId = getTemplate24MoonLayout(widgetBean)
            val iconSize = if (isSmallSize(widgetBean.size)) {
                dp2px(8)
            } else if (isMiddleSize(widgetBean.size)) {
                dp2px(8)
            } else {
                dp2px(16)
            }
            iconWidth = iconSize.toInt()
            iconHeight = iconSize.toInt()
        }
        else -> {
            templateResId = getTemplate24EnglishLayout(widgetBean)
            iconWidth = 0
            iconHeight = 0
        }
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    // bg_white_r6 replaces the drawable that showWidgetBackground uses when the bean has no
    // background URL and its unit_id has no case of its own.
    showWidgetBackground(remoteViews, widgetBean, R.drawable.bg_white_r6)
    showWidgetBorder(remoteViews, widgetBean)
    // Completed rows use a colour derived through ColorUtils.setAlphaComponent from the text colour; all other text uses
    // the text colour itself.
    val completeColor = ColorUtils.setAlphaComponent(parseColor(widgetBean.color, "#1D1D1F"), 100)
    val textColor = parseColor(widgetBean.color, "#1D1D1F")
    remoteViews.setTextColor(R.id.tvTitle, textColor)
    remoteViews.setTextColor(R.id.tvTime, textColor)
    remoteViews.setTextColor(R.id.tvNoCom, textColor)
    remoteViews.setTextColor(R.id.tvNoComNum, textColor)
    remoteViews.setTextColor(R.id.tvYesCom, completeColor)
    remoteViews.setTextColor(R.id.tvYesComNum, completeColor)
    remoteViews.setTextColor(R.id.tvContent1, textColor)
    remoteViews.setTextColor(R.id.tvContent2, textColor)
    remoteViews.setTextColor(R.id.tvContent3, textColor)
    remoteViews.setTextColor(R.id.tvContent4, textColor)
    // getNowString formats with the library's default pattern, "yyyy-MM-dd HH:mm:ss", so the first
    // 11 characters are the date plus the following space.
    remoteViews.setTextViewText(R.id.tvTime, TimeUtils.getNowString().substring(0, 11))
    val content = widgetBean.content
    // With null content, the counts, rows and icons stay as the layout defines them.
    if (content != null) {
        val todoListBean = Template24View.todoJson2Bean(content)
        var yesComNumber = 0
        var noComNumber = 0
        // Every item whose completeState is not NO_COMPLETE counts as completed, so states other
        // than the two constants are added to the completed total.
        todoListBean.list?.forEach {
            if (it.completeState == TodoBean.NO_COMPLETE) {
                noComNumber++
            } else {
                yesComNumber++
            }
        }
        remoteViews.setTextViewText(R.id.tvNoComNum, noComNumber.toString())
        remoteViews.setTextViewText(R.id.tvYesComNum, yesComNumber.toString())
        val list = todoListBean.list
        // The rows read list entries 0 to 3 by index, so the parsed content is expected to hold at
        // least four items.
        remoteViews.setTextViewText(R.id.tvContent1, list?.get(0)?.content)
        remoteViews.setTextViewText(R.id.tvContent2, list?.get(1)?.content)
        remoteViews.setTextViewText(R.id.tvContent3, list?.get(2)?.content)
        remoteViews.setTextViewText(R.id.tvContent4, list?.get(3)?.content)
        // Each icon is rendered to a bitmap at iconWidth by iconHeight. getCompleteIconBitmap
        // picks the drawable from the style and from whether the item's state equals YES_COMPLETE.
        remoteViews.setImageViewBitmap(
            R.id.ivSelectStyle1,
            getCompleteIconBitmap(widgetBean.style, list?.get(0)?.completeState!!, iconWidth, iconHeight)
        )
        remoteViews.setImageViewBitmap(
            R.id.ivSelectStyle2,
            getCompleteIconBitmap(widgetBean.style, list?.get(1)?.completeState!!, iconWidth, iconHeight)
        )
        remoteViews.setImageViewBitmap(
            R.id.ivSelectStyle3,
            getCompleteIconBitmap(widgetBean.style, list?.get(2)?.completeState!!, iconWidth, iconHeight)
        )
        remoteViews.setImageViewBitmap(
            R.id.ivSelectStyle4,
            getCompleteIconBitmap(widgetBean.style, list?.get(3)?.completeState!!, iconWidth, iconHeight)
        )
    }
    return remoteViews
}

/**
 * Chooses the layout of the style 1 family by size; an unknown size gets the small layout.
 */
fun getTemplate24EnglishLayout(widgetBean: WidgetBean): Int {
    return if (isSmallSize(widgetBean.size)) {
        R.layout.desk_template_24_english_small
    } else if (isMiddleSize(widgetBean.size)) {
        R.layout.desk_template_24_english_middle
    } else if (isBigSize(widgetBean.size)) {
        R.layout.desk_template_24_english_big
    } else {
        R.layout.desk_template_24_english_small
    }
}

/**
 * Builds template 25: the content string as text in the widget colour, with background and border.
 * Any size other than 1 and 2 uses the big layout. Its clicks and list item template are set later
 * in createWidgetViews.
 */
fun createTemplate25Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    val templateResId = if (isSmallSize(widgetBean.size)) {
        R.layout.desk_template_25_item_style_3_small
    } else if (isMiddleSize(widgetBean.size)) {
        R.layout.desk_template_25_item_style_3_middle
    } else {
        R.layout.desk_template_25_item_style_3_big
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    // Text and colour are set before showWidgetBackground, so a bg_type 2 bean pushes them
    // together with the background in one update.
    remoteViews.setTextViewText(R.id.mContentTv, widgetBean.content)
    remoteViews.setTextColor(R.id.mContentTv, parseColor(widgetBean.color, "#4F5158"))
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)
    return remoteViews
}

/**
 * Chooses the layout of the style 2 family by size; an unknown size gets the small layout.
 */
fun getTemplate24MoonLayout(widgetBean: WidgetBean): Int {
    return if (isSmallSize(widgetBean.size)) {
        R.layout.desk_template_24_moon_small
    } else if (isMiddleSize(widgetBean.size)) {
        R.layout.desk_template_24_moon_middle
    } else if (isBigSize(widgetBean.size)) {
        R.layout.desk_template_24_moon_big
    } else {
        R.layout.desk_template_24_moon_small
    }
}

/**
 * Builds template 27, a to-do list with four rows and a progress bar for the completed share. The
 * icons come from the style 3 branch of getCompleteIconBitmap, whatever the bean's own style is.
 */
fun createTemplate27Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    val templateResId: Int
    val iconSize: Int
    // Icon sides are 12, 15 or 23dp. An unknown size leaves both the layout id and the icon size
    // at 0.
    if (isSmallSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_27_small
        iconSize = dp2px(12).toInt()
    } else if (isMiddleSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_27_middle
        iconSize = dp2px(15).toInt()
    } else if (isBigSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_27_big
        iconSize = dp2px(23).toInt()
    } else {
        templateResId = 0
        iconSize = 0
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean, R.drawable.bg_white_r6)
    showWidgetBorder(remoteViews, widgetBean)
    remoteViews.setTextColor(R.id.tcTime, parseColor(widgetBean.color, "#FFFFFF"))
    remoteViews.setTextColor(R.id.tvContent1, parseColor(widgetBean.color, "#FFFFFF"))
    remoteViews.setTextColor(R.id.tvContent2, parseColor(widgetBean.color, "#FFFFFF"))
    remoteViews.setTextColor(R.id.tvContent3, parseColor(widgetBean.color, "#FFFFFF"))
    remoteViews.setTextColor(R.id.tvContent4, parseColor(widgetBean.color, "#FFFFFF"))
    // The completed count comes from Template24View and the total from the parsed list. Both are
    // converted to Float so that the ratio below is not integer division.
    val yesComNumber = Template24View.getComNumber(widgetBean).toFloat()
    val allNumber = (Template24View.todoJson2Bean(widgetBean.content).list?.size ?: 0).toFloat()
    // An empty list shows 0 and a fully completed one shows 100. Otherwise the ratio is rounded to
    // two decimals and scaled: 1 of 3 becomes "0.33" and then 33, and 3 of 4 becomes 75.
    if (allNumber == 0f) {
        remoteViews.setProgressBar(R.id.pb, 100, 0, false)
    } else if (yesComNumber == allNumber) {
        remoteViews.setProgressBar(R.id.pb, 100, 100, false)
    } else {
        val progress = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(yesComNumber / allNumber).toDouble()
        remoteViews.setProgressBar(R.id.pb, 100, (progress * 100).roundToInt(), false)
    }
    // The content is parsed again here. Like template 24, the rows read entries 0 to 3 by index
    // and expect at least four items.
    val list = Template24View.todoJson2Bean(widgetBean.content).list
    remoteViews.setTextViewText(R.id.tvContent1, list?.get(0)?.content)
    remoteViews.setTextViewText(R.id.tvContent2, list?.get(1)?.content)
    remoteViews.setTextViewText(R.id.tvContent3, list?.get(2)?.content)
    remoteViews.setTextViewText(R.id.tvContent4, list?.get(3)?.content)
    remoteViews.setImageViewBitmap(
        R.id.ivSelectStyle1,
        getCompleteIconBitmap(3, list?.get(0)?.completeState!!, iconSize, iconSize)
    )
    remoteViews.setImageViewBitmap(
        R.id.ivSelectStyle2,
        getCompleteIconBitmap(3, list?.get(1)?.completeState!!, iconSize, iconSize)
    )
    remoteViews.setImageViewBitmap(
        R.id.ivSelectStyle3,
        getCompleteIconBitmap(3, list?.get(2)?.completeState!!, iconSize, iconSize)
    )
    remoteViews.setImageViewBitmap(
        R.id.ivSelectStyle4,
        getCompleteIconBitmap(3, list?.get(3)?.completeState!!, iconSize, iconSize)
    )
    // Attaches DeskAnimationWidgetService to mListView for this widget after the rows are filled.
    bindWidgetListAdapter(context, widgetBean, remoteViews)
    return remoteViews
}

/**
 * Returns the number of days between the date stored in template 29 content and today, as text
 * without the day suffix. Missing, null or unparsable content falls back to a WidgetBean29Content
 * built from "0" and today's date text. When the stored date equals the fixed placeholder text,
 * "0" is returned before any date parsing.
 */
@SuppressLint("SimpleDateFormat")
fun getTemplate29DayCount(content: String? = null, pattern: String = "yyyy/MM/dd"): String {
    val currentTime = TimeUtils.date2String(TimeUtils.getNowDate(), pattern)
    val widgetContent: WidgetBean29Content = try {
        GsonUtils.fromJson(content ?: "", WidgetBean29Content::class.java)
            ?: WidgetBean29Content("0", currentTime)
    } catch (e: Exception) {
        e.printStackTrace()
        WidgetBean29Content("0", currentTime)
    }
    // From API 24 the formatter uses the default locale of the FORMAT category; earlier versions
    // use the plain default locale.
    val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        SimpleDateFormat(pattern, Locale.getDefault(Locale.Category.FORMAT))
    } else {
        SimpleDateFormat(pattern)
    }
    if (widgetContent.date == "请选择时间") {
        return "0"
    }
    // The stored date is parsed and then formatted again with the same pattern, so both ends fall
    // at midnight of their day and the span covers whole days.
    val selectedDate = TimeUtils.date2String(widgetContent.date?.let { format.parse(it) }, pattern)
    val currentDate = TimeUtils.string2Date(currentTime, pattern)
    // With precision 1, getFitTimeSpan returns only the largest unit, so a result such as "12天"
    // loses its suffix and becomes "12". The day suffix is the only text removed.
    val timeSpan = TimeUtils.getFitTimeSpan(TimeUtils.string2Date(selectedDate, pattern), currentDate, 1)
    return timeSpan.replace("天", "")
}

/**
 * Builds template 29: the day count from getTemplate29DayCount, sized at 18, 32 or 38 dip for
 * small, middle and any other size, plus the list adapter.
 */
@SuppressLint("SimpleDateFormat")
fun createTemplate29Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    val textSize: Float
    val templateResId: Int
    if (isSmallSize(widgetBean.size)) {
        textSize = 18f
        templateResId = R.layout.desk_template_29_small_item
    } else if (isMiddleSize(widgetBean.size)) {
        textSize = 32f
        templateResId = R.layout.desk_template_29_middle_item
    } else {
        textSize = 38f
        templateResId = R.layout.desk_template_29_big_item
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)
    remoteViews.setTextViewText(R.id.mDayTv, getTemplate29DayCount(widgetBean.content))
    // The text size is set in code rather than left to the layout, because the three layouts share
    // the mDayTv id but need different sizes.
    remoteViews.setTextViewTextSize(R.id.mDayTv, TypedValue.COMPLEX_UNIT_DIP, textSize)
    bindWidgetListAdapter(context, widgetBean, remoteViews)
    return remoteViews
}

/**
 * Builds template 3, a countdown to the content's target time. All sizes show the target time and
 * the whole days; the middle layout also gets a spanned line of days, hours, minutes and seconds.
 * The two branches colour different sets of views.
 */
fun createTemplate3Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    val templateResId = if (isSmallSize(widgetBean.size)) {
        R.layout.desk_template_3_small
    } else if (isMiddleSize(widgetBean.size)) {
        R.layout.desk_template_3_middle
    } else if (isBigSize(widgetBean.size)) {
        R.layout.desk_template_3_big
    } else {
        R.layout.desk_template_3_small
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)
    val textColor = parseColor(widgetBean.color, "#BB626E")
    remoteViews.setTextViewText(R.id.tvTipTitle, widgetBean.desc)
    // Empty content or a failed parse leaves every text and colour as the layout defines them,
    // because the colours are applied inside this block.
    if (!widgetBean.content.isNullOrEmpty()) {
        val doubleTime = widgetBean.content.parseDoubleTime()
        if (doubleTime != null) {
            remoteViews.setTextViewText(
                R.id.tvTime,
                TimeUtils.millis2String(doubleTime.targetTimeSafe, "yyyy-MM-dd HH:mm")
            )
            // millisSpan and days are absolute, so a past target counts up and a future one counts
            // down. The parts below are computed the same way as in formatTimeComponent.
            val millisSpan = abs(TimeUtils.getTimeSpanByNow(doubleTime.targetTimeSafe, 1))
            val days = abs(TimeUtils.getTimeSpanByNow(doubleTime.targetTimeSafe, 86400000))
            remoteViews.setTextViewText(R.id.tvDay, days.toString())
            if (isMiddleSize(widgetBean.size)) {
                // These parts are not zero-padded here, unlike in formatTimeComponent, so 5
                // minutes shows as "5".
                val hours = abs(millisSpan / 3600000 - 24 * days)
                val minutes = abs(millisSpan / 60000 - 24 * days * 60 - hours * 60)
                val seconds = abs(millisSpan / 1000 - 24 * days * 60 * 60 - hours * 60 * 60 - 60 * minutes)
                // The numbers are bold at the qb_px_32 dimension and their labels use qb_px_10.
                // Two spaces separate the groups, and the same builder chain places each size
                // right after the text it applies to.
                remoteViews.setTextViewText(
                    R.id.tvDate,
                    SpannableStringUtils.getBuilder(days.toString(), AppLifecyclesImpl.appContext)
                        .setTextSize(context.resources.getDimension(R.dimen.qb_px_32).toInt(), false).setBold()
                        .append("天")
                        .setTextSize(context.resources.getDimension(R.dimen.qb_px_10).toInt(), false)
                        .append("  ").append(hours.toString())
                        .setTextSize(context.resources.getDimension(R.dimen.qb_px_32).toInt(), false).setBold()
                        .append("时")
                        .setTextSize(context.resources.getDimension(R.dimen.qb_px_10).toInt(), false)
                        .append("  ").append(minutes.toString())
                        .setTextSize(context.resources.getDimension(R.dimen.qb_px_32).toInt(), false).setBold()
                        .append("分")
                        .setTextSize(context.resources.getDimension(R.dimen.qb_px_10).toInt(), false)
                        .append("  ").append(seconds.toString())
                        .setTextSize(context.resources.getDimension(R.dimen.qb_px_32).toInt(), false).setBold()
                        .append("秒")
                        .setTextSize(context.resources.getDimension(R.dimen.qb_px_10).toInt(), false)
                        .create()
                )
                remoteViews.setTextColor(R.id.tvTipTitle, textColor)
                remoteViews.setTextColor(R.id.tvDate, textColor)
                remoteViews.setTextColor(R.id.tvTime, textColor)
            } else {
                remoteViews.setTextColor(R.id.tvTipTitle, textColor)
                remoteViews.setTextColor(R.id.tvDay, textColor)
                remoteViews.setTextColor(R.id.tv1, textColor)
                remoteViews.setTextColor(R.id.tvTime, textColor)
            }
        }
    }
    return remoteViews
}

/**
 * Renders a drawable resource into a bitmap of the size given by getWidgetImageSize. Type 0 tints
 * it with the background colour when bg_type is 2, and type 1 tints it with the border colour when
 * border_type is 2; every other combination keeps the drawable's own colours. Returns null when
 * the drawable is missing or either side is not positive.
 */
fun loadWidgetBackgroundBitmap(
    @DrawableRes drawableRes: Int,
    widgetBean: WidgetBean,
    type: Int,
    isWidget: Boolean
): Bitmap? {
    val drawable = ContextCompat.getDrawable(AppLifecyclesImpl.appContext, drawableRes)
    if (type == 0) {
        if (widgetBean.bg_type == 2 && drawable != null) {
            // SRC_ATOP paints the colour only where the drawable is opaque, so its shape and
            // rounded corners survive the tint. A background colour that cannot be parsed falls
            // back to the given default.
            drawable.setColorFilter(parseColor(widgetBean.background, "#E9829C"), PorterDuff.Mode.SRC_ATOP)
        }
    } else if (type == 1 && widgetBean.border_type == 2 && drawable != null) {
        drawable.setColorFilter(parseColor(widgetBean.border), PorterDuff.Mode.SRC_ATOP)
    }
    // The isWidget flag passes through to the size choice, so the same drawable renders at the
    // measured widget size or at the estimated in-app size.
    val size = getWidgetImageSize(widgetBean, isWidget)
    return if (size.width > 0 && size.height > 0 && drawable != null) {
        drawable.toBitmap(size.width, size.height)
    } else {
        null
    }
}

/**
 * Builds template 30, a card with two faces chosen by the status parsed from the content. Status
 * "A" shows a frame from animation_group on ivIcon. Any other status hides rlA, shows rlB and
 * fills the answer text.
 */
fun createTemplate30Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    val templateResId = if (isSmallSize(widgetBean.size)) {
        R.layout.desk_template_30_small
    } else if (isMiddleSize(widgetBean.size)) {
        R.layout.desk_template_30_middle
    } else {
        R.layout.desk_template_30_big
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)
    if (Template30View.bookJson2Bean(widgetBean.content).status == "A") {
        // The size checks use each animation group's own size, not the widget's size. For small
        // and middle, the first frame of the first group is loaded at 90 or 123dp and the loop
        // stops. For big, the first frame of every group is loaded at 214dp into the same ivIcon.
        widgetBean.animation_group?.forEachIndexed { _, animations ->
            val groups = animations.groups
            if (groups != null) {
                for (animBean in groups) {
                    if (isSmallSize(animations.size)) {
                        loadTemplate21Image(
                            widgetBean, animBean.list[0], R.id.ivIcon, remoteViews,
                            dp2px(90).toInt(), dp2px(90).toInt()
                        )
                        break
                    }
                    if (isMiddleSize(animations.size)) {
                        loadTemplate21Image(
                            widgetBean, animBean.list[0], R.id.ivIcon, remoteViews,
                            dp2px(123).toInt(), dp2px(123).toInt()
                        )
                        break
                    }
                    if (isBigSize(animations.size)) {
                        loadTemplate21Image(
                            widgetBean, animBean.list[0], R.id.ivIcon, remoteViews,
                            dp2px(214).toInt(), dp2px(214).toInt()
                        )
                    }
                }
            }
        }
    } else {
        remoteViews.setViewVisibility(R.id.rlA, View.GONE)
        remoteViews.setViewVisibility(R.id.rlB, View.VISIBLE)
        // The content is parsed again, and every "。" is removed from the answer before it is
        // shown.
        remoteViews.setTextViewText(
            R.id.tvAnswer,
            Template30View.bookJson2Bean(widgetBean.content).answer?.replace("。", "")
        )
    }
    // The title and the four text views take the widget colour, with #F0C1FF as the default. They
    // are set on both faces, whichever face is visible.
    remoteViews.setTextViewText(R.id.tvTitle, widgetBean.desc)
    remoteViews.setTextColor(R.id.tvTitle, parseColor(widgetBean.color, "#F0C1FF"))
    remoteViews.setTextColor(R.id.tvTip1, parseColor(widgetBean.color, "#F0C1FF"))
    remoteViews.setTextColor(R.id.tvTip2, parseColor(widgetBean.color, "#F0C1FF"))
    remoteViews.setTextColor(R.id.tvAnswer, parseColor(widgetBean.color, "#F0C1FF"))
    remoteViews.setTextColor(R.id.tvBack, parseColor(widgetBean.color, "#F0C1FF"))
    return remoteViews
}

/**
 * Parses the content as a WidgetImageBean. A parse exception gives null, and Gson also returns
 * null for null input.
 */
fun String?.parseWidgetImageBean(): WidgetImageBean? {
    return try {
        GsonUtils.fromJson(this, WidgetImageBean::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * Builds template 4: the title, the target time and the whole days to or from it, without padding.
 * Colours apply even when the content is empty, and the list adapter is bound.
 */
fun createTemplate4Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    val templateResId = if (isSmallSize(widgetBean.size)) {
        R.layout.desk_template_4_small
    } else if (isMiddleSize(widgetBean.size)) {
        R.layout.desk_template_4_middle
    } else if (isBigSize(widgetBean.size)) {
        R.layout.desk_template_4_big
    } else {
        R.layout.desk_template_4_small
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)
    remoteViews.setTextViewText(R.id.tvTipTitle, widgetBean.desc)
    if (!widgetBean.content.isNullOrEmpty()) {
        val doubleTime = widgetBean.content.parseDoubleTime()
        if (doubleTime != null) {
            // millis2String uses the library's default pattern, so the first 16 characters keep
            // the date, hours and minutes and drop the seconds.
            remoteViews.setTextViewText(
                R.id.tvTime,
                TimeUtils.millis2String(doubleTime.targetTimeSafe).substring(0, 16)
            )
            val millisSpan = abs(TimeUtils.getTimeSpanByNow(doubleTime.targetTimeSafe, 1))
            val days = abs(TimeUtils.getTimeSpanByNow(doubleTime.targetTimeSafe, 86400000))
            remoteViews.setTextViewText(R.id.tvDay, days.toString())
        }
    }
    val textColor = parseColor(widgetBean.color, "#BB626E")
    remoteViews.setTextColor(R.id.tvTipTitle, textColor)
    remoteViews.setTextColor(R.id.tvDay, textColor)
    remoteViews.setTextColor(R.id.tv1, textColor)
    remoteViews.setTextColor(R.id.tvTime, textColor)
    bindWidgetListAdapter(context, widgetBean, remoteViews)
    return remoteViews
}

/**
 * Returns every stored WidgetBean. A missing store or a failed query gives an empty list, so
 * callers cannot tell a failure apart from having no records.
 */
fun getAllWidgetBeans(): ArrayList<WidgetBean> {
    val list = ArrayList<WidgetBean>()
    if (ObjectBox.boxStore == null) {
        return list
    }
    try {
        list.addAll(
            ObjectBox.boxStore!!.boxFor(WidgetBean::class.java)
                .query()
                .build()
                .find()
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return list
}

/**
 * Builds template 5: the whole days since the content's date and a meal count for the rest of a
 * 100-year span from that date. Without valid content, only the title and colours are set.
 */
fun createTemplate5Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    val templateResId = if (isSmallSize(widgetBean.size)) {
        R.layout.desk_template_5_small
    } else if (isMiddleSize(widgetBean.size)) {
        R.layout.desk_template_5_middle
    } else if (isBigSize(widgetBean.size)) {
        R.layout.desk_template_5_big
    } else {
        R.layout.desk_template_5_small
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)
    remoteViews.setTextViewText(R.id.tvTipTitle, widgetBean.desc)
    val textColor = parseColor(widgetBean.color, "#BB626E")
    remoteViews.setTextColor(R.id.tvTipTitle, textColor)
    remoteViews.setTextColor(R.id.tvDay, textColor)
    remoteViews.setTextColor(R.id.tv1, textColor)
    remoteViews.setTextColor(R.id.tvAppetite, textColor)
    if (!widgetBean.content.isNullOrEmpty()) {
        val doubleTime = widgetBean.content.parseDoubleTime()
        if (doubleTime != null) {
            val days = abs(TimeUtils.getTimeSpanByNow(doubleTime.targetTimeSafe, 86400000))
            remoteViews.setTextViewText(R.id.tvDay, days.toString())
            val birthCalendar = Calendar.getInstance()
            birthCalendar.time = TimeUtils.millis2Date(doubleTime.targetTimeSafe)
            loggerE("日期出生：" + TimeUtils.date2String(birthCalendar.time))
            // A second Calendar is moved 100 years past the same date, while birthCalendar stays
            // on the date itself.
            val calendar100 = Calendar.getInstance()
            calendar100.time = TimeUtils.millis2Date(doubleTime.targetTimeSafe)
            calendar100.add(Calendar.YEAR, 100)
            loggerE("日期100年后：" + TimeUtils.date2String(calendar100.time))
            // days100 is the day count across those 100 years; it is 36,524 or 36,525 depending on
            // how many leap days fall inside.
            val days100 = abs(TimeUtils.getTimeSpan(birthCalendar.time, calendar100.time, 86400000))
            loggerE("日期100年天数：$days100")
            // The text shows three meals for each day left. With days100 of 36,525 and 10,000 days
            // gone, it shows 79,575. abs keeps the figure positive even for a future date.
            remoteViews.setTextViewText(R.id.tvAppetite, "你还可以干" + abs(days100 * 3 - days * 3) + "顿饭")
        }
    }
    return remoteViews
}

/**
 * Maps a provider subclass to the size codes used by WidgetBean.size. Any other provider is
 * treated as small.
 */
fun getWidgetSizeByProvider(provider: AppWidgetProvider): Int {
    return when (provider) {
        is SmallWidgetProvider -> 1
        is MiddleWidgetProvider -> 2
        is BigWidgetProvider -> 3
        else -> 1
    }
}

/**
 * Builds template 6. It sets only colours, background, border and the list adapter; the content is
 * not read here.
 */
fun createTemplate6Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    val templateResId = if (isSmallSize(widgetBean.size)) {
        R.layout.desk_template_6_small
    } else if (isMiddleSize(widgetBean.size)) {
        R.layout.desk_template_6_middle
    } else if (isBigSize(widgetBean.size)) {
        R.layout.desk_template_6_big
    } else {
        R.layout.desk_template_6_small
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)
    val textColor = parseColor(widgetBean.color, "#FFFFFF")
    remoteViews.setTextColor(R.id.tvTipTitle, textColor)
    remoteViews.setTextColor(R.id.tvAlready, textColor)
    remoteViews.setTextColor(R.id.tvTime, textColor)
    remoteViews.setTextColor(R.id.tvYes, textColor)
    remoteViews.setTextColor(R.id.tvDate, textColor)
    bindWidgetListAdapter(context, widgetBean, remoteViews)
    return remoteViews
}

/**
 * Returns true when at least one record has unit_id 20. A missing store or any query failure reads
 * as false, because the catch leaves hasWidget unchanged.
 */
fun hasTemplate20Widget(): Boolean {
    var hasWidget = false
    try {
        if (ObjectBox.boxStore == null) {
            return false
        }
        val list = ObjectBox.boxStore!!.boxFor(WidgetBean::class.java)
            .query()
            .equal(WidgetBean_.unit_id, 20)
            .build()
            .find()
        hasWidget = !list.isNullOrEmpty()
    } catch (e: Exception) {
    }
    return hasWidget
}

/**
 * Builds template 7: the days to the next yearly return of the content's date, the date itself and
 * the age in whole years. Without valid content, only the title and colours are set.
 */
fun createTemplate7Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    val templateResId = if (isSmallSize(widgetBean.size)) {
        R.layout.desk_template_7_small
    } else if (isMiddleSize(widgetBean.size)) {
        R.layout.desk_template_7_middle
    } else if (isBigSize(widgetBean.size)) {
        R.layout.desk_template_7_big
    } else {
        R.layout.desk_template_7_small
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)
    remoteViews.setTextViewText(R.id.tvTipTitle, widgetBean.desc)
    val textColor = parseColor(widgetBean.color, "#FFFFFF")
    remoteViews.setTextColor(R.id.tvTipTitle, textColor)
    remoteViews.setTextColor(R.id.tvDay, textColor)
    remoteViews.setTextColor(R.id.tv1, textColor)
    remoteViews.setTextColor(R.id.tvTime, textColor)
    remoteViews.setTextColor(R.id.tvAge, textColor)
    if (!widgetBean.content.isNullOrEmpty()) {
        val doubleTime = widgetBean.content.parseDoubleTime()
        if (doubleTime != null) {
            // Calendar.MONTH is zero-based, so 1 is added before building the date text. The text
            // is not zero-padded, which SimpleDateFormat still parses.
            val month = TimeUtils.getValueByCalendarField(doubleTime.targetTimeSafe, Calendar.MONTH) + 1
            val day = TimeUtils.getValueByCalendarField(doubleTime.targetTimeSafe, Calendar.DAY_OF_MONTH)
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val format = SimpleDateFormat("yyyy-MM-dd")
            // The parser is lenient by default, so a leap-day date in a year without one rolls
            // forward to the next day instead of throwing.
            val nowBirthData: Date = format.parse("$year-$month-$day")
            val lastBirthData: Date = format.parse("${year + 1}-$month-$day")
            // Today is formatted and parsed back to drop the time of day, so it lines up with the
            // midnight values of the two anniversary dates.
            val today: Date = format.parse(format.format(TimeUtils.getNowDate()))
            // A date before today means this year's date has passed, so the count runs to next
            // year's; on the day itself it is 0. Half a day is added before TimeUnit.convert
            // truncates, so a daylight saving hour does not change the count.
            val days = if (nowBirthData.time < today.time) {
                TimeUnit.DAYS.convert(
                    abs(today.time - lastBirthData.time) + TimeUnit.HOURS.toMillis(12),
                    TimeUnit.MILLISECONDS
                )
            } else {
                TimeUnit.DAYS.convert(
                    abs(today.time - nowBirthData.time) + TimeUnit.HOURS.toMillis(12),
                    TimeUnit.MILLISECONDS
                )
            }
            remoteViews.setTextViewText(R.id.tvDay, days.toInt().toString())
            // The first 11 characters of the default pattern are the date and its trailing space.
            remoteViews.setTextViewText(
                R.id.tvTime,
                TimeUtils.millis2String(doubleTime.targetTimeSafe).substring(0, 11)
            )
            // whole calendar years, less one if this year's birthday is still ahead
            val birth = Calendar.getInstance().apply { timeInMillis = doubleTime.targetTimeSafe }
            val now = Calendar.getInstance()
            var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
            // Month times 100 plus day orders dates within a year. For example, month index 2, day
            // 5 gives 205, while a birth in month index 5, day 10 gives 510; 205 < 510, so the
            // birthday is still ahead and one year is subtracted.
            if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) <
                birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) age--
            remoteViews.setTextViewText(R.id.tvAge, "年龄:" + age + "岁")
        }
    }
    return remoteViews
}

/**
 * Builds template 8: the age as a number with three decimals plus the days until the birthday.
 * Missing or unparsable content measures from the current moment.
 */
fun createTemplate8Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    var ageText: SpannableStringBuilder = SpannableStringUtils.getBuilder("", context).create()
    val doubleTime = widgetBean.content.parseDoubleTime()
    val birthTime = doubleTime?.targetTimeSafe ?: System.currentTimeMillis()
    // birthdayThisYear is the birth date moved into the current year. The three helpers below take
    // their Long arguments in the roles their own comments trace.
    val birthdayThisYear = getCurrentYearDateMillis(birthTime)
    val currentTime = System.currentTimeMillis()
    // age is in whole years and yearProgress is the share of the current birthday year already
    // gone. So 25 years with 0.375 gone formats as "25.375".
    val age = getAgeInYears(currentTime, birthdayThisYear, birthTime)
    val yearProgress = getYearProgress(birthdayThisYear, currentTime)
    val textColor = parseColor(widgetBean.color, "#CE4B3E")
    // The count includes one extra day; getDayCountBetween shows the arithmetic.
    val birthdayDays = getDayCountBetween(currentTime, birthdayThisYear)
    val templateResId: Int
    // Only the text sizes differ by layout: the number and suffix use dimensions 30 and 12, 46 and
    // 12, or 62 and 24. An unknown size keeps the empty text created above.
    if (isSmallSize(widgetBean.size)) {
        ageText = SpannableStringUtils.getBuilder(StringUtils.format("%.3f", age + yearProgress), context)
            .setVerticalAlign(0)
            .setTextSize(context.resources.getDimension(R.dimen.qb_px_30).toInt(), false)
            .setForegroundColor(textColor)
            .append("岁")
            .setTextSize(context.resources.getDimension(R.dimen.qb_px_12).toInt(), false)
            .setForegroundColor(textColor)
            .create()
        templateResId = R.layout.desk_template_8_small
    } else if (isMiddleSize(widgetBean.size)) {
        ageText = SpannableStringUtils.getBuilder(StringUtils.format("%.3f", age + yearProgress), context)
            .setVerticalAlign(0)
            .setTextSize(context.resources.getDimension(R.dimen.qb_px_46).toInt(), false)
            .setForegroundColor(textColor)
            .append("岁")
            .setTextSize(context.resources.getDimension(R.dimen.qb_px_12).toInt(), false)
            .setForegroundColor(textColor)
            .create()
        templateResId = R.layout.desk_template_8_middle
    } else if (isBigSize(widgetBean.size)) {
        ageText = SpannableStringUtils.getBuilder(StringUtils.format("%.3f", age + yearProgress), context)
            .setVerticalAlign(0)
            .setTextSize(context.resources.getDimension(R.dimen.qb_px_62).toInt(), false)
            .setForegroundColor(textColor)
            .append("岁")
            .setTextSize(context.resources.getDimension(R.dimen.qb_px_24).toInt(), false)
            .setForegroundColor(textColor)
            .create()
        templateResId = R.layout.desk_template_8_big
    } else {
        templateResId = R.layout.desk_template_8_small
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)
    remoteViews.setTextViewText(R.id.tvTipTitle, widgetBean.desc)
    remoteViews.setTextViewText(R.id.tvAge, ageText)
    remoteViews.setTextViewText(R.id.tvBirthday, "生日还有" + birthdayDays + "天")
    remoteViews.setTextColor(R.id.tvTipTitle, textColor)
    remoteViews.setTextColor(R.id.tvBirthday, textColor)
    return remoteViews
}

/**
 * Builds template 9: the percentage of time elapsed from the start time to the target time, shown
 * as text and as a progress bar. Without valid content, only the title and colours are set.
 */
fun createTemplate9Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    val templateResId = if (isSmallSize(widgetBean.size)) {
        R.layout.desk_template_9_small
    } else if (isMiddleSize(widgetBean.size)) {
        R.layout.desk_template_9_middle
    } else if (isBigSize(widgetBean.size)) {
        R.layout.desk_template_9_big
    } else {
        R.layout.desk_template_9_small
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)
    remoteViews.setTextViewText(R.id.tvTipTitle, widgetBean.desc)
    val textColor = parseColor(widgetBean.color, "#FFFFFF")
    remoteViews.setTextColor(R.id.tvTipTitle, textColor)
    remoteViews.setTextColor(R.id.tvValue, textColor)
    remoteViews.setTextColor(R.id.tv1, textColor)
    if (!widgetBean.content.isNullOrEmpty()) {
        val doubleTime = widgetBean.content.parseDoubleTime()
        if (doubleTime != null) {
            val startTime = doubleTime.startTimeSafe
            // diff is the whole span in seconds and start2Now is the absolute number of seconds
            // since the start. For example, 25 of 100 seconds gives "0.25", which becomes 25.
            val diff = abs(TimeUtils.getTimeSpan(doubleTime.targetTimeSafe, startTime, 1000)).toDouble()
            val start2Now = abs(TimeUtils.getTimeSpanByNow(startTime, 1000))
            val progressText = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(start2Now / diff)
            val progress = (progressText.toDouble() * 100).roundToInt()
            // Because start2Now is absolute, a start time in the future also counts up. Any value
            // above 100 is shown as 100.
            if (progress > 100) {
                remoteViews.setTextViewText(R.id.tvValue, "100")
                remoteViews.setProgressBar(R.id.pb, 100, 100, false)
            } else {
                remoteViews.setTextViewText(R.id.tvValue, progress.toString())
                remoteViews.setProgressBar(R.id.pb, 100, progress, false)
            }
        }
    }
    return remoteViews
}

/**
 * Shows or hides the border, either in a RemoteViews (when iv is null) or in an ImageView.
 * border_type 1 loads a numbered border image asynchronously when border is set, type 2 draws a
 * tinted border drawable and type 3 hides it; any other value changes nothing.
 */
fun showWidgetBorder(
    remoteViews: RemoteViews? = null,
    widgetBean: WidgetBean,
    iv: ImageView? = null
) {
    val isWidget = iv == null
    when (widgetBean.border_type) {
        1 -> {
            if (TextUtils.isEmpty(widgetBean.border)) {
                remoteViews?.setViewVisibility(R.id.ivBorder, View.INVISIBLE)
                iv?.visibility = View.INVISIBLE
            } else {
                remoteViews?.setViewVisibility(R.id.ivBorder, View.VISIBLE)
                // The url parameter receives a resource id from getBorderIconRes rather than text.
                // ShowWidgetBorderImageLambda receives both possible targets and applies the
                // loaded image.
                loadRoundCornerImage(
                    url = getBorderIconRes(widgetBean),
                    roundCorner = AppLifecyclesImpl.appContext.resources.getDimensionPixelSize(R.dimen.widget_radius),
                    imageOverrideSize = getWidgetImageSize(widgetBean, isWidget),
                    listener = ShowWidgetBorderImageLambda(remoteViews, widgetBean, iv)
                )
            }
        }
        2 -> {
            remoteViews?.setViewVisibility(R.id.ivBorder, View.VISIBLE)
            val bitmap = loadWidgetBackgroundBitmap(
                R.drawable.bg_widget_border_color,
                widgetBean,
                1,
                isWidget
            )
            if (bitmap != null) {
                remoteViews?.setImageViewBitmap(R.id.ivBorder, bitmap)
                iv?.setImageBitmap(bitmap)
            }
            // The in-app view is made visible even when no bitmap was produced. The widget's
            // ivBorder was already made visible at the start of this branch.
            iv?.visibility = View.VISIBLE
        }
        3 -> {
            remoteViews?.setViewVisibility(R.id.ivBorder, View.INVISIBLE)
            iv?.visibility = View.INVISIBLE
        }
    }
}

/**
 * Returns the first record whose appWidgetId matches, or null when the store is missing or the
 * query throws.
 */
fun getWidgetBeanByAppWidgetId(appWidgetId: Int): WidgetBean? {
    return try {
        if (ObjectBox.boxStore == null) {
            Log.d("devtag", "ObjectBox.boxStore == null")
            return null
        }

        ObjectBox.boxStore!!.boxFor(WidgetBean::class.java)
            .query()
            .equal(WidgetBean_.appWidgetId, appWidgetId.toLong())
            .build()
            .findFirst()
    } catch (ex: Exception) {
        loggerE("removeWidgetToDataBase: ${ex.message}", "WidgetExt")
        null
    }
}

/**
 * Deletes every record with this appWidgetId, so duplicates are removed too. Failures are logged
 * and otherwise ignored.
 */
fun removeWidgetBeansByAppWidgetId(appWidgetId: Int) {
    try {
        if (ObjectBox.boxStore == null) return
        val box =
            ObjectBox.boxStore!!.boxFor(WidgetBean::class.java)
        val query = box.query().equal(WidgetBean_.appWidgetId, appWidgetId.toLong()).build()
        val deleteList = query.find()
        if (!deleteList.isNullOrEmpty()) {
            box.remove(deleteList)
        }
    } catch (ex: Exception) {
        loggerE("removeWidgetToDataBase: ${ex.message}", "WidgetExt")
    }
}

/**
 * Opens DialogActivity with the bean, but only once a GIF file is cached through GlideImageLoader.
 * If the file is missing, it starts a background download and returns, so that call opens nothing;
 * a call after the download completes opens the dialog.
 */
fun startDialogActivity(context: Context, widgetBean: WidgetBean) {
    val url =
        "https://cdn.widget.example/images/tools/sticker/1647501029849717.gif"
    val file = GlideImageLoader.getWidget24GifFile(url)
    if (!file.exists()) {
        GlobalScope.launch {
            GlideImageLoader.downloadImageToFileDir(context, url)
        }
        return
    }
    try {
        val intent = Intent(context, DialogActivity::class.java)
        intent.putExtra("key_widget_bean", widgetBean)
        // From API 21, MULTIPLE_TASK together with NEW_DOCUMENT makes each call open a new
        // document task instead of bringing an existing one to the front.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        }
        // NEW_TASK is required for startActivity from a context that is not an Activity, such as a
        // receiver or a widget callback.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Stores the battery level under a fixed key; getCurrentElectricity reads it back with 0 as the
 * default.
 */
fun saveCurrentElectricity(level: Int) {
    put("KEY_CURRENT_ELECTRICITY", level)
}

/**
 * Schedules a repeating ACTION_APPWIDGET_UPDATE broadcast to this app's widget providers (from
 * Android 8 on, a broadcast without a package or component reaches no manifest receiver); any
 * failure is ignored.
 */
fun scheduleWidgetUpdateAlarm(context: Context) {
    try {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = PendingIntent.getBroadcast(
            context, 0,
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Any alarm registered with an equal PendingIntent (same request code 0, same action and
        // package) is cleared first, so the schedule restarts from now.
        alarmMgr.cancel(alarmIntent)
        // ELAPSED_REALTIME counts from boot and does not wake the device. The first broadcast
        // fires 10 seconds from now and then every 60 seconds; from API 19, repeating alarms are
        // inexact, so the firings may drift.
        alarmMgr.setRepeating(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + 10 * 1000,
            60 * 1000,
            alarmIntent
        )
    } catch (ignore: Exception) {
    }
}

/**
 * ObjectBox put inserts a record whose id is 0 and updates an existing one otherwise. A missing
 * store skips the save without any signal.
 */
fun saveWidgetBean(widgetBean: WidgetBean) {
    if (ObjectBox.boxStore == null) return
    ObjectBox.boxStore!!.boxFor(WidgetBean::class.java).put(widgetBean)
}
/**
 * Rebuilds every stored widget and pushes it by its appWidgetId. Unlike getAllWidgetBeans, a query
 * failure here reaches the caller.
 */
fun updateAllWidgets(context: Context) {
    if (ObjectBox.boxStore == null) return
    val list = ObjectBox.boxStore!!.boxFor(WidgetBean::class.java)
        .query()
        .build()
        .find()
    if (list.isNullOrEmpty()) return
    for (widgetBean in list) {
        val remoteViews = createWidgetViews(context, widgetBean)
        AppWidgetManager.getInstance(context)
            .updateAppWidget(widgetBean.appWidgetId, remoteViews)
    }
}

/**
 * Shows the device model and the Android version name in the template 20 panels.
 */
private fun setSystemInfoViews(remoteViews: RemoteViews, textColor: Int) {
    remoteViews.setTextViewText(R.id.tv, DeviceUtils.getModel())
    remoteViews.setTextViewText(R.id.tv1, String.format("Android %s", DeviceUtils.getSDKVersionName()))
    remoteViews.setTextColor(R.id.tv, textColor)
    remoteViews.setTextColor(R.id.tv1, textColor)
}

/**
 * Rebuilds unit 20 widgets with the application context. A failed query gives an empty list, and
 * then no update happens.
 */
fun updateUnit20Widgets() {
    if (ObjectBox.boxStore == null) return
    val list: List<WidgetBean> = try {
        ObjectBox.boxStore!!.boxFor(WidgetBean::class.java)
            .query()
            .equal(WidgetBean_.unit_id, 20)
            .build()
            .find()
    } catch (ex: Exception) {
        ArrayList()
    }
    if (list.isNullOrEmpty()) {
        return
    }
    for (widgetBean in list) {
        AppWidgetManager.getInstance(AppLifecyclesImpl.appContext)
            .updateAppWidget(
                widgetBean.appWidgetId,
                createWidgetViews(AppLifecyclesImpl.appContext, widgetBean)
            )
    }
}

/**
 * Shows the Bluetooth state as an icon and a label. A device without an adapter gives null here,
 * which is shown as OFF.
 */
private fun setBluetoothViews(remoteViews: RemoteViews, textColor: Int) {
    val adapter = BluetoothAdapter.getDefaultAdapter()
    val sb = StringBuilder()
    if (adapter?.isEnabled == true) {
        remoteViews.setImageViewResource(R.id.ivBlueTooth, R.mipmap.ic_widget_bluetooth_on)
        sb.append("蓝牙：ON")
    } else {
        remoteViews.setImageViewResource(R.id.ivBlueTooth, R.mipmap.ic_widget_bluetooth_off)
        sb.append("蓝牙：OFF")
    }
    remoteViews.setTextViewText(R.id.tvBlueTooth, sb.toString())
    remoteViews.setTextColor(R.id.tvBlueTooth, textColor)
}

/**
 * Requests a location fix for unit 23 widgets, provided the distance setting is on and location
 * permission is granted. UpdateMyLocationLambda receives the records that were found; with none,
 * no location request is made.
 */
fun updateMyLocation() {
    if (ObjectBox.boxStore == null) return
    // boxFor runs outside the try, so a failure there reaches the caller.
    val box = ObjectBox.boxStore!!.boxFor(WidgetBean::class.java)
    try {
        loggerE("hasLocationPermission" + PrivacyUtil.hasLocationPermission(), "devlog")
        if (AppCommonDataExt.getWidgetDistanceOpen()
            && PrivacyUtil.hasLocationPermission()
        ) {
            // The coroutine runs on the main dispatcher so that the location request starts there,
            // while the query moves to IO.
            GlobalScope.launch(Dispatchers.Main) {
                val list: List<WidgetBean> = try {
                    withContext(Dispatchers.IO) {
                        box.query()
                            .equal(WidgetBean_.unit_id, 23)
                            .build()
                            .find()
                    }
                } catch (ex: Exception) {
                    ArrayList()
                }

                if (list.isEmpty()) {
                    return@launch
                }
                LocationAMap.getLocation(UpdateMyLocationLambda(list))
            }
        }
    } catch (ex: Exception) {
    }
}

/**
 * Converts the 0 to 255 brightness into a truncated percentage, so 128 gives 50. Exactly 0 selects
 * the off icon.
 */
private fun setBrightnessViews(remoteViews: RemoteViews, textColor: Int) {
    val progress = (BrightnessUtils.getBrightness() * 100 / 255f).toInt()
    remoteViews.setTextViewText(R.id.tvLight, String.format("亮度:%d", progress) + "%")
    if (progress == 0) {
        remoteViews.setImageViewResource(R.id.ivLight, R.mipmap.ic_widget_light_off)
    } else {
        remoteViews.setImageViewResource(R.id.ivLight, R.mipmap.ic_widget_light_on)
    }
    remoteViews.setTextColor(R.id.tvLight, textColor)
}

/**
 * Pushes views to this bean's appWidgetId through the application context, so it works from
 * callers that hold no context.
 */
private fun pushWidgetViews(widgetBean: WidgetBean, views: RemoteViews) {
    val appWidgetManager = AppWidgetManager.getInstance(AppLifecyclesImpl.appContext)
    appWidgetManager.updateAppWidget(widgetBean.appWidgetId, views)
}

private fun setBottomTextViews(remoteViews: RemoteViews, textColor: Int) {
    remoteViews.setTextViewText(R.id.tvBottom, DeviceUtils.getManufacturer())
    remoteViews.setTextColor(R.id.tvBottom, textColor)
}

/**
 * Does nothing unless appWidgetId is positive. The list data is invalidated first so that
 * list-backed templates reload their items, and then the whole widget is replaced.
 */
fun refreshWidgetViews(context: Context, widgetBean: WidgetBean) {
    val appWidgetManager = AppWidgetManager.getInstance(context)
    if (widgetBean.appWidgetId > 0) {
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetBean.appWidgetId, R.id.mListView)
        val remoteViews = createWidgetViews(context, widgetBean)
        if (remoteViews != null) {
            appWidgetManager.updateAppWidget(widgetBean.appWidgetId, remoteViews)
        }
    }
}

/**
 * The stored level is used directly as progress out of 100 and as the percent text.
 */
private fun setElectricityViews(remoteViews: RemoteViews, textColor: Int) {
    remoteViews.setProgressBar(R.id.progressElectricity, 100, getCurrentElectricity(), false)
    remoteViews.setTextViewText(
        R.id.tvElectricity,
        "电量" + String.format("%d", getCurrentElectricity()) + "%"
    )
    remoteViews.setTextColor(R.id.tvElectricity, textColor)
}

/**
 * Rebuilds widgets matching unit_id 16, 3 or 12, the conditions chained through or(), on an IO
 * coroutine. A failed or empty query ends without any update.
 */
fun updateWidgetsWithSecond() {

    GlobalScope.launch(Dispatchers.IO) {
        val list: List<WidgetBean> = try {
            // boxStore!! sits inside the try, so a missing store throws into the catch and ends
            // the coroutine as an empty result.
            ObjectBox.boxStore!!.boxFor(WidgetBean::class.java)
                .query()
                .equal(WidgetBean_.unit_id, 16)
                .or()
                .equal(WidgetBean_.unit_id, 3)
                .or()
                .equal(WidgetBean_.unit_id, 12)
                .build()
                .find()
        } catch (ex: Exception) {
            ArrayList()
        }

        if (list.isEmpty()) {
            return@launch
        }
        for (widgetBean in list) {
            val appWidgetManager = AppWidgetManager.getInstance(AppLifecyclesImpl.appContext)
            if (appWidgetManager != null) {
                appWidgetManager.updateAppWidget(
                    widgetBean.appWidgetId,
                    createWidgetViews(AppLifecyclesImpl.appContext, widgetBean)
                )
            }
        }
    }


}

/**
 * Both memory texts lose their "GB" suffix and are rounded up, so "12.3GB" becomes 13. The bar's
 * maximum is the total and its progress is the free space, so the bar fills as free space grows.
 */
private fun setInternalMemoryViews(remoteViews: RemoteViews, textColor: Int) {
    val remainSpace = MemoryUtils.formatAvailableStorage(AppLifecyclesImpl.appContext)
    val totalSpace = MemoryUtils.getTotalInternalMemory(AppLifecyclesImpl.appContext)
    val remain = remainSpace.replace("GB", "")
    val total = totalSpace.replace("GB", "")
    val remainSize = ceil(TypeConversionUtil.stringToDouble(remain))
    val totalSize = ceil(TypeConversionUtil.stringToDouble(total))
    remoteViews.setProgressBar(R.id.progressInternal, totalSize.toInt(), remainSize.toInt(), false)
    remoteViews.setTextViewText(
        R.id.tvMemoryInternal, SpanUtils()
            .append("内存").appendLine()
            .append(remainSize.toInt().toString())
            .append("G/")
            .append(totalSize.toInt().toString())
            .append("G")
            .create()
    )
    remoteViews.setTextColor(R.id.tvMemoryInternal, textColor)
}

/**
 * Converts a recommendation into a new WidgetBean by positional arguments. Fields not taken from
 * info are fixed literals, desc falls back to fixed text when null, and content comes from
 * getRecommendContent.
 */
fun WidgetRecommendInfo.convertRecommendToBean(): WidgetBean {
    val info = this
    return WidgetBean(
        0L,
        "",
        info.color,
        getRecommendContent(info),
        info.desc ?: "明明什么都没做",
        0,
        info.name,
        info.preview,
        info.size,
        info.unit_id,
        0,
        info.id,
        1,
        info.background_images,
        3,
        "",
        animation_interval = info.animation_interval,
        animation_group = info.animation_group,
        style = info.style
    )
}

private fun setMobileViews(
    widgetBean: WidgetBean,
    remoteViews: RemoteViews,
    textColor: Int
) {
    // Big widgets show label and state in one piece. Smaller sizes add them as separate pieces
    // with appendLine() between them.
    val isMobileOn = NetworkUtils.getMobileDataEnabled()
    val sb = SpanUtils()
    if (isMobileOn) {
        if (isBigSize(widgetBean.size)) {
            sb.append("蜂窝:ON")
        } else {
            sb.append("蜂窝").appendLine()
                .append("ON")
        }
        remoteViews.setImageViewResource(R.id.ivMobile, R.mipmap.ic_widget_mobile_on)
    } else {
        if (isBigSize(widgetBean.size)) {
            sb.append("蜂窝:OFF")
        } else {
            sb.append("蜂窝").appendLine()
                .append("OFF")
        }
        remoteViews.setImageViewResource(R.id.ivMobile, R.mipmap.ic_widget_mobile_off)
    }
    remoteViews.setTextViewText(R.id.tvMobile, sb.create())
    remoteViews.setTextColor(R.id.tvMobile, textColor)
}

/**
 * Finds appWidgetIds that the system holds for the provider matching this bean's size but that no
 * stored record uses. Each of them is bound to this same bean through bindWidgetToAppWidget. Sizes
 * other than 1 and 2 map to BigWidgetProvider.
 */
fun addMissingWidgets(context: Context, widgetBean: WidgetBean) {
    val componentName =
        ComponentName(
            context,
            when (widgetBean.size) {
                1 -> SmallWidgetProvider::class.java
                2 -> MiddleWidgetProvider::class.java
                else -> BigWidgetProvider::class.java
            }

        )
    val appWidgetManager = AppWidgetManager.getInstance(context)
    val appWidgetIds = appWidgetManager.getAppWidgetIds(
        componentName
    )
    val widgetList = getAllWidgetBeans()
    val list: MutableList<Int> = ArrayList()
    for (wb in widgetList) {
        list.add(wb.appWidgetId)
    }
    val missingWidgetList: MutableList<Int> = ArrayList()
    // Membership is checked with contains on a list, so the cost grows with the number of system
    // ids times the number of stored records.
    for (appWidgetId in appWidgetIds) {
        val isMissingWidget = !list.contains(appWidgetId)
        if (isMissingWidget) {
            missingWidgetList.add(appWidgetId)
        }
    }
    for (missingWidgetId in missingWidgetList) {
        bindWidgetToAppWidget(context, widgetBean, missingWidgetId)
    }
}

/**
 * Shows the free memory text and gives the two label views the same colour.
 */
private fun setRemainMemoryViews(remoteViews: RemoteViews, textColor: Int) {
    remoteViews.setTextViewText(
        R.id.tvRemainMemoryNum, MemoryUtils.formatAvailableMemory(AppLifecyclesImpl.appContext)
    )
    remoteViews.setTextColor(R.id.tvRemainMemoryNum, textColor)
    remoteViews.setTextColor(R.id.tvMiddleRemainMemory, textColor)
    remoteViews.setTextColor(R.id.tvRemainMemory, textColor)
}

/**
 * Extension form of pushWidgetViews for callers that hold a bean.
 */
fun WidgetBean.updateWidgetViews(views: RemoteViews) {
    pushWidgetViews(this, views)
}

/**
 * Sets a click on resId that broadcasts to Widget24Broadcast, carrying the widget id and the row
 * position. The request code is the appWidgetId.
 */
fun setCollectionItemClick(
    remoteViews: RemoteViews,
    widgetBean: WidgetBean,
    context: Context,
    position: Int,
    resId: Int,
) {
    val intent = Intent(context, Widget24Broadcast::class.java)
    intent.action = "com.android.valmevik.lordador.COLLECTION_VIEW_ACTION"
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetBean.appWidgetId)
    intent.putExtra("WIDGET_24_SELECT_POS", position)
    // The intent's own URI, extras included, becomes its data. Intents that differ only in
    // position or widget id then no longer compare as equal, so each row keeps its own
    // PendingIntent instead of FLAG_UPDATE_CURRENT overwriting another row's extras.
    intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
    val requestCode = widgetBean.appWidgetId
    val pendingIntent = PendingIntent.getBroadcast(
        context, requestCode,
        intent, PendingIntent.FLAG_UPDATE_CURRENT
    )
    remoteViews.setOnClickPendingIntent(resId, pendingIntent)
}

/**
 * Asks the launcher to pin a widget for this bean. Devices that fail isSupportedWidgetAddToDesk
 * get a toast and nothing else, and the two listed sources log an ADD_WIDGET event. The bean
 * travels as JSON in the extra of the success callback to AddWidgetDeskReceiver.
 * requestPinAppWidget exists from API 26, hence the NewApi suppression.
 */
@SuppressLint("NewApi")
fun addWidgetToDesk(context: Context, widgetBean: WidgetBean, from: String) {
    if (!isSupportedWidgetAddToDesk(context)) {
        CustomToastUtils.showShort("当前设备不支持一键添加")
        return
    }
    when (from) {
        "小组件详情" -> {
            UmStatistic.eventLog(
                "ADD_WIDGET",
                EventMap.getTwoParamMap(
                    "from", from,
                    "title", widgetBean.name ?: "小组件详情"
                )
            )
        }
        "主题美化小组件" -> {
            UmStatistic.eventLog(
                "ADD_WIDGET",
                EventMap.getTwoParamMap(
                    "from", "主题美化小组件",
                    "title", widgetBean.name ?: "主题美化小组件"
                )
            )
        }
    }
    val successCallback = Intent(context, AddWidgetDeskReceiver::class.java)
    successCallback.putExtra("add_widget_desk_data_string_key", GsonUtils.toJson(widgetBean))
    // Request code 0 with FLAG_UPDATE_CURRENT means that a later pin request replaces the extras
    // of an earlier pending callback, so the callback carries the most recent bean.
    val successPendingIntent =
        PendingIntent.getBroadcast(context, 0, successCallback, PendingIntent.FLAG_UPDATE_CURRENT)
    val myProvider =
        ComponentName(
            context,
            when (widgetBean.size) {
                1 -> SmallWidgetProvider::class.java
                2 -> MiddleWidgetProvider::class.java
                else -> BigWidgetProvider::class.java
            }
        )

    val appWidgetManager = AppWidgetManager.getInstance(context)
    // requestPinAppWidget reports whether the request reached the launcher, not whether the user
    // added the widget. The toast and the hint dialog depend on isXiaoMi().
    val success = appWidgetManager.requestPinAppWidget(myProvider, null, successPendingIntent)
    val isXiaoMi = isXiaoMi()
    if (isXiaoMi) {
        if (success) {
            CustomToastUtils.showShort("添加成功")
        } else {
            if (context is FragmentActivity) {
                val supportFragmentManager = context.supportFragmentManager
                WidgetHintDialog.show(supportFragmentManager)
            }
        }
    }
}

/**
 * Sets a click on resId that opens Jump2TargetActivity with the bean and the position. If the
 * entry at that position has an empty or missing schemeName, or the content does not parse, no
 * click is set. The request code is the position.
 */
fun setSchemeItemClick(
    remoteViews: RemoteViews,
    widgetBean: WidgetBean,
    context: Context,
    position: Int,
    resId: Int
) {
    val bean = widgetBean.content.parseSchemeList()
    if (bean?.schemeList?.get(position)?.schemeName.isNullOrEmpty()) {
        return
    }
    val intent = Intent(context, Jump2TargetActivity::class.java)
    intent.putExtra("DATA", widgetBean)
    intent.putExtra("POS", position)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    remoteViews.setOnClickPendingIntent(
        resId,
        PendingIntent.getActivity(context, position, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    )
}

/**
 * Connects mListView to DeskAnimationWidgetService for this widget. The unit_id is passed as
 * "WIDGET_ID", and for unit 25 a text size, baseSize, is passed as well.
 */
private fun bindWidgetListAdapter(
    context: Context,
    widgetBean: WidgetBean,
    remoteViews: RemoteViews,
    baseSize: Float = 0f
) {
    val intent = Intent(context, DeskAnimationWidgetService::class.java)
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetBean.appWidgetId)
    intent.putExtra("WIDGET_ID", widgetBean.unit_id)
    if (widgetBean.unit_id == 25) {
        intent.putExtra("text_size", baseSize)
    }
    // Using the intent's URI as its data makes each widget's service intent distinct. The system
    // then creates a separate factory for each widget instead of reusing one that was bound with
    // other extras.
    intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
    remoteViews.setRemoteAdapter(R.id.mListView, intent)
}

/**
 * Builds the Wi-Fi label and icon with the same size-dependent layout as setMobileViews.
 */
private fun setWifiViews(
    widgetBean: WidgetBean,
    remoteViews: RemoteViews,
    textColor: Int
) {
    val isWiFiOn = NetworkUtils.getWifiEnabled()
    val sb = SpanUtils()
    if (isWiFiOn) {
        if (isBigSize(widgetBean.size)) {
            sb.append("WIFI:ON")
        } else {
            sb.append("WIFI").appendLine()
                .append("ON")
        }
        remoteViews.setImageViewResource(R.id.ivWifi, R.mipmap.ic_widget_wifi_on)
    } else {
        if (isBigSize(widgetBean.size)) {
            sb.append("WIFI:OFF")
        } else {
            sb.append("WIFI").appendLine()
                .append("OFF")
        }
        remoteViews.setImageViewResource(R.id.ivWifi, R.mipmap.ic_widget_wifi_off)
    }
    remoteViews.setTextViewText(R.id.tvWifi, sb.create())
    remoteViews.setTextColor(R.id.tvWifi, textColor)
}

/**
 * Draws the background, either into a RemoteViews (when iv is null) or into an ImageView. bg_type
 * 2 uses a tinted colour drawable and 3 a transparent drawable. Any other type uses the background
 * URL when one is set; otherwise it uses a drawable chosen by unit_id, with defaultIcon for units
 * that have no case.
 */
fun showWidgetBackground(
    remoteViews: RemoteViews? = null,
    widgetBean: WidgetBean,
    @DrawableRes defaultIcon: Int = R.drawable.bg_widget_template_1,
    iv: ImageView? = null
) {
    val isWidget = iv == null
    when (widgetBean.bg_type) {
        2 -> {
            val bitmap = loadWidgetBackgroundBitmap(
                R.drawable.bg_widget_bg_color,
                widgetBean,
                0,
                isWidget
            )
            if (bitmap != null) {
                remoteViews?.setImageViewBitmap(R.id.ivBg, bitmap)
                iv?.setImageBitmap(bitmap)
            }
            // This is the one branch that pushes the views at once. Whatever the caller set before
            // this call reaches the widget now, and later changes need another update from the
            // caller.
            if (remoteViews != null) {
                pushWidgetViews(widgetBean, remoteViews)
            }
        }
        3 -> {
            val bitmap = loadWidgetBackgroundBitmap(
                R.drawable.bg_widget_bg_transparent,
                widgetBean,
                0,
                isWidget
            )
            if (bitmap != null) {
                remoteViews?.setImageViewBitmap(R.id.ivBg, bitmap)
                iv?.setImageBitmap(bitmap)
            }
        }
        else -> {
            if (TextUtils.isEmpty(widgetBean.background)) {
                when (widgetBean.unit_id) {
                    2 -> {
                        val bitmap = loadWidgetBackgroundBitmap(
                            R.drawable.bg_core_blue_r6,
                            widgetBean,
                            0,
                            isWidget
                        )
                        if (bitmap != null) {
                            remoteViews?.setImageViewBitmap(R.id.ivBg, bitmap)
                            iv?.setImageBitmap(bitmap)
                        }
                    }
                    20 -> {
                        val bitmap = loadWidgetBackgroundBitmap(
                            R.drawable.bg_widget_template_20,
                            widgetBean,
                            0,
                            isWidget
                        )
                        if (bitmap != null) {
                            remoteViews?.setImageViewBitmap(R.id.ivBg, bitmap)
                            iv?.setImageBitmap(bitmap)
                        }
                    }
                    25 -> {
                        // Unit 25 takes a plain drawable resource chosen by style, with no bitmap
                        // rendering or tint.
                        remoteViews?.setImageViewResource(R.id.ivBg, getBackgroundDrawableRes(widgetBean))
                        iv?.setImageResource(getBackgroundDrawableRes(widgetBean))
                    }
                    else -> {
                        val bitmap = loadWidgetBackgroundBitmap(
                            defaultIcon,
                            widgetBean,
                            0,
                            isWidget
                        )
                        if (bitmap != null) {
                            remoteViews?.setImageViewBitmap(R.id.ivBg, bitmap)
                            iv?.setImageBitmap(bitmap)
                        }
                    }
                }
            } else {
                // The image loads asynchronously, and ShowBgImageLambda receives both
                // possible targets.
                loadRoundCornerImage(
                    url = widgetBean.background,
                    roundCorner = AppLifecyclesImpl.appContext.resources.getDimensionPixelSize(R.dimen.widget_radius),
                    imageOverrideSize = getWidgetImageSize(widgetBean, isWidget),
                    listener = ShowBgImageLambda(widgetBean, remoteViews, iv)
                )
            }
        }
    }
}

/**
 * Style 1 and style 2 each have a completed icon and an open icon; any other style uses the
 * template 27 pair. The chosen drawable is rendered at width by height, so both must be positive.
 */
fun getCompleteIconBitmap(style: Int, completeState: Int, width: Int, height: Int): Bitmap {
    val icon = if (style == 1) {
        if (completeState == TodoBean.YES_COMPLETE)
            R.mipmap.ic_widget_24_english_complete_yes
        else R.drawable.bg_border_grav_r2
    } else if (style == 2) {
        if (completeState == TodoBean.YES_COMPLETE)
            R.mipmap.ic_widget_24_moon_complete_yes
        else R.drawable.shape_bg_circle_yellow
    } else {
        if (completeState == TodoBean.YES_COMPLETE)
            R.mipmap.ic_widget_27_select
        else R.mipmap.ic_widget_27_no_select
    }
    val drawable = AppLifecyclesImpl.appContext.resources.getDrawable(icon)
    return drawable.toBitmap(width, height)
}

/**
 * The request code is the appWidgetId, so each widget keeps one PendingIntent and
 * FLAG_UPDATE_CURRENT refreshes its bean extra on every rebuild. CLEAR_TASK replaces any existing
 * task of the target activity.
 */
fun createWidgetPendingIntent(context: Context, widgetBean: WidgetBean, isWidget: Boolean = false): PendingIntent {
    val intent = Intent(context, if (isWidget) WidgetConfigureActivity::class.java else WidgetEditActivity::class.java)
    intent.putExtra("KEY_DATA", widgetBean)
    intent.putExtra("KEY_FROM", 3)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    return PendingIntent.getActivity(
        context,
        widgetBean.appWidgetId,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT
    )
}

/**
 * When bg_type is 1 and there are exactly three URLs, this changes the bean's background to the
 * URL for its size. It then draws into iv, with bg as the drawable to use when no URL applies.
 */
fun showWidgetBackgroundImage(widgetBean: WidgetBean, iv: ImageView, bg: Int) {
    if (widgetBean.bg_type == 1 && widgetBean.background_images != null) {
        if (widgetBean.background_images!!.size == 3) {
            widgetBean.background = if (isSmallSize(widgetBean.size)) {
                widgetBean.background_images!![0]
            } else if (isMiddleSize(widgetBean.size)) {
                widgetBean.background_images!![1]
            } else {
                widgetBean.background_images!![2]
            }
        }
    }
    showWidgetBackground(null, widgetBean, bg, iv)
}

fun showWidgetBorderImage(widgetBean: WidgetBean, iv: ImageView) {
    showWidgetBorder(null, widgetBean, iv)
}

@JvmName("showBackgroundImageOf")
fun WidgetBean.showWidgetBackgroundImage(iv: ImageView, bg: Int) = showWidgetBackgroundImage(this, iv, bg)

@JvmName("showBorderImageOf")
fun WidgetBean.showWidgetBorderImage(iv: ImageView) = showWidgetBorderImage(this, iv)

/**
 * Completes widget configuration: assigns the id, resolves the background, saves and refreshes.
 * When showResult is true, it returns RESULT_OK with EXTRA_APPWIDGET_ID, which the widget host
 * reads, and finishes the activity; otherwise the activity stays open with no result set.
 */
fun bindWidgetAndFinish(activity: Activity, data: WidgetBean, appWidgetId: Int, showResult: Boolean) {
    data.appWidgetId = appWidgetId
    // A bean with bg_type 1 takes the background URL for its size. If it does not have exactly
    // three URLs, the background becomes "".
    if (data.bg_type == 1) {
        data.background = getBackgroundImageUrl(data)
    }
    saveWidgetBean(data)
    refreshWidgetViews(activity, data)
    val resultValue = Intent()
    resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    if (showResult) {
        activity.setResult(Activity.RESULT_OK, resultValue)
        activity.finish()
    }
}

/**
 * Fills template 19. It sets the sign icon, name and date range for the id from
 * getConstellationId, and then, when queryFromServiceId returns info, the stars, four percentages
 * and the description.
 */
fun showConstellationInfo(remoteViews: RemoteViews, widgetBean: WidgetBean) {
    val constellationId = getConstellationId(widgetBean)
    val info = WidgetGlobalExt.queryFromServiceId(constellationId)
    notifyZodiacInfo(constellationId) { iconRes, name, time ->
        remoteViews.setImageViewResource(R.id.ivConstellationIcon, iconRes)
        remoteViews.setTextViewText(R.id.tvName, name)
        remoteViews.setTextViewText(R.id.tvConstellationTime, time)
    }
    if (info != null) {
        // All five stars are reset first, so an all_level outside 1 to 5 shows none selected,
        // while a level of 3 selects the first three.
        remoteViews.setImageViewResource(R.id.ivRatingBar1, R.mipmap.ic_widget_star_normal)
        remoteViews.setImageViewResource(R.id.ivRatingBar2, R.mipmap.ic_widget_star_normal)
        remoteViews.setImageViewResource(R.id.ivRatingBar3, R.mipmap.ic_widget_star_normal)
        remoteViews.setImageViewResource(R.id.ivRatingBar4, R.mipmap.ic_widget_star_normal)
        remoteViews.setImageViewResource(R.id.ivRatingBar5, R.mipmap.ic_widget_star_normal)
        when (info.all_level) {
            1 -> {
                remoteViews.setImageViewResource(R.id.ivRatingBar1, R.mipmap.ic_widget_star_selected)
            }
            2 -> {
                remoteViews.setImageViewResource(R.id.ivRatingBar1, R.mipmap.ic_widget_star_selected)
                remoteViews.setImageViewResource(R.id.ivRatingBar2, R.mipmap.ic_widget_star_selected)
            }
            3 -> {
                remoteViews.setImageViewResource(R.id.ivRatingBar1, R.mipmap.ic_widget_star_selected)
                remoteViews.setImageViewResource(R.id.ivRatingBar2, R.mipmap.ic_widget_star_selected)
                remoteViews.setImageViewResource(R.id.ivRatingBar3, R.mipmap.ic_widget_star_selected)
            }
            4 -> {
                remoteViews.setImageViewResource(R.id.ivRatingBar1, R.mipmap.ic_widget_star_selected)
                remoteViews.setImageViewResource(R.id.ivRatingBar2, R.mipmap.ic_widget_star_selected)
                remoteViews.setImageViewResource(R.id.ivRatingBar3, R.mipmap.ic_widget_star_selected)
                remoteViews.setImageViewResource(R.id.ivRatingBar4, R.mipmap.ic_widget_star_selected)
            }
            5 -> {
                remoteViews.setImageViewResource(R.id.ivRatingBar1, R.mipmap.ic_widget_star_selected)
                remoteViews.setImageViewResource(R.id.ivRatingBar2, R.mipmap.ic_widget_star_selected)
                remoteViews.setImageViewResource(R.id.ivRatingBar3, R.mipmap.ic_widget_star_selected)
                remoteViews.setImageViewResource(R.id.ivRatingBar4, R.mipmap.ic_widget_star_selected)
                remoteViews.setImageViewResource(R.id.ivRatingBar5, R.mipmap.ic_widget_star_selected)
            }
        }
        // Each level is scaled by 20, so level 3 shows "60%" and a bar at 60 of 100.
        remoteViews.setTextViewText(R.id.tvProgressEmotion, "${info.love_level * 20}%")
        remoteViews.setTextViewText(R.id.tvProgressFortune, "${info.finance_level * 20}%")
        remoteViews.setTextViewText(R.id.tvProgressWork, "${info.career_level * 20}%")
        remoteViews.setTextViewText(R.id.tvProgressHealth, "${info.health_index * 20}%")
        remoteViews.setProgressBar(R.id.progressBarEmotion, 100, info.love_level * 20, false)
        remoteViews.setProgressBar(R.id.progressBarFortune, 100, info.finance_level * 20, false)
        remoteViews.setProgressBar(R.id.progressBarWork, 100, info.career_level * 20, false)
        remoteViews.setProgressBar(R.id.progressBarHealth, 100, info.health_index * 20, false)
        remoteViews.setTextViewText(R.id.tvDesc, "${info.all}")
    }
}

/**
 * Binds and saves like bindWidgetAndFinish, but without an activity result; addMissingWidgets uses
 * it for ids with no record.
 */
fun bindWidgetToAppWidget(context: Context, data: WidgetBean, appWidgetId: Int) {
    data.appWidgetId = appWidgetId
    if (data.bg_type == 1) {
        data.background = getBackgroundImageUrl(data)
    }
    saveWidgetBean(data)
    refreshWidgetViews(context, data)
}

/**
 * Builds template 1. It colours the hour, minute, second and date views; their content is not set
 * here.
 */
fun createTemplate1Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    var templateResId = R.layout.desk_template_1_small
    if (isSmallSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_1_small
    } else if (isMiddleSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_1_middle
    } else if (isBigSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_1_big
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)

    val textColor = parseColor(widgetBean.color, "#BB626E")

    remoteViews.setTextColor(R.id.tvHour, textColor)
    remoteViews.setTextColor(R.id.tvMin, textColor)
    remoteViews.setTextColor(R.id.tvSec, textColor)
    remoteViews.setTextColor(R.id.tvDate, textColor)

    return remoteViews
}

/**
 * Serializes the scheme list as JSON, returning "" when Gson throws.
 */
fun serializeSchemeList(bean: SchemeListBean): String {
    return try {
        GsonUtils.toJson(bean)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Builds template 10 with the weekday text. Only style 2 binds the list adapter, and
 * createWidgetViews also gives style 2 a broadcast click instead of opening the editor.
 */
fun createTemplate10Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    var templateResId = R.layout.desk_template_10_small
    if (isSmallSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_10_small
    } else if (isMiddleSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_10_middle
    } else if (isBigSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_10_big
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    val day = TimeUtils.getChineseWeek(TimeUtils.getNowDate())
    remoteViews.setTextViewText(R.id.tvWeek, day)

    showWidgetBackground(remoteViews, widgetBean, R.drawable.bg_widget_bg_transparent)
    showWidgetBorder(remoteViews, widgetBean)

    val textColor = parseColor(widgetBean.color, "#8FD0FF")

    remoteViews.setTextColor(R.id.textClock, textColor)

    remoteViews.setTextColor(R.id.tvDate, textColor)
    if (widgetBean.style == 2) {
        bindWidgetListAdapter(context, widgetBean, remoteViews)
    }

    return remoteViews
}

/**
 * Null input and parse failures both give an empty SchemeListBean. The return type stays nullable
 * because Gson itself may return null.
 */
fun String?.parseSchemeList(): SchemeListBean? {
    if (this != null) {
        return try {
            GsonUtils.fromJson(this, SchemeListBean::class.java)
        } catch (e: Exception) {
            SchemeListBean()
        }
    }
    return SchemeListBean()
}

@JvmName("parseSchemeListOf")
fun parseSchemeList(content: String?): SchemeListBean? = content.parseSchemeList()

/**
 * Builds template 11 with the weekday text, background and border.
 */
fun createTemplate11Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    var templateResId = R.layout.desk_template_11_small
    if (isSmallSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_11_small
    } else if (isMiddleSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_11_middle
    } else if (isBigSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_11_big
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)

    remoteViews.setTextViewText(R.id.tvWeek, TimeUtils.getChineseWeek(TimeUtils.getNowDate()).toString())
    return remoteViews
}

/**
 * Returns age in whole years. In the createTemplate8Views call, b is the current time, year is the
 * birthday moved into this year and n is the birth time. Once the birthday has passed it returns
 * the year difference; before that, one less, floored at 0. For example, now 25 years after the
 * birth year but before the birthday gives 24.
 */
fun getAgeInYears(b: Long, year: Long, n: Long): Int {
    val birthDate = Date(b)
    val calBirth = Calendar.getInstance()
    calBirth.time = birthDate
    val birthYear: Int = calBirth.get(Calendar.YEAR)

    val nDate = Date(n)
    val calN = Calendar.getInstance()
    calN.time = nDate
    val nextBirthYear = calN.get(Calendar.YEAR)

    return if (b > year) {
        birthYear - nextBirthYear
    } else {
        max(birthYear - nextBirthYear - 1, 0)
    }
}

/**
 * Builds template 12, a countdown showing padded days, hours, minutes and seconds at font sizes
 * set per layout. Missing or unparsable content measures from now and shows zeros. Any exception
 * leaves tvYmd and tvDhm unset, and the list adapter is still bound.
 */
fun createTemplate12Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    var templateResId = 0
    var fontSizeDhm = 0
    var fontSizeUnit = 8
    var fontSizeDay = 0

    // Small and big layouts separate the groups with one space; middle uses two.
    var space = "\u0020"
    if (isSmallSize(widgetBean.size)) {
        fontSizeDay = 20
        fontSizeDhm = 14
        templateResId = R.layout.desk_template_12_small
    } else if (isMiddleSize(widgetBean.size)) {
        fontSizeDay = 32
        fontSizeDhm = 28
        templateResId = R.layout.desk_template_12_middle
        space = "\u0020\u0020"
    } else if (isBigSize(widgetBean.size)) {
        fontSizeDay = 38
        fontSizeDhm = 27
        fontSizeUnit = 11
        templateResId = R.layout.desk_template_12_big
    } else {
        templateResId = R.layout.desk_template_12_small
        fontSizeDhm = 0
        fontSizeUnit = 0
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)

    val textColor = parseColor(widgetBean.color)
    remoteViews.setTextColor(R.id.tvTipTitle, textColor)
    remoteViews.setTextColor(R.id.tvYmd, textColor)
    remoteViews.setTextColor(R.id.tvDhm, textColor)

    remoteViews.setTextViewText(R.id.tvTipTitle, widgetBean.desc)
    try {
        val doubleTime = widgetBean.content.parseDoubleTime()
        val targetTime = doubleTime?.targetTimeSafe ?: System.currentTimeMillis()
        remoteViews.setTextViewText(R.id.tvYmd, TimeUtils.date2String(Date(checkMillis(targetTime)), "yyyy年MM月dd日"))
        val spannableString = SpanUtils()
            .append(targetTime.formatTimeComponent(86400000)).setFontSize(fontSizeDay, true).setBold()
            .append("天").setFontSize(fontSizeUnit, true)
            .append(space)
            .append(targetTime.formatTimeComponent(3600000)).setBold().setFontSize(fontSizeDhm, true)
            .append("时").setFontSize(fontSizeUnit, true)
            .append(space)
            .append(targetTime.formatTimeComponent(60000)).setBold().setFontSize(fontSizeDhm, true)
            .append("分").setFontSize(fontSizeUnit, true)
            .append(space)
            .append(targetTime.formatTimeComponent(1000)).setBold().setFontSize(fontSizeDhm, true)
            .append("秒").setFontSize(fontSizeUnit, true)
            .create()
        remoteViews.setTextViewText(R.id.tvDhm, spannableString)
    } catch (ex: Exception) {

    }
    bindWidgetListAdapter(context, widgetBean, remoteViews)
    return remoteViews
}

/**
 * Returns the share of the current birthday year already gone. In the createTemplate8Views call, b
 * is the birthday in this year and year is the current time. The measurement runs from last year's
 * birthday when this year's is still ahead, and from this year's to next year's otherwise. For
 * example, 146 of 365 days gone gives 0.4.
 */
fun getYearProgress(b: Long, year: Long): Float {
    var totalDay = 0F
    var currentDay = 0F

    if (b > year) {
        val birthDate = Date(b)
        val calBirth = Calendar.getInstance()
        calBirth.time = birthDate

        calBirth[Calendar.YEAR] = calBirth.get(Calendar.YEAR) - 1
        // In this branch totalDay holds the time elapsed since last year's birthday and currentDay
        // the length of that birthday year, so the division below yields the elapsed share.
        totalDay = (year - calBirth.timeInMillis).toFloat()
        currentDay = (b - calBirth.timeInMillis).toFloat()
    } else {
        val birthDate = Date(b)
        val calBirth = Calendar.getInstance()
        calBirth.time = birthDate

        calBirth[Calendar.YEAR] = calBirth.get(Calendar.YEAR) + 1
        totalDay = (year - b).toFloat()
        currentDay = (calBirth.timeInMillis - b).toFloat()
    }

    return totalDay / currentDay
}

/**
 * Builds template 13: the unpadded whole days to or from the target, with a suffix at 13, 12 or
 * 21dp, plus the date text. Missing content shows today's date. The background and border are
 * applied after the text.
 */
fun createTemplate13Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    var templateResId = R.layout.desk_template_13_small
    if (isSmallSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_13_small
    } else if (isMiddleSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_13_middle
    } else if (isBigSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_13_big
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    remoteViews.setTextViewText(R.id.tvTipTitle, widgetBean.desc)

    val textColor = parseColor(widgetBean.color, "#4F5158")
    remoteViews.setTextColor(R.id.tvTipTitle, textColor)
    remoteViews.setTextColor(R.id.tvDay, textColor)
    remoteViews.setTextColor(R.id.tvTime, textColor)

    val fontSize = if (isSmallSize(widgetBean.size)) {
        13f
    } else if (isMiddleSize(widgetBean.size)) {
        12f
    } else {
        21f
    }

    val doubleTime = widgetBean.content.parseDoubleTime()
    val permanentDay =
        SpanUtils().append(
            abs(
                TimeUtils.getTimeSpanByNow(
                    checkMillis(doubleTime?.targetTimeSafe ?: System.currentTimeMillis()),
                    86400000
                )
            ).toString()
        )
            .setBold().append("天").setFontSize(fontSize.toInt(), true)
            .create()

    remoteViews.setTextViewText(R.id.tvDay, permanentDay)

    if (widgetBean.content.isNullOrEmpty()) {
        remoteViews.setTextViewText(R.id.tvTime, TimeUtils.date2String(Date(), "yyyy年MM月dd日"))
    } else {
        val doubleTime = widgetBean.content.parseDoubleTime()
        val targetTime = doubleTime?.targetTimeSafe ?: System.currentTimeMillis()
        remoteViews.setTextViewText(R.id.tvTime, TimeUtils.millis2String(checkMillis(targetTime), "yyyy年MM月dd日"))
    }
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)

    return remoteViews

}

/**
 * Returns the URL at index 0, 1 or 2 for small, middle or any other size, but only when there are
 * exactly three; otherwise it returns "".
 */
fun getBackgroundImageUrl(widgetBean: WidgetBean): String {
    if (!widgetBean.background_images.isNullOrEmpty() && widgetBean.background_images!!.size == 3) {
        if (isSmallSize(widgetBean.size)) {
            return widgetBean.background_images!![0]
        } else if (isMiddleSize(widgetBean.size)) {
            return widgetBean.background_images!![1]
        }
        return widgetBean.background_images!![2]
    }
    return ""
}

/**
 * Builds template 14. It sets only the clock and date colours, the background and the border.
 */
fun createTemplate14Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    var templateResId = R.layout.desk_template_14_small
    if (isSmallSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_14_small
    } else if (isMiddleSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_14_middle
    } else if (isBigSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_14_big
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)

    val textColor = parseColor(widgetBean.color, "#8FD0FF")

    remoteViews.setTextColor(R.id.textClock, textColor)
    remoteViews.setTextColor(R.id.tvDate, textColor)

    return remoteViews
}

/**
 * Parses border as an integer. Values 1 to 9 select a numbered border image for the size, and any
 * other value gives the transparent background drawable.
 */
fun getBorderIconRes(widgetBean: WidgetBean): Int {
    return when (TypeConversionUtil.stringToInt(widgetBean.border)) {
        1 -> {
            if (isSmallSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_1_s
            } else if (isMiddleSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_1_m
            } else {
                R.mipmap.ic_widget_border_1_b
            }
        }
        2 -> {
            if (isSmallSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_2_s
            } else if (isMiddleSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_2_m
            } else {
                R.mipmap.ic_widget_border_2_b
            }
        }
        3 -> {
            if (isSmallSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_3_s
            } else if (isMiddleSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_3_m
            } else {
                R.mipmap.ic_widget_border_3_b
            }
        }
        4 -> {
            if (isSmallSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_4_s
            } else if (isMiddleSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_4_m
            } else {
                R.mipmap.ic_widget_border_4_b
            }
        }
        5 -> {
            if (isSmallSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_5_s
            } else if (isMiddleSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_5_m
            } else {
                R.mipmap.ic_widget_border_5_b
            }
        }
        6 -> {
            if (isSmallSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_6_s
            } else if (isMiddleSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_6_m
            } else {
                R.mipmap.ic_widget_border_6_b
            }
        }
        7 -> {
            if (isSmallSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_7_s
            } else if (isMiddleSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_7_m
            } else {
                R.mipmap.ic_widget_border_7_b
            }
        }
        8 -> {
            if (isSmallSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_8_s
            } else if (isMiddleSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_8_m
            } else {
                R.mipmap.ic_widget_border_8_b
            }
        }
        9 -> {
            if (isSmallSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_9_s
            } else if (isMiddleSize(widgetBean.size)) {
                R.mipmap.ic_widget_border_9_m
            } else {
                R.mipmap.ic_widget_border_9_b
            }
        }
        else -> {
            R.drawable.bg_widget_bg_transparent
        }
    }
}

/**
 * Builds template 15 with today's date and the weekday joined by " / ".
 */
fun createTemplate15Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    var templateResId = R.layout.desk_template_15_small
    if (isSmallSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_15_small
    } else if (isMiddleSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_15_middle
    } else if (isBigSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_15_big
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    val textColor = parseColor(widgetBean.color, "#4F5158")
    remoteViews.setTextColor(R.id.tvDay, textColor)
    remoteViews.setTextColor(R.id.tvTime, textColor)
    remoteViews.setTextViewText(
        R.id.tvTime,
        SpanUtils().append(TimeUtils.date2String(Date(), "yyyy年MM月dd日").toString())
            .append(" ")
            .append("/")
            .append(" ")
            .append(TimeUtils.getChineseWeek(Date()).toString())
            .create()
    )
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)
    return remoteViews
}

/**
 * Null content makes Gson return null, and the dereference throws into the same catch. Null
 * content and malformed JSON therefore both give id 1.
 */
fun getConstellationId(widgetBean: WidgetBean): Int {
    return try {
        val constellationBean = GsonUtils.fromJson(widgetBean.content, ConstellationId::class.java)
        constellationBean.constellationID
    } catch (e: Exception) {
        1
    }
}

/**
 * Calls listener once for ids 1 to 12, with an icon, a sign name and a date range. Any other id
 * makes no call, so the views keep their layout values.
 */
fun notifyZodiacInfo(constellationId: Int, listener: (Int, String, String) -> Unit) {
    when (constellationId) {
        1 -> listener(R.mipmap.ic_widget_mxz, "摩羯座", "12.22-1.19")
        2 -> listener(R.mipmap.ic_widget_spz, "水瓶座", "1.20-2.18")
        3 -> listener(R.mipmap.ic_widget_syz, "双鱼座", "2.19-3.20")
        4 -> listener(R.mipmap.ic_widget_byz, "白羊座", "3.21-4.19")
        5 -> listener(R.mipmap.ic_widget_jnz, "金牛座", "4.20-5.20")
        6 -> listener(R.mipmap.ic_widget_sziz, "双子座", "5.21-6.21")
        7 -> listener(R.mipmap.ic_widget_jxz, "巨蟹座", "6.22-7.22")
        8 -> listener(R.mipmap.ic_widget_szz, "狮子座", "7.23-8.22")
        9 -> listener(R.mipmap.ic_widget_cnz, "处女座", "8.23-9.22")
        10 -> listener(R.mipmap.ic_widget_tcz, "天秤座", "9.23-10.23")
        11 -> listener(R.mipmap.ic_widget_txz, "天蝎座", "10.24-11.22")
        12 -> listener(R.mipmap.ic_widget_ssz, "射手座", "11.23-12.21")
    }
}

/**
 * Builds template 16 from digit images supplied by Template16View. Only the middle layout sets
 * seconds digits and a second pair of separator points. showLight is read once, so both pairs
 * agree within one build.
 */
fun createTemplate16Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    var templateResId = R.layout.desk_template_16_small
    if (isSmallSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_16_small
    } else if (isMiddleSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_16_middle
    } else if (isBigSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_16_big
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)

    val showLight = Template16View.showLight()
    if (isMiddleSize(widgetBean.size)) {
        Template16View.getSecNumRes { firstResId, secondResId ->
            remoteViews.setImageViewResource(R.id.ivS1, firstResId)
            remoteViews.setImageViewResource(R.id.ivS2, secondResId)
        }

        if (showLight) {
            remoteViews.setViewVisibility(R.id.ivPointBottom1, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.ivPointUp1, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.ivPointBottom1, View.INVISIBLE)
            remoteViews.setViewVisibility(R.id.ivPointUp1, View.INVISIBLE)
        }
    }


    Template16View.getHourNumRes { firstResId, secondResId ->
        remoteViews.setImageViewResource(R.id.ivH1, firstResId)
        remoteViews.setImageViewResource(R.id.ivH2, secondResId)
    }

    Template16View.getMinNumRes { firstResId, secondResId ->
        remoteViews.setImageViewResource(R.id.ivM1, firstResId)
        remoteViews.setImageViewResource(R.id.ivM2, secondResId)
    }

    remoteViews.setTextViewText(R.id.tvDate, Template16View.getTemplateDate())


    if (showLight) {
        remoteViews.setViewVisibility(R.id.ivPointBottom, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.ivPointUp, View.VISIBLE)
    } else {
        remoteViews.setViewVisibility(R.id.ivPointBottom, View.INVISIBLE)
        remoteViews.setViewVisibility(R.id.ivPointUp, View.INVISIBLE)
    }

    return remoteViews


}

/**
 * Builds template 17 with the background and border only.
 */
fun createTemplate17Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    var templateResId = R.layout.desk_template_17_small
    if (isSmallSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_17_small
    } else if (isMiddleSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_17_middle
    } else if (isBigSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_17_big
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)

    return remoteViews

}

/**
 * Moves the timestamp into the current year after dropping its sub-second milliseconds. A lenient
 * Calendar rolls a leap-day date in a year without one to the next day.
 */
fun getCurrentYearDateMillis(b: Long): Long {
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = Date(System.currentTimeMillis())
    val currentYear = calendar.get(Calendar.YEAR)

    calendar.time = Date((b / 1000) * 1000)
    calendar.set(Calendar.YEAR, currentYear)
    return calendar.timeInMillis
}

/**
 * Builds template 18. It colours the clock views and applies the background and border.
 */
fun createTemplate18Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    var templateResId = R.layout.desk_template_18_small
    if (isSmallSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_18_small
    } else if (isMiddleSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_18_middle
    } else if (isBigSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_18_big
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    val textColor = parseColor(widgetBean.color, "#44586F")
    remoteViews.setTextColor(R.id.tcTime, textColor)
    remoteViews.setTextColor(R.id.tcH, textColor)
    remoteViews.setTextColor(R.id.tcM, textColor)
    remoteViews.setTextColor(R.id.tcS, textColor)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)

    return remoteViews
}

/**
 * Reads the level stored by saveCurrentElectricity, or 0 if none was saved.
 */
fun getCurrentElectricity(): Int {
    return get("KEY_CURRENT_ELECTRICITY", 0)
}

/**
 * Builds template 19 and fills it through showConstellationInfo.
 */
fun createTemplate19Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    var templateResId = R.layout.desk_template_19_small
    if (isSmallSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_19_small
    } else if (isMiddleSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_19_middle
    } else if (isBigSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_19_big
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)

    showConstellationInfo(remoteViews, widgetBean)
    return remoteViews
}

/**
 * For unit 9, builds fresh content that spans the current year: its last day and its first day, in
 * that order, both at the current time of day. Any other unit keeps the recommended content.
 */
fun getRecommendContent(widgetBean: WidgetRecommendInfo): String? {
    return if (widgetBean.unit_id == 9) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_YEAR] = 1
        val start = TimeUtils.date2Millis(calendar.time)
        calendar[Calendar.DAY_OF_YEAR] = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        val end = TimeUtils.date2Millis(calendar.time)
        val doubleTime = DoubleTime(end, start)
        GsonUtils.toJson(doubleTime)
    } else {
        widgetBean.content
    }
}

/**
 * Builds template 2 with the background and border only.
 */
fun createTemplate2Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    var templateResId = R.layout.desk_template_2_small
    if (isSmallSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_2_small
    } else if (isMiddleSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_2_middle
    } else if (isBigSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_2_big
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)

    return remoteViews

}

/**
 * Maps style 1 and 2 to their drawables; every other style gets the third drawable.
 */
fun getBackgroundDrawableRes(widgetBean: WidgetBean): Int {
    return when (widgetBean.style) {
        1 -> {
            R.drawable.shape_c0aaff_r16
        }
        2 -> {
            R.drawable.shape_white_r16
        }
        else -> {
            R.drawable.shape_ff675c_r16
        }
    }

}

/**
 * Builds template 20, a device status board. The small layout shows Wi-Fi, mobile data, free
 * memory and battery. Other sizes add system info, manufacturer, brightness, Bluetooth and
 * storage.
 */
fun createTemplate20Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    var templateResId = R.layout.desk_template_20_small
    if (isSmallSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_20_small
    } else if (isMiddleSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_20_middle
    } else if (isBigSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_20_big
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)
    val textColor = parseColor(widgetBean.color, "#292A2D")
    if (isSmallSize(widgetBean.size)) {
        setWifiViews(widgetBean, remoteViews, textColor)
        setMobileViews(widgetBean, remoteViews, textColor)
        setRemainMemoryViews(remoteViews, textColor)
        setElectricityViews(remoteViews, textColor)

        remoteViews.setTextColor(R.id.tvDate, textColor)
        remoteViews.setTextColor(R.id.tvDay, textColor)
        remoteViews.setTextColor(R.id.tvWeek, textColor)
    } else {
        setElectricityViews(remoteViews, textColor)
        setRemainMemoryViews(remoteViews, textColor)
        setWifiViews(widgetBean, remoteViews, textColor)
        setMobileViews(widgetBean, remoteViews, textColor)
        setSystemInfoViews(remoteViews, textColor)
        setBottomTextViews(remoteViews, textColor)
        setBrightnessViews(remoteViews, textColor)
        setBluetoothViews(remoteViews, textColor)
        setInternalMemoryViews(remoteViews, textColor)
        remoteViews.setTextColor(R.id.tvDate, textColor)
        remoteViews.setTextColor(R.id.tvDay, textColor)
        remoteViews.setTextColor(R.id.tvWeek, textColor)
        remoteViews.setTextColor(R.id.tvTime, textColor)
    }

    return remoteViews
}

fun getDistanceKm(widgetBean: WidgetBean): Double {
    val myLocation = WidgetGlobalExt.getMyLocation()
    val match = widgetBean.match
    val distance =
        b_2.a(
            myLocation.latitude,
            myLocation.longitude,
            match?.latitude ?: 0.0,
            match?.longitude ?: 0.0
        )
    val distanceTessellate = DecimalFormat("#.0", DecimalFormatSymbols(Locale.US)).format(distance)
    return distanceTessellate.toDouble()
}

/**
 * Builds template 21, a set of shortcuts with icons and names. Big and middle fill four slots,
 * small fills one. Empty or unparsable content leaves just the background and border.
 */
fun createTemplate21Views(context: Context, widgetBean: WidgetBean): RemoteViews {
    var templateResId = R.layout.desk_template_21_small
    if (isSmallSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_21_small
    } else if (isMiddleSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_21_middle
    } else if (isBigSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_21_big
    }

    val remoteViews = RemoteViews(context.packageName, templateResId)

    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)

    if (widgetBean.content.isNullOrEmpty()) {
        return remoteViews
    }
    val tempBean = widgetBean.content!!.parseSchemeList() ?: return remoteViews
    val schemeList = tempBean.schemeList ?: return remoteViews

    // Icon sizes are 39 by 36dp for big, 27 by 25dp for middle and 41 by 37dp for small. The
    // four-slot layouts read entries 0 to 3 by index, so they expect at least four.
    if (isBigSize(widgetBean.size)) {
        // iv1
        val bean1 = schemeList[0]
        loadTemplate21Image(widgetBean, bean1.schemeIcon ?: "", R.id.iv1, remoteViews, dp2px(39).toInt(), dp2px(36).toInt())
        //tv1
        remoteViews.setTextViewText(R.id.tv1, bean1.schemeName)
        remoteViews.setTextColor(R.id.tv1, parseColor(widgetBean.color, "#FFFFFF"))

        // iv2
        val bean2 = schemeList[1]
        loadTemplate21Image(widgetBean, bean2.schemeIcon ?: "", R.id.iv2, remoteViews, dp2px(39).toInt(), dp2px(36).toInt())
        //tv2
        remoteViews.setTextViewText(R.id.tv2, bean2.schemeName)
        remoteViews.setTextColor(R.id.tv2, parseColor(widgetBean.color, "#FFFFFF"))

        // iv3
        val bean3 = schemeList[2]
        loadTemplate21Image(widgetBean, bean3.schemeIcon ?: "", R.id.iv3, remoteViews, dp2px(39).toInt(), dp2px(36).toInt())
        //tv3
        remoteViews.setTextViewText(R.id.tv3, bean3.schemeName)
        remoteViews.setTextColor(R.id.tv3, parseColor(widgetBean.color, "#FFFFFF"))

        // iv4
        val bean4 = schemeList[3]
        loadTemplate21Image(widgetBean, bean4.schemeIcon ?: "", R.id.iv4, remoteViews, dp2px(39).toInt(), dp2px(36).toInt())
        //tv4
        remoteViews.setTextViewText(R.id.tv4, bean4.schemeName)
        remoteViews.setTextColor(R.id.tv4, parseColor(widgetBean.color, "#FFFFFF"))
    } else if (isMiddleSize(widgetBean.size)) {
        // iv1
        val bean1 = schemeList[0]
        loadTemplate21Image(widgetBean, bean1.schemeIcon ?: "", R.id.iv1, remoteViews, dp2px(27).toInt(), dp2px(25).toInt())
        //tv1
        remoteViews.setTextViewText(R.id.tv1, bean1.schemeName)
        remoteViews.setTextColor(R.id.tv1, parseColor(widgetBean.color, "#FFFFFF"))

        // iv2
        val bean2 = schemeList[1]
        loadTemplate21Image(widgetBean, bean2.schemeIcon ?: "", R.id.iv2, remoteViews, dp2px(27).toInt(), dp2px(25).toInt())
        //tv2
        remoteViews.setTextViewText(R.id.tv2, bean2.schemeName)
        remoteViews.setTextColor(R.id.tv2, parseColor(widgetBean.color, "#FFFFFF"))

        // iv3
        val bean3 = schemeList[2]
        loadTemplate21Image(widgetBean, bean3.schemeIcon ?: "", R.id.iv3, remoteViews, dp2px(27).toInt(), dp2px(25).toInt())
        //tv3
        remoteViews.setTextViewText(R.id.tv3, bean3.schemeName)
        remoteViews.setTextColor(R.id.tv3, parseColor(widgetBean.color, "#FFFFFF"))

        // iv4
        val bean4 = schemeList[3]
        loadTemplate21Image(widgetBean, bean4.schemeIcon ?: "", R.id.iv4, remoteViews, dp2px(27).toInt(), dp2px(25).toInt())
        //tv4
        remoteViews.setTextViewText(R.id.tv4, bean4.schemeName)
        remoteViews.setTextColor(R.id.tv4, parseColor(widgetBean.color, "#FFFFFF"))
    } else if (isSmallSize(widgetBean.size)) {
        // iv1
        val bean1 = schemeList[0]
        loadTemplate21Image(widgetBean, bean1.schemeIcon ?: "", R.id.iv1, remoteViews, dp2px(41).toInt(), dp2px(37).toInt())
        //tv1
        remoteViews.setTextViewText(R.id.tv1, bean1.schemeName)
        remoteViews.setTextColor(R.id.tv1, parseColor(widgetBean.color, "#FFFFFF"))
    }
    return remoteViews
}

/**
 * Parses the content as DoubleTime. A parse exception gives null, and Gson also returns null for
 * null input.
 */
fun String?.parseDoubleTime(): DoubleTime? {
    return try {
        GsonUtils.fromJson(this, DoubleTime::class.java)
    } catch (e: Exception) {
        null
    }
}

@JvmName("parseDoubleTimeOf")
fun parseDoubleTime(content: String?): DoubleTime? = content.parseDoubleTime()

/**
 * Loads url with corner radius 1 at width by height px; ShowTemplate21ImageLambda places the
 * result in viewId.
 */
fun loadTemplate21Image(widgetBean: WidgetBean, url: String,  viewId: Int, remoteViews: RemoteViews, width : Int, height : Int) {
    loadRoundCornerImage(
        url = url,
        roundCorner = 1,
        imageOverrideSize = ImageOptions.OverrideSize(width, height),
        listener = ShowTemplate21ImageLambda(remoteViews, viewId, widgetBean)
    )
}

/**
 * Counts days until the birthday, plus one. In the createTemplate8Views call, b is now and year is
 * the birthday in this year. If that birthday has passed, it counts to next year's, truncating
 * both ways. For example, 10 days and 5 hours ahead gives 11.
 */
fun getDayCountBetween(b: Long, year: Long): Int {
    val birthDate = Date(b)
    val calBirth = Calendar.getInstance()

    val days = if (b > year) {
        // birthDate is reused and moved to this year's birthday, so calBirth ends up on next
        // year's birthday.
        birthDate.time = year
        calBirth.time = birthDate
        calBirth[Calendar.YEAR] = calBirth.get(Calendar.YEAR) + 1
        ((calBirth.timeInMillis - b) / 86400_000F).toInt()
    } else {
        ((year - b) / 86400_000).toInt()
    }
    return days + 1
}

/**
 * Builds the RemoteViews for a bean by unit_id and then wires its clicks. Ids without a builder,
 * such as -1, 26 and 28, get a default layout by size, where anything other than 1 and 2 counts as
 * big.
 */
fun createWidgetViews(context: Context, widgetBean: WidgetBean, intent: Intent? = null): RemoteViews? {
    val relativeLayout: RemoteViews? = when (widgetBean.unit_id) {
        1 -> {
            createTemplate1Views(context, widgetBean)
        }
        2 -> {
            createTemplate2Views(context, widgetBean)
        }
        3 -> {
            createTemplate3Views(context, widgetBean)
        }
        4 -> {
            createTemplate4Views(context, widgetBean)
        }
        5 -> {
            createTemplate5Views(context, widgetBean)
        }
        6 -> {
            createTemplate6Views(context, widgetBean)
        }
        7 -> {
            createTemplate7Views(context, widgetBean)
        }
        8 -> {
            createTemplate8Views(context, widgetBean)
        }
        9 -> {
            createTemplate9Views(context, widgetBean)
        }
        10 -> {
            createTemplate10Views(context, widgetBean)
        }
        11 -> {
            createTemplate11Views(context, widgetBean)
        }
        12 -> {
            createTemplate12Views(context, widgetBean)
        }
        13 -> {
            createTemplate13Views(context, widgetBean)
        }
        14 -> {
            createTemplate14Views(context, widgetBean)
        }
        15 -> {
            createTemplate15Views(context, widgetBean)
        }
        16 -> {
            createTemplate16Views(context, widgetBean)
        }
        17 -> {
            createTemplate17Views(context, widgetBean)
        }
        18 -> {
            createTemplate18Views(context, widgetBean)
        }
        19 -> {
            createTemplate19Views(context, widgetBean)
        }
        20 -> {
            createTemplate20Views(context, widgetBean)
        }
        21 -> {
            createTemplate21Views(context, widgetBean)
        }
        22 -> {
            createTemplate22Views(context, widgetBean)
        }
        23 -> {
            createTemplate23Views(context, widgetBean)
        }
        24 -> {
            createTemplate24Views(context, widgetBean)
        }
        25 -> {
            createTemplate25Views(context, widgetBean)
        }
        27 -> {
            createTemplate27Views(context, widgetBean)
        }
        29 -> {
            createTemplate29Views( context,  widgetBean)
        }
        30 -> {
            createTemplate30Views( context,  widgetBean)
        }
        else -> {
            val resId = when (widgetBean.size) {
                1 -> R.layout.desk_default_small_widget
                2 -> R.layout.desk_default_middle_widget
                else -> R.layout.desk_default_big_widget
            }
            RemoteViews(context.packageName, resId)
        }
    }

    // This second switch sets the click targets for each unit. Units without a case of their own
    // open WidgetEditActivity from widgetLayout.
    when (widgetBean.unit_id) {
        -1 -> {
            // Unit -1 opens WidgetConfigureActivity instead of the editor.
            relativeLayout?.setOnClickPendingIntent(
                R.id.mWidgetDefaultLayout,
                createWidgetPendingIntent(context, widgetBean, isWidget = true)
            )
        }
        10 -> {
            if (relativeLayout != null) {
                if (widgetBean.style == 2) {
                    // The style 2 clock sends the bean to DeskPopAnimReceiver instead of opening
                    // the editor; its request code is the appWidgetId.
                    val intentPopAnim = Intent(context, DeskPopAnimReceiver::class.java)
                    intentPopAnim.putExtra("key_widget_bean", widgetBean)
                    intentPopAnim.action = "com.desk.pop.anim"
                    val pendingIntent = PendingIntent.getBroadcast(
                        context, widgetBean.appWidgetId,
                        intentPopAnim, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    relativeLayout.setOnClickPendingIntent(R.id.widgetLayout, pendingIntent)
                } else {
                    relativeLayout.setOnClickPendingIntent(
                        R.id.widgetLayout,
                        createWidgetPendingIntent(context, widgetBean)
                    )
                }
            }
        }
        25 -> {
            relativeLayout?.setOnClickPendingIntent(
                R.id.widgetLayout,
                createWidgetPendingIntent(context, widgetBean)
            )
            if (relativeLayout != null) {
                val pendingIntent = createWidgetPendingIntent(context, widgetBean)
                // The list item template also opens the editor, so taps on list items fill it in.
                relativeLayout.setPendingIntentTemplate(R.id.mListView, pendingIntent)
            }
        }
        24
        , 27-> {
            if (relativeLayout != null) {
                relativeLayout.setOnClickPendingIntent(
                    R.id.widgetLayout,
                    createWidgetPendingIntent(context, widgetBean)
                )
                // Rows 0 to 3 each broadcast their own position, while the rest of the widget
                // opens the editor.
                setCollectionItemClick(
                    relativeLayout,
                    widgetBean,
                    context,
                    0,
                    R.id.llContent1
                )
                setCollectionItemClick(
                    relativeLayout,
                    widgetBean,
                    context,
                    1,
                    R.id.llContent2
                )
                setCollectionItemClick(
                    relativeLayout,
                    widgetBean,
                    context,
                    2,
                    R.id.llContent3
                )
                setCollectionItemClick(
                    relativeLayout,
                    widgetBean,
                    context,
                    3,
                    R.id.llContent4
                )
            }
        }
        23 -> {
            if (relativeLayout != null) {
                relativeLayout.setOnClickPendingIntent(
                    R.id.ivNoPair,
                    createWidgetPendingIntent(context, widgetBean)
                )
                relativeLayout.setOnClickPendingIntent(
                    R.id.widgetLayout,
                    createWidgetPendingIntent(context, widgetBean)
                )

                // ivRightHead broadcasts the userWidgetId and the bean to Widget23PatBroadcast.
                // ivNoPair and the whole widget open the editor.
                val patIntent = Intent(context, Widget23PatBroadcast::class.java)
                patIntent.action = "com.android.valmevik.lordador.COLLECTION_VIEW_ACTION"
                patIntent.putExtra("comp_id", widgetBean.userWidgetId)
                patIntent.putExtra("key_widget_bean", widgetBean)
                patIntent.data = Uri.parse(patIntent.toUri(Intent.URI_INTENT_SCHEME))
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    widgetBean.appWidgetId,
                    patIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                relativeLayout.setOnClickPendingIntent(R.id.ivRightHead, pendingIntent)
            }
        }
        30 -> {
            if (relativeLayout != null) {
                relativeLayout.setOnClickPendingIntent(
                    R.id.widgetLayout,
                    createWidgetPendingIntent(context, widgetBean)
                )
                // tvBack and ivIcon share one broadcast to Widget30B2ABroadcast that carries the
                // widget id.
                val backIntent = Intent(context, Widget30B2ABroadcast::class.java)
                backIntent.action = "com.android.valmevik.lordador.COLLECTION_VIEW_ACTION"
                backIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetBean.appWidgetId)

                backIntent.data = Uri.parse(backIntent.toUri(Intent.URI_INTENT_SCHEME))
                val requestCode = widgetBean.appWidgetId
                val pendingIntent = PendingIntent.getBroadcast(
                    context, requestCode,
                    backIntent, PendingIntent.FLAG_UPDATE_CURRENT
                )
                relativeLayout.setOnClickPendingIntent(R.id.tvBack,  pendingIntent)
                relativeLayout.setOnClickPendingIntent(R.id.ivIcon,  pendingIntent)
            }
        }
        21 -> {
            if (relativeLayout != null) {
                // The number of click slots matches createTemplate21Views: one for small, four for
                // every other size.
                if (isSmallSize(widgetBean.size)) {
                    setSchemeItemClick(
                        relativeLayout,
                        widgetBean,
                        context,
                        0,
                        R.id.view1
                    )
                } else {
                    setSchemeItemClick(
                        relativeLayout,
                        widgetBean,
                        context,
                        0,
                        R.id.view1
                    )
                    setSchemeItemClick(
                        relativeLayout,
                        widgetBean,
                        context,
                        1,
                        R.id.view2
                    )
                    setSchemeItemClick(
                        relativeLayout,
                        widgetBean,
                        context,
                        2,
                        R.id.view3
                    )
                    setSchemeItemClick(
                        relativeLayout,
                        widgetBean,
                        context,
                        3,
                        R.id.view4
                    )
                }
            }
        }
        else -> {
            relativeLayout?.setOnClickPendingIntent(
                R.id.widgetLayout,
                createWidgetPendingIntent(context, widgetBean)
            )
        }
    }

    return relativeLayout
}

/**
 * Loads a fixed 103 by 103 px square with corner radius 1 by default; template 23 passes 100.
 */
fun loadTemplate22Or23Image(widgetBean: WidgetBean,  url: String,  viewId: Int, remoteViews: RemoteViews, roundCorner: Int = 1) {
    loadRoundCornerImage(
        url = url,
        roundCorner = roundCorner,
        imageOverrideSize = ImageOptions.OverrideSize(103, 103),
        listener = ShowTemplate22Or23ImageLambda(remoteViews, viewId, widgetBean)
    )
}

/**
 * Builds template 22, filling two images from WidgetImageBean content. Null content leaves both as
 * the layout defines them.
 */
fun createTemplate22Views(context: Context, widgetBean: WidgetBean): RemoteViews? {
    var templateResId = R.layout.desk_template_22_small
    if (isSmallSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_22_small
    } else if (isMiddleSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_22_middle
    } else if (isBigSize(widgetBean.size)) {
        templateResId = R.layout.desk_template_22_big
    }
    val remoteViews = RemoteViews(context.packageName, templateResId)
    showWidgetBackground(remoteViews, widgetBean)
    showWidgetBorder(remoteViews, widgetBean)

    //获取数据
    widgetBean.content?.let {
        GsonUtils.fromJson(it, WidgetImageBean::class.java)?.let {
            loadTemplate22Or23Image( widgetBean, it.imgLeft ?: "", R.id.ivLeft,  remoteViews)
            loadTemplate22Or23Image( widgetBean, it.imgRight ?: "", R.id.ivRight,  remoteViews)
        }

    }
    return remoteViews
}

/**
 * Only 3 counts as big; null and every other value give false.
 */
fun isBigSize(size: Int?): Boolean {
    return size == 3
}

/**
 * Only 2 counts as middle; null and every other value give false.
 */
fun isMiddleSize(size: Int?): Boolean {
    return size == 2
}

/**
 * Only 1 counts as small; null and every other value give false.
 */
fun isSmallSize(size: Int?): Boolean {
    return size == 1
}

/**
 * Receiver forms of the size checks for non-null Int values.
 */
fun Int.isBigSize(): Boolean = isBigSize(this)

fun Int.isMiddleSize(): Boolean = isMiddleSize(this)

fun Int.isSmallSize(): Boolean = isSmallSize(this)
