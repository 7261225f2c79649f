/*
 * Renders a desk widget that counts the days since a birth date stored in content and estimates
 * how many meals remain, at three per day, until that date's 100th anniversary. setBinding picks
 * and inflates the layout for the bean's size; showBg and the showDetail variants then act on
 * whichever bindings are non-null, so setBinding must run first. The title comes from desc, with a
 * fixed fallback text when it is null or empty.
 */
package widget.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.parseColor
import widget.main.R
import widget.main.databinding.DeskTemplate5BigBinding
import widget.main.databinding.DeskTemplate5MiddleBinding
import widget.main.databinding.DeskTemplate5SmallBinding
import widget.main.isBigSize
import widget.main.isSmallSize
import widget.main.parseDoubleTime
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * 模版5
 */
class Template5View : BaseTemplateView {

    /**
     * One binding per size; each stays null until setBinding inflates it, and the show methods
     * skip null ones.
     */
    private var mBindBig: DeskTemplate5BigBinding? = null
    private var mBindMiddle: DeskTemplate5MiddleBinding? = null
    private var mBindSmall: DeskTemplate5SmallBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Big and small are matched by their checks and any other size falls to middle; big and middle
     * are inflated once and then reused.
     */
    override fun setBinding(): View? {
        return if (isBigSize(mWidgetBean.size)) {
            if (mBindBig == null) {
                mBindBig = DeskTemplate5BigBinding.inflate(LayoutInflater.from(context), null, false)
            }
            mBindBig?.root
        } else if (isSmallSize(mWidgetBean.size)) {
            // The small layout is re-inflated on every call, replacing the previous binding.
            mBindSmall = DeskTemplate5SmallBinding.inflate(LayoutInflater.from(context), null, false)
            mBindSmall?.root
        } else {
            if (mBindMiddle == null) {
                mBindMiddle = DeskTemplate5MiddleBinding.inflate(LayoutInflater.from(context), null, false)
            }
            mBindMiddle?.root
        }
    }

    override fun update() {

    }

    /**
     * Styles every binding inflated so far, not only the one for the current size.
     */
    override fun showBg() {
        mBindSmall?.run {
            showWidgetBackgroundImage(mWidgetBean, bgImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, borderImage)
        }
        mBindMiddle?.run {
            showWidgetBackgroundImage(mWidgetBean, bgImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, borderImage)
        }
        mBindBig?.run {
            showWidgetBackgroundImage(mWidgetBean, bgImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, borderImage)
        }
    }

    override fun showDetailBig(width: Int, height: Int) {
        mBindBig?.run {
            arrayOf(firstText, dayText, appetiteText, tipTitleText).setTextColor(mWidgetBean.color)
            setTextContent(dayText, appetiteText, tipTitleText)
        }
    }

    override fun showDetailMiddle(width: Int, height: Int) {
        mBindMiddle?.run {
            arrayOf(firstText, dayText, appetiteText, tipTitleText).setTextColor(mWidgetBean.color)
            setTextContent(dayText, appetiteText, tipTitleText)
        }
    }

    override fun showDetailSmall(width: Int, height: Int) {
        mBindSmall?.run {
            arrayOf(firstText, dayText, appetiteText, tipTitleText).setTextColor(mWidgetBean.color)
            setTextContent(dayText, appetiteText, tipTitleText)
        }
    }

    override fun showList(width: Int, height: Int) {
        showDetail()
    }

    /**
     * Colors each view by parsing the bean's color string through parseColor, with #FFFFFF passed
     * alongside it.
     */
    private fun Array<TextView>.setTextColor(color: String?) {
        for (text in this) {
            text.setTextColor(color.parseColor("#FFFFFF"))
        }
    }

    /**
     * firstText is colored by callers but never filled here; the day and meal views change only
     * when content is non-empty.
     */
    private fun setTextContent(tvDay: TextView, tvAppetite: TextView, tvTipTitle: TextView) {
        tvTipTitle.text = mWidgetBean.desc.let {
            if (it.isNullOrEmpty()) "你在世界已经" else it
        }
        mWidgetBean.content?.run {
            if (isEmpty()) return@run

            val mDoubleTime = parseDoubleTime(this)
            // A null parse or a zero targetTimeSafe shows a fixed meal message instead of a number
            // and leaves the day view as it was.
            if (mDoubleTime == null) {
                tvAppetite.text = "你还可以干很多顿饭"
            } else {
                if (mDoubleTime.targetTimeSafe == 0L) {
                    tvAppetite.text = "你还可以干很多顿饭"
                } else {
                    //出生到现在的天数
                    val day = abs(TimeUtils.getTimeSpanByNow(mDoubleTime.targetTimeSafe, 86400000))
                    // content was checked non-empty above, so whenever a target time exists the
                    // day view gets the whole-day span, made positive.
                    mWidgetBean.content?.run {
                        if (this.isNullOrEmpty()) {
                            return@run
                        }
                        tvDay.text = day.toString()
                    }

                    // Both calendars start from the same birth instant; only the second is moved
                    // 100 years forward, so the span between them counts the leap days of that
                    // century.
                    val birthCalendar = Calendar.getInstance()
                    birthCalendar.time = TimeUtils.millis2Date(mDoubleTime.targetTimeSafe)
                    loggerE("日期出生：" + TimeUtils.date2String(birthCalendar.time))

                    val calendar100 = Calendar.getInstance()
                    calendar100.time = TimeUtils.millis2Date(mDoubleTime.targetTimeSafe)
                    calendar100.add(Calendar.YEAR, 100)
                    loggerE("日期100年后：" + TimeUtils.date2String(calendar100.time))

                    //100年天数
                    val day100Year =
                        abs(TimeUtils.getTimeSpan(birthCalendar.time, calendar100.time, 86400000))
                    // Whole-day span from birth to the 100th anniversary, made positive; the three
                    // log lines only trace the dates and this count.
                    loggerE("日期100年天数：$day100Year")

                    //100年总饭次
                    val table100Year = day100Year * 3

                    val tableNow = day * 3

                    // Meals left are three per day over the days between now and the 100th
                    // anniversary. Example: with 36525 days in the century and 10000 days lived,
                    // 109575 − 30000 gives 79575. absoluteValue keeps the figure positive even
                    // after the anniversary has passed.
                    tvAppetite.text = "你还可以干" + (table100Year - tableNow).absoluteValue + "顿饭"
                }
            }
        }
    }
}
