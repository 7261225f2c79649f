/*
 * Renders a day-count widget in one of three layouts picked by size: a title, a target date, and
 * the number of whole days between now and that date. setBinding inflates one binding and leaves
 * the other two fields null, so the show methods act on whichever exists through safe calls. Each
 * detail pass sets the text colour and then the title and date. setDay builds the day count as a
 * span sized for the layout. update is empty, so the text changes only when the detail methods
 * run.
 */
package widget.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelletia.library.custom.parseColor

import java.util.Date

import kotlin.math.abs

import widget.main.R
import widget.main.databinding.DeskTemplate13BigBinding
import widget.main.databinding.DeskTemplate13MiddleBinding
import widget.main.databinding.DeskTemplate13SmallBinding
import widget.main.isBigSize
import widget.main.isMiddleSize
import widget.main.isSmallSize
import widget.main.parseDoubleTime
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage

class Template13View : BaseTemplateView {
    private var mBindingBig: DeskTemplate13BigBinding? = null
    private var mBindingMiddle: DeskTemplate13MiddleBinding? = null
    private var mBindingSmall: DeskTemplate13SmallBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Big is tested first here, so a size that matches neither check gets the small layout. setDay
     * tests small first and sizes unmatched values as big. The layout is inflated with a null
     * parent, so its root gets no layout params from this view.
     */
    override fun setBinding(): View? {
        return if (isBigSize(mWidgetBean.size)) {
            mBindingBig = DeskTemplate13BigBinding.inflate(LayoutInflater.from(context), null, false)
            mBindingBig?.root
        } else if (isMiddleSize(mWidgetBean.size)) {
            mBindingMiddle = DeskTemplate13MiddleBinding.inflate(LayoutInflater.from(context), null, false)
            mBindingMiddle?.root
        } else {
            mBindingSmall = DeskTemplate13SmallBinding.inflate(LayoutInflater.from(context), null, false)
            mBindingSmall?.root
        }
    }

    override fun showBg() {
        mBindingBig?.run {
            showWidgetBackgroundImage(mWidgetBean, this.bgImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, this.borderImage)
        }
        mBindingMiddle?.run {
            showWidgetBackgroundImage(mWidgetBean, this.bgImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, this.borderImage)
        }
        mBindingSmall?.run {
            showWidgetBackgroundImage(mWidgetBean, this.bgImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, this.borderImage)
        }
    }

    /**
     * Empty, so calls to update leave the display as it was last drawn.
     */
    override fun update() {

    }

    override fun showList(width: Int, height: Int) {
        showDetail()
    }

    override fun showDetailSmall(width: Int, height: Int) {
        mBindingSmall?.run {
            // Note the argument order: setTextContent takes the time view before the day view.
            setTextColor(arrayOf(tipTitleText, dayText, timeText), mWidgetBean.color)
            setTextContent(tipTitleText, timeText, dayText)
        }
    }

    override fun showDetailMiddle(width: Int, height: Int) {
        mBindingMiddle?.run {
            setTextColor(arrayOf(tipTitleText, dayText, timeText), mWidgetBean.color)
            setTextContent(tipTitleText, timeText, dayText)
        }
    }

    override fun showDetailBig(width: Int, height: Int) {
        mBindingBig?.run {
            setTextColor(arrayOf(tipTitleText, dayText, timeText), mWidgetBean.color)
            setTextContent(tipTitleText, timeText, dayText)
        }
    }

    /**
     * Each view gets parseColor's result with #4F5158 passed as the fallback colour.
     */
    private fun setTextColor(text: Array<TextView>, color: String?){
        for (textView in text) {
            textView.setTextColor(parseColor(color, "#4F5158"))
        }
    }

    private fun setTextContent(tvTitle: TextView, tvTime: TextView, tvDay: TextView) {
        // An empty or null desc shows the fixed default title instead.
        tvTitle.text = if(mWidgetBean.desc.isNullOrEmpty()) "距离下次放假还有" else mWidgetBean.desc
        if(mWidgetBean.content.isNullOrEmpty()){
            tvTime.text = TimeUtils.date2String(Date(), "yyyy年MM月dd日")
            setDay(tvDay,"0")
        }else{

            // A null parse result and a zero target both show today's date and 0 days.
            val timerTime = parseDoubleTime(mWidgetBean.content)
            if (timerTime == null) {
                tvTime.text = TimeUtils.date2String(Date(), "yyyy年MM月dd日")
                setDay(tvDay,"0")
            }else if (timerTime.targetTimeSafe == 0L) {
                tvTime.text = TimeUtils.date2String(Date(), "yyyy年MM月dd日")
                setDay(tvDay,"0")
            } else {
                tvTime.text = TimeUtils.millis2String(timerTime.targetTimeSafe, "yyyy年MM月dd日")
                // getTimeSpanByNow with unit 86400000 gives the span in days. abs drops the sign,
                // so a target three days ago and one three days ahead both show 3.
                setDay(tvDay, abs(TimeUtils.getTimeSpanByNow(timerTime.targetTimeSafe, 86400000)).toString())
            }
        }
    }

    /**
     * Number and unit sizes in sp are 27 and 13 for small, 36 and 12 for middle, and 64 and 21
     * otherwise. The floats are truncated to Int for SpanUtils.
     */
    private fun setDay(tvDay: TextView, day:String){
        val sizeBigTxt = if (isSmallSize(mWidgetBean.size)) {
            27f
        } else if (isMiddleSize(mWidgetBean.size)) {
            36f
        }else 64f
        val sizeSmalltxt = if (isSmallSize(mWidgetBean.size)) {
            13f
        } else if (isMiddleSize(mWidgetBean.size)) {
            12f
        }else 21f
        tvDay.text = SpanUtils()
            .append(day)
            .setFontSize(sizeBigTxt.toInt(), true)
            .setBold()
            .append("天")
            .setFontSize(sizeSmalltxt.toInt(), true)
            .create()

    }
}
