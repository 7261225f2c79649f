/*
 * Renders a desktop widget in small, middle or big size, showing a formatted date line over a
 * background and border image. setBinding inflates the layout for mWidgetBean.size and stores it
 * in that size's field, and showBg styles every stored binding. The showDetail methods color the
 * text views and write the current date and weekday into timeTv. That text is computed at call
 * time, so it changes only when a showDetail method runs again.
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

import widget.main.R
import widget.main.isMiddleSize
import widget.main.isSmallSize
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage
import widget.main.databinding.ItemAppTemplate15BigBinding
import widget.main.databinding.ItemAppTemplate15MiddleBinding
import widget.main.databinding.ItemAppTemplate15SmallBinding

class Template15View : BaseTemplateView {
    private var mBindingBig: ItemAppTemplate15BigBinding? = null
    private var mBindingMiddle: ItemAppTemplate15MiddleBinding? = null
    private var mBindingSmall: ItemAppTemplate15SmallBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Every view in the array gets the same color. The configured value is parsed by the library
     * parseColor extension, with "#FFFFFF" passed alongside it.
     */
    private fun setTextColor(text: Array<TextView>, color: String?) {
        for (view in text) {
            view.setTextColor(color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Builds the text from the yyyy年MM月dd日 date pattern, then " / " appended as three pieces, then
     * the Chinese weekday name from TimeUtils. Each Date() is read while the span is being built.
     */
    private fun setTextContent(text: TextView) {
        text.text =
            SpanUtils()
                .append(TimeUtils.date2String(Date(), "yyyy年MM月dd日"))
                .append(" ")
                .append("/")
                .append(" ")
                .append(TimeUtils.getChineseWeek(Date()))
                .create()
    }

    /**
     * Checks small first, then middle, and treats any other size as big. Each call inflates a
     * fresh binding that replaces the stored one for that size. Fields for other sizes keep
     * whatever earlier calls assigned.
     */
    override fun setBinding(): View? {
        return if (isSmallSize(mWidgetBean.size)) {
            ItemAppTemplate15SmallBinding.inflate(LayoutInflater.from(context), null, false)
                .apply {
                    mBindingSmall = this
                }.root
        } else if (isMiddleSize(mWidgetBean.size)) {
            ItemAppTemplate15MiddleBinding.inflate(LayoutInflater.from(context), null, false)
                .apply {
                    mBindingMiddle = this
                }.root
        } else {
            ItemAppTemplate15BigBinding.inflate(LayoutInflater.from(context), null, false)
                .apply {
                    mBindingBig = this
                }.root
        }
    }

    /**
     * Any binding field still set from an earlier setBinding call is styled as well, not only the
     * current one.
     */
    override fun showBg() {
        mBindingBig?.let {
            showWidgetBackgroundImage(
                mWidgetBean,
                it.ivBg,
                R.drawable.bg_widget_template_15
            )
            showWidgetBorderImage(mWidgetBean, it.ivBorder)
        }
        mBindingMiddle?.let {
            showWidgetBackgroundImage(
                mWidgetBean,
                it.ivBg,
                R.drawable.bg_widget_template_15
            )
            showWidgetBorderImage(mWidgetBean, it.ivBorder)
        }
        mBindingSmall?.let {
            showWidgetBackgroundImage(
                mWidgetBean,
                it.ivBg,
                R.drawable.bg_widget_template_15
            )
            showWidgetBorderImage(mWidgetBean, it.ivBorder)
        }
    }

    override fun update() {

    }

    override fun showDetailBig(width: Int, height: Int) {
        mBindingBig?.let {
            // dayClock and timeTv always get the same color, but only timeTv has its text set here.
            setTextColor(arrayOf(it.dayClock, it.timeTv), mWidgetBean.color)
            setTextContent(it.timeTv)
        }
    }

    override fun showDetailMiddle(width: Int, height: Int) {
        mBindingMiddle?.let {
            setTextColor(arrayOf(it.dayClock, it.timeTv), mWidgetBean.color)
            setTextContent(it.timeTv)
        }
    }

    /**
     * Same steps as the big and middle variants, applied to the small layout's views.
     */
    override fun showDetailSmall(width: Int, height: Int) {
        mBindingSmall?.let {
            setTextColor(arrayOf(it.dayClock, it.timeTv), mWidgetBean.color)
            setTextContent(it.timeTv)
        }
    }

    /**
     * List mode uses the same rendering as the detail view.
     */
    override fun showList(width: Int, height: Int) {
        showDetail()
    }

}
