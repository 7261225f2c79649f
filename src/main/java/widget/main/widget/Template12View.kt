/*
 * Renders a countdown widget in one of three layouts picked by the widget's size: a title, a
 * target date, and a line of day, hour, minute and second fields built as styled spans. setBinding
 * inflates exactly one binding, and the size-specific show, background and bitmap methods act on
 * whichever one exists. Each detail pass applies the configured colour first, then fills the text
 * from mWidgetBean.content. When the content is empty or parsing throws, it falls back to today's
 * date and zeros. update re-runs showTemplateDetail to redraw the text.
 */
package widget.main.widget

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelletia.library.custom.checkMillis
import com.pelletia.library.custom.parseColor

import java.util.Date

import widget.main.R
import widget.main.databinding.DeskTemplate12BigBinding
import widget.main.databinding.DeskTemplate12MiddleBinding
import widget.main.databinding.DeskTemplate12SmallBinding
import widget.main.formatTimeComponent
import widget.main.isMiddleSize
import widget.main.isSmallSize
import widget.main.parseDoubleTime
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage

class Template12View : BaseTemplateView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * setBinding assigns exactly one of these fields, chosen by size. The others stay null, which
     * is why every consumer reaches them through safe calls.
     */
    private var mBindingBig: DeskTemplate12BigBinding? = null
    private var mBindingMiddle: DeskTemplate12MiddleBinding? = null
    private var mBindingSmall: DeskTemplate12SmallBinding? = null

    override fun setBinding(): View? {
        // Small is tested before middle, and any size that matches neither gets the big layout.
        // Passing this as the parent with attachToRoot false gives the root its layout params
        // without adding it here.
        return if (isSmallSize(mWidgetBean.size)) {
            mBindingSmall = DeskTemplate12SmallBinding.inflate(LayoutInflater.from(context), this, false)
            mBindingSmall?.root
        } else if (isMiddleSize(mWidgetBean.size)) {
            mBindingMiddle = DeskTemplate12MiddleBinding.inflate(LayoutInflater.from(context), this, false)
            mBindingMiddle?.root
        } else {
            mBindingBig = DeskTemplate12BigBinding.inflate(LayoutInflater.from(context), this, false)
            mBindingBig?.root
        }
    }

    override fun showList(width: Int, height: Int) {
        showDetail()
    }

    override fun showDetailSmall(width: Int, height: Int) {
        mBindingSmall?.run {
            setTextColor(tvTipTitle, tvYmd, tvDhm)
            setContent(tvTipTitle, tvYmd, tvDhm)
        }
    }

    override fun showDetailMiddle(width: Int, height: Int) {
        mBindingMiddle?.run {
            setTextColor(tvTipTitle, tvYmd, tvDhm)
            setContent(tvTipTitle, tvYmd, tvDhm)
        }
    }

    override fun showDetailBig(width: Int, height: Int) {
        mBindingBig?.run {
            setTextColor(tvTipTitle, tvYmd, tvDhm)
            setContent(tvTipTitle, tvYmd, tvDhm)
        }
    }

    /**
     * Every size uses the same default background drawable. Only the inflated binding is non-null,
     * so only its images are set.
     */
    override fun showBg() {
        mBindingSmall?.run {
            showWidgetBackgroundImage(mWidgetBean, this.ivBg, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, this.ivBorder)
        }
        mBindingMiddle?.run {
            showWidgetBackgroundImage(mWidgetBean, this.ivBg, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, this.ivBorder)
        }
        mBindingBig?.run {
            showWidgetBackgroundImage(mWidgetBean, this.ivBg, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, this.ivBorder)
        }
    }

    override fun update() {
        showTemplateDetail()
    }

    override fun needSecondUpdate(): Boolean {
        return true
    }

    /**
     * This placeholder shows today's date and four zero fields. Numbers are 14 and units 7 in sp,
     * since the second setFontSize argument is true, whatever the widget size.
     */
    private fun setDefaultContent(tvYmd: TextView, tvDhm: TextView) {
        tvYmd.text = TimeUtils.date2String(Date(), "yyyy年MM月dd日")
        tvDhm.text = SpanUtils().append("0").setFontSize(14, true).append("天")
            .setFontSize(7, true).append("  ").append("0").setFontSize(14, true).append("时")
            .setFontSize(7, true).append("  ").append("0").setFontSize(14, true).append("分")
            .setFontSize(7, true).append("  ").append("0").setFontSize(14, true).append("秒")
            .setFontSize(7, true).create()
    }

    /**
     * Sizes are in sp per layout. Small keeps day 20, other fields 14, units 8 and a one-space
     * separator. Middle uses day 32, fields 28 and a two-space separator. Big uses day 38, fields
     * 27 and units 11. timeSize styles only the day count, and datSize styles hours, minutes and
     * seconds.
     */
    private fun setContent(tvTitle: TextView, tvYmd: TextView, tvDhm: TextView) {
        val isSmall = isSmallSize(mWidgetBean.size)
        var timeSize = 20
        var datSize = 14
        var endTimeSize = 8
        var middle = " "
        if (!isSmall) {
            if (isMiddleSize(mWidgetBean.size)) {
                datSize = 28
                timeSize = 32
                middle = "  "
            } else {
                endTimeSize = 11
                datSize = 27
                timeSize = 38
            }
        }

        tvTitle.text = mWidgetBean.desc
        if (TextUtils.isEmpty(mWidgetBean.content)) {
            setDefaultContent(tvYmd, tvDhm)
        } else {
            try {
                val timerTime = parseDoubleTime(mWidgetBean.content)
                // A null parse result falls back to the current time, not to the placeholder text.
                val targetTimes = timerTime?.targetTimeSafe ?: System.currentTimeMillis()
                // A target of zero or less writes nothing, so both TextViews keep whatever text
                // they held before.
                if (targetTimes > 0) {
                    tvYmd.text = TimeUtils.date2String(Date(checkMillis(targetTimes)), "yyyy年MM月dd日")
                    // Each field passes its unit length in milliseconds to formatTimeComponent:
                    // 86400000 for days, 3600000 for hours, 60000 for minutes and 1000 for
                    // seconds.
                    tvDhm.text = SpanUtils().append(targetTimes.formatTimeComponent(86400000))
                        .setFontSize(timeSize, true).setBold().append("天").setFontSize(endTimeSize, true)
                        .append(middle).append(targetTimes.formatTimeComponent(3600000)).setBold()
                        .setFontSize(datSize, true).append("时").setFontSize(endTimeSize, true)
                        .append(middle).append(targetTimes.formatTimeComponent(60000)).setBold()
                        .setFontSize(datSize, true).append("分").setFontSize(endTimeSize, true)
                        .append(middle).append(targetTimes.formatTimeComponent(1000)).setBold()
                        .setFontSize(datSize, true).append("秒").setFontSize(endTimeSize, true).create()
                }
            } catch (e: Exception) {
                // Any exception from parsing or formatting resets both views to the placeholder
                // text.
                setDefaultContent(tvYmd, tvDhm)
            }
        }
    }

    /**
     * A single parsed colour is applied to all three views.
     */
    private fun setTextColor(tvTitle: TextView, tvYmd: TextView, tvDhm: TextView) {
        val color = parseColor(mWidgetBean.color)
        tvTitle.setTextColor(color)
        tvYmd.setTextColor(color)
        tvDhm.setTextColor(color)
    }

    /**
     * Only the binding inflated in setBinding is non-null, so exactly one of these calls takes
     * effect.
     */
    override fun updateImageBitmap(bitmap: Bitmap) {
        mBindingBig?.mAnimationIv?.setImageBitmap(bitmap)
        mBindingMiddle?.mAnimationIv?.setImageBitmap(bitmap)
        mBindingSmall?.mAnimationIv?.setImageBitmap(bitmap)
    }
}
