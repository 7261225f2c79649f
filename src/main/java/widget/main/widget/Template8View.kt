/*
 * Renders a countdown to the next birthday and a live fractional age, from a birth date stored in
 * the widget's content, in a small, middle or big layout. setWidgetData computes three values once
 * and stores them in fields: whole years, progress through the current birthday year, and days
 * left. It then hands the bean to the base class. setBinding picks and caches the layout for the
 * bean's size. showBg and the showDetail methods then read those fields and the bean's color and
 * desc to style whichever binding exists.
 */
package widget.main.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.custom.loggerE
import widget.main.R
import widget.main.databinding.DeskTemplate8BigBinding
import widget.main.databinding.DeskTemplate8MiddleBinding
import widget.main.databinding.DeskTemplate8SmallBinding
import widget.main.isBigSize
import widget.main.isSmallSize
import widget.main.parseDoubleTime
import widget.main.getCurrentYearDateMillis
import widget.main.getAgeInYears
import widget.main.getYearProgress
import widget.main.getDayCountBetween
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage

/**
 * 生存进度
 */
class Template8View : BaseTemplateView {

    /**
     * At most one binding per size is shown at a time, but a binding created for an earlier size
     * stays non-null and keeps being styled by showBg.
     */
    private var mBindBig: DeskTemplate8BigBinding? = null
    private var mBindMiddle: DeskTemplate8MiddleBinding? = null
    private var mBindSmall: DeskTemplate8SmallBinding? = null

    /**
     * Whole years, computed in setWidgetData; drawn as the integer part of the displayed age.
     */
    private var age: Int = 0
    /**
     * Added to age to produce the decimal age, for example 30 plus 0.25 shown as 30.250.
     */
    private var progressValue: Float = 0F
    /**
     * Day count between now and this year's birthday instant, shown in the birthday line.
     */
    private var day: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setWidgetData(widgetBean: WidgetBean, fromType: Int) {
        // Unparseable or missing content falls back to the current time, so the widget still draws
        // numbers instead of failing.
        val birthDayMillis = widgetBean.content.parseDoubleTime()?.targetTimeSafe
            ?: System.currentTimeMillis()
        // All three derived values use this birthday moved into the current year, plus one shared
        // 'now', so they stay consistent with each other.
        val currentYearMillisByBirthDay =
            getCurrentYearDateMillis(birthDayMillis)
        val currentTimeMillis = System.currentTimeMillis()
        age = getAgeInYears(currentTimeMillis, currentYearMillisByBirthDay, birthDayMillis)
        progressValue =
            getYearProgress(currentYearMillisByBirthDay, currentTimeMillis)
        day = getDayCountBetween(currentTimeMillis, currentYearMillisByBirthDay)

        loggerE(
            "birthDayMillis : $birthDayMillis age : $age progressValue : $progressValue day : $day"
        )

        // The fields are assigned before delegating, so any drawing the base class starts from
        // here reads the new values.
        super.setWidgetData(widgetBean, fromType)
    }

    /**
     * Null or empty input uses the default. A malformed string such as "#12" makes
     * Color.parseColor throw, and that also falls back to the default, so callers always get a
     * usable color.
     */
    private fun parseColor(color: String?, defaultColor: String = "#CE4B3E"): Int {
        return if (color.isNullOrEmpty()) {
            Color.parseColor(defaultColor)
        } else {
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                Color.parseColor(defaultColor)
            }
        }
    }

    /**
     * The layout is inflated with no parent and attachToRoot false, so the caller attaches the
     * returned root. Big and middle bindings are created once and reused, while the small one is
     * inflated again on every call.
     */
    override fun setBinding(): View? {
        if (isBigSize(mWidgetBean.size)) {
            if (mBindBig == null) {
                mBindBig = DeskTemplate8BigBinding.inflate(LayoutInflater.from(context), null, false)
            }
        } else if (isSmallSize(mWidgetBean.size)) {
            mBindSmall =
                DeskTemplate8SmallBinding.inflate(LayoutInflater.from(context), null, false)
        } else {
            if (mBindMiddle == null) {
                mBindMiddle =
                    DeskTemplate8MiddleBinding.inflate(LayoutInflater.from(context), null, false)
            }
        }

        return when {
            isBigSize(mWidgetBean.size) -> {
                mBindBig?.root
            }
            isSmallSize(mWidgetBean.size) -> {
                mBindSmall?.root
            }
            else -> {
                mBindMiddle?.root
            }
        }
    }

    /**
     * Styles every binding that has been created, not only the one for the current size.
     */
    override fun showBg() {
        mBindSmall?.run {
            showWidgetBackgroundImage(mWidgetBean, ivBg, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, ivBorder)
        }

        mBindMiddle?.run {
            showWidgetBackgroundImage(mWidgetBean, ivBg, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, ivBorder)
        }

        mBindBig?.run {
            showWidgetBackgroundImage(mWidgetBean, backgroundImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, borderImage)
        }
    }

    /**
     * The list mode reuses the base class's detail rendering, so the list and detail views look
     * the same.
     */
    override fun showList(width: Int, height: Int) {
        showDetail()
    }

    override fun update() {
        showTemplateDetail()
    }

    override fun showDetailSmall(width: Int, height: Int) {
        mBindSmall?.run {
            tvTipTitle.setWidgetParams(
                parseColor(mWidgetBean.color, "#CE4B3E"), mWidgetBean.desc ?: "你在世界已经"
            )
            tvBirthday.setWidgetParams(
                parseColor(mWidgetBean.color),
                "生日还有${day}天"
            )
            SpanUtils.with(tvAge)
                .setBackgroundColor(0)
                .append(StringUtils.format("%.3f", age + (progressValue)))
                .setFontSize(30, true)
                .setForegroundColor(parseColor(mWidgetBean.color))
                .append("岁")
                .setFontSize(12, true)
                .setForegroundColor(parseColor(mWidgetBean.color))
                .create()
        }
    }

    /**
     * Same content as the small layout with a larger number font; the title falls back to the
     * built-in text when desc is null.
     */
    override fun showDetailMiddle(width: Int, height: Int) {
        mBindMiddle?.run {
            tvTipTitle.setWidgetParams(
                parseColor(mWidgetBean.color),
                mWidgetBean.desc ?: "你在世界已经"
            )
            tvBirthday.setWidgetParams(
                parseColor(mWidgetBean.color),
                "生日还有${day}天"
            )

            SpanUtils.with(tvAge)
                .setBackgroundColor(0)
                .append(StringUtils.format("%.3f", age + (progressValue)))
                .setFontSize(46, true)
                .setForegroundColor(parseColor(mWidgetBean.color))
                .append("岁")
                .setFontSize(12, true)
                .setForegroundColor(parseColor(mWidgetBean.color))
                .create()
        }
    }

    /**
     * The big layout uses different view ids and the largest fonts, 62 for the number and 24 for
     * the suffix.
     */
    override fun showDetailBig(width: Int, height: Int) {
        mBindBig?.run {
            tipTitleText.setWidgetParams(
                parseColor(mWidgetBean.color),
                mWidgetBean.desc ?: "你在世界已经"
            )
            birthdayText.setWidgetParams(
                parseColor(mWidgetBean.color),
                "生日还有${day}天"
            )

            SpanUtils.with(ageText)
                .setBackgroundColor(0)
                .append(StringUtils.format("%.3f", age + (progressValue)))
                .setFontSize(62, true)
                .setForegroundColor(parseColor(mWidgetBean.color))
                .append("岁")
                .setFontSize(24, true)
                .setForegroundColor(parseColor(mWidgetBean.color))
                .create()
        }
    }

    /**
     * Always applies the color, but a null text leaves the view's current text in place.
     */
    fun TextView.setWidgetParams(colorInt:Int, text: String? = null) {
        setTextColor(colorInt)
        text?.let {
            this.text = it
        }
    }

}
