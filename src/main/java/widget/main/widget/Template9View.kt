/*
 * Shows how much of a time span between a start and a target date has elapsed, as a whole-number
 * percentage and a progress bar, in a small, middle or big layout. setBinding caches one binding
 * per size. showList then colors the text views and calls setContent on the binding that matches
 * the current size. setContent parses the bean's content into start and target times and derives
 * the percentage. update and the showDetail methods do nothing, so content is written only through
 * showList.
 */
package widget.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.pelletia.library.custom.parseColor
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt
import widget.main.R
import widget.main.databinding.DeskTemplate9BigBinding
import widget.main.databinding.DeskTemplate9MiddleBinding
import widget.main.databinding.DeskTemplate9SmallBinding
import widget.main.isBigSize
import widget.main.isMiddleSize
import widget.main.isSmallSize
import widget.main.parseDoubleTime
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage

/**
 * 百分比
 */
class Template9View : BaseTemplateView {

    private var mBindBig: DeskTemplate9BigBinding? = null
    private var mBindMiddle: DeskTemplate9MiddleBinding? = null
    private var mBindSmall: DeskTemplate9SmallBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Total span is the absolute difference of target and start in seconds, and elapsed is the
     * absolute distance from start to now. Because both use absolute values, a start in the future
     * still yields a positive percentage. Content that is empty or fails to parse leaves the value
     * and bar untouched.
     */
    private fun setContent(tvTitle: TextView, tvValue: TextView, pb: ProgressBar) {
        tvTitle.text =
            if (mWidgetBean.desc.isNullOrEmpty()) "距离2021年还剩" else mWidgetBean.desc

        if (!mWidgetBean.content.isNullOrEmpty()) {
            mWidgetBean.content.parseDoubleTime()?.let { deTime ->
                val deStartTime = deTime.startTimeSafe
                val deCommonTime = Math.abs(TimeUtils.getTimeSpan(deTime.targetTimeSafe, deStartTime, 1000)).toDouble()
                val deCurrentTime = Math.abs(TimeUtils.getTimeSpanByNow(deStartTime, 1000))
                // elapsed share of the whole span, shown as a percentage capped at 100
                if (deCommonTime == 0.0) {
                    tvValue.text = "100"
                    pb.progress = 100
                } else {
                    val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
                    val deFormatTime = decimalFormat.format(deCurrentTime / deCommonTime)
                    val i = (deFormatTime.toDouble() * 100).roundToInt()
                    // Once elapsed passes the span, for example 300 of 200 seconds giving 150, the
                    // value is held at 100 so the bar never overflows.
                    if (i > 100) {
                        tvValue.text = "100"
                        pb.progress = 100
                    } else {
                        tvValue.text = "$i"
                        pb.progress = i
                    }
                }
            }
        }
    }

    /**
     * Every given view gets the same color, with white passed as the fallback for a missing color.
     */
    private fun setTextColor(text: Array<TextView>, color: String?) {
        text.forEach {
            it.setTextColor(color.parseColor("#FFFFFF"))
        }
    }

    /**
     * The layout is inflated without a parent for the caller to attach. Big and middle bindings
     * are built once, while small is rebuilt on each call.
     */
    override fun setBinding(): View? {
        if (isBigSize(mWidgetBean.size)) {
            if (mBindBig == null) {
                mBindBig = DeskTemplate9BigBinding.inflate(LayoutInflater.from(context), null, false)
            }
        } else if (isSmallSize(mWidgetBean.size)) {
            mBindSmall =
                DeskTemplate9SmallBinding.inflate(LayoutInflater.from(context), null, false)
        } else {
            if (mBindMiddle == null) {
                mBindMiddle =
                    DeskTemplate9MiddleBinding.inflate(LayoutInflater.from(context), null, false)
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

    override fun update() {
    }

    /**
     * Styles every binding created so far, including ones left over from a previous size.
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
            showWidgetBackgroundImage(mWidgetBean, ivBg, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, ivBorder)
        }
    }

    /**
     * Only the branch for the current size runs, and each branch colors the same four views before
     * filling the title, value and bar.
     */
    override fun showList(width: Int, height: Int) {
        if (isBigSize(mWidgetBean.size)) {
            mBindBig?.run {
                setTextColor(arrayOf(tv1, tvTipTitle, tv1, tvValue), mWidgetBean.color)
                val tvTipTitle = tvTipTitle
                val tvData = tvValue
                val pb = pb
                setContent(tvTipTitle, tvData, pb)
            }
        } else if (isMiddleSize(mWidgetBean.size)) {
            mBindMiddle?.run {
                setTextColor(arrayOf(tv1, tvTipTitle, tv1, tvValue), mWidgetBean.color)
                val tvTipTitle = tvTipTitle
                val tvData = tvValue
                val pb = pb
                setContent(tvTipTitle, tvData, pb)
            }
        } else if (isSmallSize(mWidgetBean.size)) {
            mBindSmall?.run {
                setTextColor(arrayOf(tv1, tvTipTitle, tv1, tvValue), mWidgetBean.color)
                val tvTipTitle = tvTipTitle
                val tvData = tvValue
                val pb = pb
                setContent(tvTipTitle, tvData, pb)
            }
        }

    }

    override fun showDetailSmall(width: Int, height: Int) {
    }

    override fun showDetailMiddle(width: Int, height: Int) {
    }

    override fun showDetailBig(width: Int, height: Int) {
    }

}
