/*
 * Shows a birthday countdown widget in three sizes, each with its own view binding chosen from the
 * size in mWidgetBean. setBinding must run first. The detail methods then colour the text views
 * from the bean's colour string and call setTextContent, which reads a target time from the bean's
 * content through parseDoubleTime. From that time it shows the formatted date, the days until the
 * date's next yearly recurrence from getDay, and the age in whole years. When content is missing,
 * unparsable or zero, today's date is shown instead, and the day and age views are not written.
 */
package widget.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.pelletia.library.custom.parseColor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import widget.main.R
import widget.main.databinding.DeskTemplate7BigBinding
import widget.main.databinding.DeskTemplate7MiddleBinding
import widget.main.databinding.DeskTemplate7SmallBinding
import widget.main.isBigSize
import widget.main.isSmallSize
import widget.main.parseDoubleTime
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage

class Template7View : BaseTemplateView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : this(context, null)

    private var mBindSmall: DeskTemplate7SmallBinding? = null
    private var mBindMiddle: DeskTemplate7MiddleBinding? = null
    private var mBindBig: DeskTemplate7BigBinding? = null

    /**
     * Days between now and the next yearly recurrence of the month and day of [time].
     */
    private fun getDay(time: Long): Int {

        // Field 2 is Calendar.MONTH, which counts from zero, so 1 is added; field 5 is
        // Calendar.DAY_OF_MONTH. Together they rebuild a yyyy-MM-dd string for the current year.
        val month = TimeUtils.getValueByCalendarField(time, 2) + 1
        val day = TimeUtils.getValueByCalendarField(time, 5)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // The parsed dates are midnight and are compared with midnight today, so on the day itself
        // this year's date is used and gives 0. Under lenient default parsing, 29 February in a
        // non-leap year rolls to 1 March.
        val nowBirthData = sdf.parse("$year-$month-$day")
        // This is used only when this year's date has already passed. For example, if today is the
        // 10th and the target is the 15th of the same month, the result is 5. If the target is the
        // 5th, the result is the number of days until the 5th of that month next year.
        val lastBirthData = sdf.parse("${year + 1}-$month-$day")
        val today = sdf.parse(sdf.format(TimeUtils.getNowDate()))
        // A date before today means this year's date has already passed. Half a day is added
        // before DAYS.convert truncates, so a daylight saving hour does not change the count.
        val c = if (nowBirthData.time < today.time) {
            TimeUnit.DAYS.convert(
                    (Math.abs(
                            today.time - lastBirthData.time
                    )) + TimeUnit.HOURS.toMillis(12),
                    TimeUnit.MILLISECONDS
            )
        } else {
            TimeUnit.DAYS.convert(
                    (Math.abs(
                            today.time - nowBirthData.time
                    )) + TimeUnit.HOURS.toMillis(12),
                    TimeUnit.MILLISECONDS
            )
        }
        // The count is never more than about one year of days, so converting it to Int cannot
        // overflow.
        return c.toInt()
    }

    /**
     * Gives every view the same colour, passing white to the library's parseColor as the fallback.
     */
    private fun setTextColor(text: Array<TextView>, color: String?) {
        text.forEach {
            it.setTextColor(parseColor(color, "#FFFFFF"))
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun setTextContent(tvDay: TextView, tvAge: TextView, tvTime: TextView, tvTipTitle: TextView) {
        // An empty desc also falls back to the default title, because isNullOrEmpty covers both
        // null and empty.
        tvTipTitle.text = if (mWidgetBean.desc.isNullOrEmpty()) {
            "我的生日还有"
        } else {
            mWidgetBean.desc
        }
        if (mWidgetBean.content.isNullOrEmpty()) {
            // This pattern, with a space before each dash, matches the one used for the target
            // date below, so both cases display the same way.
            tvTime.text = TimeUtils.getNowString(SimpleDateFormat("yyyy -MM -dd"))
        } else {
            val content = parseDoubleTime(mWidgetBean.content)
            if (content == null) {
                tvTime.text = TimeUtils.getNowString(SimpleDateFormat("yyyy -MM -dd"))
            } else {
                // A zero target time is treated as unset and shows today's date, the same as
                // missing or unparsable content.
                if (content.targetTimeSafe == 0L) {
                    tvTime.text = TimeUtils.getNowString(SimpleDateFormat("yyyy -MM -dd"))
                } else {
                    tvTime.text = TimeUtils.millis2String(
                            content.targetTimeSafe,
                            "yyyy -MM -dd"
                    )
                    // Only this branch writes dayText and ageText. In the fallback branches they
                    // keep whatever text the layout or an earlier call left in them.
                    tvDay.text = getDay(content.targetTimeSafe).toString()
                    // whole calendar years, less one if this year's birthday is still ahead
                    val birth = Calendar.getInstance().apply { timeInMillis = content.targetTimeSafe }
                    val now = Calendar.getInstance()
                    var count = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
                    // Month times 100 plus day orders month and day as a single number. For
                    // example, birth month index 5, day 20 gives 520, and now month index 3, day 1
                    // gives 301. Since 301 is smaller, the birthday is still ahead and one year is
                    // subtracted.
                    if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) <
                            birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) count--
                    tvAge.text = "年龄:${count}岁"
                }
            }
        }
    }

    override fun setBinding(): View? {
        if (isBigSize(mWidgetBean.size)) {
            if (mBindBig == null) {
                mBindBig = DeskTemplate7BigBinding.inflate(LayoutInflater.from(context), null, false)
            }
        } else if (isSmallSize(mWidgetBean.size)) {
            // Big and middle bindings are inflated only while null, but every small-size call
            // inflates a new binding and replaces the old one.
            mBindSmall = DeskTemplate7SmallBinding.inflate(LayoutInflater.from(context), null, false)
        } else {
            if (mBindMiddle == null) {
                mBindMiddle = DeskTemplate7MiddleBinding.inflate(LayoutInflater.from(context), null, false)
            }
        }
        return when {
            isBigSize(mWidgetBean.size) -> {
                mBindBig?.root
            }
            isSmallSize(mWidgetBean.size) -> {
                mBindSmall?.root
            }
            else -> mBindMiddle?.root
        }
    }

    override fun showBg() {
        // Every binding that exists gets the background and border, including one created for a
        // size that is no longer current.
        mBindSmall?.apply {
            showWidgetBackgroundImage(mWidgetBean, backgroundImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, borderImage)
        }

        mBindMiddle?.apply {
            showWidgetBackgroundImage(mWidgetBean, backgroundImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, borderImage)
        }

        mBindBig?.apply {
            showWidgetBackgroundImage(mWidgetBean, backgroundImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, borderImage)
        }
    }

    override fun showDetailBig(width: Int, height: Int) {
        mBindBig?.apply {
            // firstText is coloured here, but setTextContent never sets its text.
            val textViews = arrayOf(firstText, dayText, ageText, timeText, tipTitleText)
            setTextColor(textViews, mWidgetBean.color)
            setTextContent(dayText, ageText, timeText, tipTitleText)
        }
    }

    override fun showDetailMiddle(width: Int, height: Int) {
        mBindMiddle?.apply {
            val textViews = arrayOf(firstText, dayText, ageText, timeText, tipTitleText)
            setTextColor(textViews, mWidgetBean.color)
            setTextContent(dayText, ageText, timeText, tipTitleText)
        }
    }

    override fun showDetailSmall(width: Int, height: Int) {
        mBindSmall?.apply {
            val textViews = arrayOf(firstText, dayText, ageText, timeText, tipTitleText)
            setTextColor(textViews, mWidgetBean.color)
            setTextContent(dayText, ageText, timeText, tipTitleText)
        }
    }

    override fun showList(width: Int, height: Int) {
        // The list presentation reuses the detail rendering through the base class's showDetail.
        showDetail()
    }

    /**
     * Nothing is refreshed here; the countdown and age are recalculated only when a detail method
     * runs again.
     */
    override fun update() {}
}
