/*
 * Shows the time elapsed since, or left until, a target moment, taken from the widget's content
 * string, in one of three layouts picked by mWidgetBean.size. setBinding inflates the matching
 * binding and returns its root. The showDetail* methods then colour that binding's text, fill in
 * the target date and title, and show either a day count (big and small) or a
 * day/hour/minute/second breakdown (middle). showBg and updateImageBitmap act on every binding
 * that has been inflated. The showDetail* methods force-unwrap their binding, so setBinding must
 * have run first for the same size.
 */
package widget.main.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.SpannableStringUtils

import kotlin.math.abs

import widget.main.R
import widget.main.isBigSize
import widget.main.isSmallSize
import widget.main.parseDoubleTime
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage
import widget.main.databinding.DeskTemplate3BigBinding
import widget.main.databinding.DeskTemplate3MiddleBinding
import widget.main.databinding.DeskTemplate3SmallBinding

class Template3View : BaseTemplateView {

    /**
     * Each binding stays null until setBinding inflates it. Once set, it is kept even if the size
     * later changes, so showBg and updateImageBitmap keep updating it too.
     */
    private var mBindBig: DeskTemplate3BigBinding? = null

    private var mBindMiddle: DeskTemplate3MiddleBinding? = null

    private var mBindSmall: DeskTemplate3SmallBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Falls back to defaultColor when color is null, empty or rejected by Color.parseColor, so a
     * bad stored colour never throws.
     */
    private fun parseColor(color: String?, defaultColor: String = "#BB626E"): Int =
        if (TextUtils.isEmpty(color)) {
            Color.parseColor(defaultColor)
        } else {
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                Color.parseColor(defaultColor)
            }
        }


    /**
     * 设置 天 的代码
     */
    private fun setBsDay(tvTime: TextView?) {
        // An empty content leaves the day text unchanged. Content that fails to parse counts from
        // now, which shows 0.
        if (!mWidgetBean.content.isNullOrEmpty()) {
            val doubleTime = parseDoubleTime(mWidgetBean.content)
            val targetTime = doubleTime?.targetTimeSafe ?: System.currentTimeMillis()
            // getTimeSpanByNow gives target minus now in whole days. abs makes a past date
            // (count-up) and a future date (countdown) show the same way.
            val dayDiff = abs(TimeUtils.getTimeSpanByNow(targetTime, TimeConstants.DAY))
            tvTime?.text = dayDiff.toString()
        }
    }

    //设置时间
    private fun setMiddleDHM(mBindingMiddle: DeskTemplate3MiddleBinding?) {
        if (!mWidgetBean.content.isNullOrEmpty()) {
            val doubleTime = parseDoubleTime(mWidgetBean.content)
            doubleTime?.let {
                // The total span is taken in milliseconds, and whole days are taken separately.
                // Hours, minutes and seconds are the remainders after the larger units are
                // removed. For example, 90061000 ms with dayDiff 1 gives hours 25-24=1, minutes
                // 1501-1440-60=1 and seconds 90061-86400-3600-60=1.
                val diffMillis = abs(TimeUtils.getTimeSpanByNow(it.targetTimeSafe, TimeConstants.MSEC))

                val dayDiff = abs(
                    TimeUtils.getTimeSpanByNow(
                        it.targetTimeSafe,
                        TimeConstants.DAY
                    )
                )

                val hourDiff =
                    abs(diffMillis / 3600000 - dayDiff * 24)
                val minuteDiff = abs(
                    diffMillis / 60000 - (dayDiff * 24 * 60) - (hourDiff * 60)
                )
                val secondDiff = abs(
                    diffMillis / 1000 - (dayDiff * 24 * 60 * 60) - (hourDiff * 60 * 60) - (minuteDiff * 60)
                )

                // Each number is drawn large and bold and each unit label small. Every
                // setTextSize/setBold call styles only the piece appended just before it.
                mBindingMiddle?.dateText?.text =
                    SpannableStringUtils.getBuilder(
                        dayDiff.toString(),
                        AppLifecyclesImpl.appContext
                    )
                        .setTextSize(resources.getDimension(R.dimen.qb_px_32).toInt(), false)
                        .setBold()
                        .append("天")
                        .setTextSize(resources.getDimension(R.dimen.qb_px_10).toInt(), false)
                        .append("  ")
                        .append(hourDiff.toString())
                        .setTextSize(resources.getDimension(R.dimen.qb_px_32).toInt(), false)
                        .setBold()
                        .append("时")
                        .setTextSize(resources.getDimension(R.dimen.qb_px_10).toInt(), false)
                        .append("  ")
                        .append(minuteDiff.toString())
                        .setTextSize(resources.getDimension(R.dimen.qb_px_32).toInt(), false)
                        .setBold()
                        .append("分")
                        .setTextSize(resources.getDimension(R.dimen.qb_px_10).toInt(), false)
                        .append("  ")
                        .append(secondDiff.toString())
                        .setTextSize(resources.getDimension(R.dimen.qb_px_32).toInt(), false)
                        .setBold()
                        .append("秒")
                        .setTextSize(resources.getDimension(R.dimen.qb_px_10).toInt(), false)
                        .create()
            }
        }
    }

    override fun setBinding(): View? {
        if (isBigSize(mWidgetBean.size)) {
            // The big and middle bindings are inflated once and reused. The small binding is
            // inflated again on every call, which replaces the earlier instance.
            if (mBindBig == null) {
                mBindBig = DeskTemplate3BigBinding.inflate(LayoutInflater.from(context), null, false)
            }
        } else {
            if (isSmallSize(mWidgetBean.size)) {
                mBindSmall =
                    DeskTemplate3SmallBinding.inflate(LayoutInflater.from(context), null, false)
            } else {
                if (mBindMiddle == null) {
                    mBindMiddle =
                        DeskTemplate3MiddleBinding.inflate(LayoutInflater.from(context), null, false)
                }
            }
        }

        // Uses the same size checks as above, so the returned root is always the one just made
        // ready for this size.
        return if (isBigSize(mWidgetBean.size)) {
            mBindBig?.root
        } else {
            if (isSmallSize(mWidgetBean.size)) {
                mBindSmall?.root
            } else {
                mBindMiddle?.root
            }
        }
    }

    override fun showBg() {
        // Small and middle layouts name their image views bgImage/borderImage, while the big
        // layout uses ivBg/ivBorder. All three share the same fallback drawable.
        mBindSmall?.let {
            showWidgetBackgroundImage(
                mWidgetBean,
                it.bgImage,
                R.drawable.bg_widget_template_1
            )
            showWidgetBorderImage(mWidgetBean, it.borderImage)
        }
        mBindMiddle?.let {
            showWidgetBackgroundImage(
                mWidgetBean,
                it.bgImage,
                R.drawable.bg_widget_template_1
            )
            showWidgetBorderImage(mWidgetBean, it.borderImage)
        }
        mBindBig?.let {
            showWidgetBackgroundImage(mWidgetBean, it.ivBg, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, it.ivBorder)
        }
    }

    private fun setTextColor(text: Array<TextView>, color: String?) {
        text.forEach {
            // The colour string is parsed again for each view, so every view gets the same value,
            // including the fallback.
            it.setTextColor(parseColor(color))
        }
    }

    private fun setTextTime(tvTime: TextView?, tvTitle: TextView?) {
        if (!mWidgetBean.content.isNullOrEmpty()) {
            val doubleTime = parseDoubleTime(mWidgetBean.content)
            if (doubleTime == null) {
                // getNowString uses the library's default "yyyy-MM-dd HH:mm:ss" format, and
                // substring(0, 16) cuts it to minutes. An unparsable content, or a target of 0,
                // shows the current time instead.
                tvTime?.text = TimeUtils.getNowString().substring(0, 16)
            } else {
                if (doubleTime.targetTimeSafe == 0L) {
                    tvTime?.text = TimeUtils.getNowString().substring(0, 16)
                } else {
                    tvTime?.text = TimeUtils.millis2String(doubleTime.targetTimeSafe).substring(0, 16)
                }
            }
        }
        // The title is set even when content is empty. A missing desc falls back to the fixed
        // phrase.
        tvTitle?.let {
            if (mWidgetBean.desc.isNullOrEmpty()) {
                it.text = "我们已经恋爱了"
            } else {
                it.text = mWidgetBean.desc
            }

        }
    }

    override fun showDetailBig(
        width: Int,
        height: Int
    ) {
        // The middle-size layout has its own view set, so this list covers only the big layout's
        // four text views.
        setTextColor(
            arrayOf(
                mBindBig?.tv1!!, mBindBig?.tvDay!!, mBindBig?.tvTime!!, mBindBig?.tvTipTitle!!
            ), mWidgetBean.color
        )

        setTextTime(mBindBig?.tvTime, mBindBig?.tvTipTitle)
        setBsDay(mBindBig?.tvDay)
    }

    override fun showDetailMiddle(width: Int, height: Int) {
        // timeText is filled in below but is not part of this colour list, so it keeps its layout
        // colour.
        setTextColor(
            arrayOf(mBindMiddle?.tipTitleText!!, mBindMiddle?.dateText!!), mWidgetBean.color
        )

        setTextTime(mBindMiddle?.timeText, mBindMiddle?.tipTitleText)
        // Unlike the other sizes, the middle layout shows the full breakdown rather than a plain
        // day count.
        setMiddleDHM(mBindMiddle)
    }

    override fun showDetailSmall(
        width: Int,
        height: Int
    ) {
        setTextColor(
            arrayOf(
                mBindSmall?.firstText!!, mBindSmall?.dayText!!, mBindSmall?.timeText!!, mBindSmall?.tipTitleText!!
            ), mWidgetBean.color
        )

        setTextTime(mBindSmall?.timeText, mBindSmall?.tipTitleText)
        setBsDay(mBindSmall?.dayText)
    }

    /**
     * The list view reuses the detail rendering rather than a separate layout.
     */
    override fun showList(width: Int, height: Int) {
        showDetail()
    }

    override fun update() {
        showTemplateDetail()
    }

    /**
     * The bitmap goes to whichever image views have been inflated. The big layout's view is called
     * mAnimationIv.
     */
    override fun updateImageBitmap(bitmap: Bitmap) {
        mBindSmall?.let {
            it.animationImage?.setImageBitmap(bitmap)
        }
        mBindMiddle?.let {
            it.animationImage?.setImageBitmap(bitmap)
        }
        mBindBig?.let {
            it.mAnimationIv?.setImageBitmap(bitmap)
        }
    }

    /**
     * Always true for this template, since the middle layout's seconds value changes every second.
     */
    override fun needSecondUpdate(): Boolean {
        return true
    }

}
