/*
 * Renders a day-count desk widget in one of three layouts chosen by the bean's size, showing a
 * title, the days between a stored date and now, and that date. setBinding inflates the layout for
 * the current size and returns its root. showBg, the showDetail variants and updateImageBitmap
 * then act on whichever bindings are non-null, so they depend on setBinding having run first. All
 * text comes from mWidgetBean: desc for the title, content for the date.
 */
package widget.main.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.pelletia.library.custom.parseColor
import widget.main.R
import widget.main.databinding.DeskTemplate4BigBinding
import widget.main.databinding.DeskTemplate4MiddleBinding
import widget.main.databinding.DeskTemplate4SmallBinding
import widget.main.isBigSize
import widget.main.isSmallSize
import widget.main.parseDoubleTime
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage
import kotlin.math.abs

/**
 * 模版4
 */
class Template4View : BaseTemplateView {

    /**
     * One binding per size; each stays null until setBinding inflates it, and every show method
     * skips null ones.
     */
    private var mBindBig: DeskTemplate4BigBinding? = null
    private var mBindMiddle: DeskTemplate4MiddleBinding? = null
    private var mBindSmall: DeskTemplate4SmallBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Big and small are matched by their checks and any other size falls to middle; big and middle
     * are inflated once and reused, so their views keep earlier state.
     */
    override fun setBinding(): View? {
        return if (isBigSize(mWidgetBean.size)) {
            if (mBindBig == null) {
                mBindBig = DeskTemplate4BigBinding.inflate(LayoutInflater.from(context), null, false)
            }
            mBindBig?.root
        } else if (isSmallSize(mWidgetBean.size)) {
            // The small layout is inflated anew on every call, replacing the previous binding.
            mBindSmall = DeskTemplate4SmallBinding.inflate(LayoutInflater.from(context), null, false)
            mBindSmall?.root
        } else {
            if (mBindMiddle == null) {
                mBindMiddle = DeskTemplate4MiddleBinding.inflate(LayoutInflater.from(context), null, false)
            }
            mBindMiddle?.root
        }
    }

    override fun update() {

    }

    /**
     * Styles every binding inflated so far, not only the current size, passing
     * bg_widget_template_1 as the background drawable.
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
            arrayOf(firstText, dayText, timeText, tipTitleText).setTextColor(mWidgetBean.color)
            setTextContent(dayText, timeText, tipTitleText)
        }
    }

    override fun showDetailMiddle(width: Int, height: Int) {
        mBindMiddle?.run {
            arrayOf(firstText, dayText, timeText, tipTitleText).setTextColor(mWidgetBean.color)
            setTextContent(dayText, timeText, tipTitleText)
        }
    }

    override fun showDetailSmall(width: Int, height: Int) {
        mBindSmall?.run {
            arrayOf(firstText, dayText, timeText, tipTitleText).setTextColor(mWidgetBean.color)
            setTextContent(dayText, timeText, tipTitleText)
        }
    }

    override fun showList(width: Int, height: Int) {
        showDetail()
    }

    /**
     * Hands the same bitmap to each inflated binding; the safe call skips a null animationImage.
     */
    override fun updateImageBitmap(bitmap: Bitmap) {
        mBindSmall?.run {
            animationImage?.setImageBitmap(bitmap)
        }
        mBindMiddle?.run {
            animationImage?.setImageBitmap(bitmap)
        }
        mBindBig?.run {
            animationImage?.setImageBitmap(bitmap)
        }
    }

    /**
     * Colors each view by parsing the bean's color string through parseColor, with #BB626E passed
     * alongside it.
     */
    private fun Array<TextView>.setTextColor(color: String?) {
        for (text in this) {
            text.setTextColor(color.parseColor("#BB626E"))
        }
    }

    /**
     * The title falls back to a fixed text when desc is null or empty; firstText is colored by
     * callers but never filled here.
     */
    private fun setTextContent(tvDay: TextView, tvTime: TextView, tvTipTitle: TextView) {
        tvTipTitle.text = mWidgetBean.desc.let {
            if (it.isNullOrEmpty()) "我们已经恋爱了" else it
        }

        // With content null or empty, the day and time views keep whatever they showed before.
        mWidgetBean.content?.run {
            if (isEmpty()) return@run

            val mDoubleTime = parseDoubleTime(this)

            //相识天数
            val day =
                TimeUtils.getTimeSpanByNow(mDoubleTime?.targetTimeSafe ?: System.currentTimeMillis(), 86400000)

            // The span is counted in whole days (86400000 ms) and made positive, so a date 36
            // hours back or ahead both show 1; an unparsable content compares now with now and
            // shows 0.
            tvDay.text = abs(day).toString()

            // With TimeUtils' default yyyy-MM-dd HH:mm:ss pattern, the first 11 characters are the
            // date plus a trailing space, while a real target keeps 16 characters as yyyy-MM-dd
            // HH:mm.
            if (mDoubleTime == null) {
                tvTime.text = TimeUtils.getNowString().substring(0, 11)
            } else {
                if (mDoubleTime.targetTimeSafe == 0L)
                    tvTime.text = TimeUtils.getNowString().substring(0, 11)
                else
                    tvTime.text = TimeUtils.millis2String(mDoubleTime.targetTimeSafe).substring(0, 16)
            }
        }
    }
}
