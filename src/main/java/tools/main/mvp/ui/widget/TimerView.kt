/*
 * Shows the absolute distance between now and a Timers bean's event_time, along with the event's
 * title, its date and a color or image background. Callers pass the data to setTimerData or
 * updateTimerData. Each of these calls RxTimerUtil.cancel(), stores the bean and fromType, and
 * then runs initUi followed by initType. initType picks the layout from time_unit and may start a
 * one-second RxTimerUtil interval that redraws the numbers. mFromType switches between large,
 * square-cornered detail sizes and small, rounded sizes. edtBg and edtEventDesc change only the
 * background or the title afterwards.
 */
package tools.main.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelletia.library.api.Timers
import com.pelletia.library.custom.RxTimerUtil
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.parseColor
import com.pelletia.library.custom.px2dp
import com.pelletia.library.image.load
import com.pelletia.library.image.loadImage
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.viewanimator.ViewAnimator

import tools.main.R
import tools.main.databinding.LayoutTimerBinding

class TimerView : LinearLayout {
    private var mBinding: LayoutTimerBinding
    /**
     * Set only by setTimerData or updateTimerData. initUi, initType and the span builders read it,
     * so any of them running before those calls throws UninitializedPropertyAccessException.
     */
    private lateinit var mTimersBean: Timers
    private var mFromType: Int = FROM_DETAIL
    private var textColor: Int = ContextCompat.getColor(context, R.color.color_white)

    private var mClick: TimerClick? = null

    interface TimerClick {
        fun onTitleClick()
    }

    constructor(context: Context) : super(context) {
        mBinding = LayoutTimerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        mBinding = LayoutTimerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attr: AttributeSet, defaultStyle: Int) : super(context, attr, defaultStyle) {
        mBinding = LayoutTimerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun initUi() {
        // Uses the bean's color string when it is non-null. Otherwise it falls back to white.
        // Every text and span below uses this value.
        textColor = mTimersBean?.color?.let { color -> parseColor(color) } ?: ContextCompat.getColor(context, R.color.color_white)

        mBinding.titleText.setOnClickListener {
            mClick?.onTitleClick()
        }

        // A bg_type of 2 fills the background with backGroundColor. Any other value loads
        // backGroundImage instead.
        if (mTimersBean.bg_type == 2) {//背景颜色
            // mutate() makes the color and corner changes below apply to this instance only, not
            // to every drawable that shares the same resource state.
            val backgroudDra = ContextCompat.getDrawable(context, R.drawable.bg_timer_defalut)?.mutate() as GradientDrawable
            backgroudDra.setColor(parseColor(mTimersBean.backGroundColor))

            if (mFromType == FROM_DETAIL) {
                backgroudDra.cornerRadius = 0f
                mBinding.backgroundImage.load(backgroudDra, drawable = backgroudDra)
            } else {
                backgroudDra.cornerRadius = 25f
                mBinding.backgroundImage.loadImage(backgroudDra)
            }
        } else {
            if (mFromType == FROM_DETAIL) {
                mBinding.backgroundImage.loadImage(mTimersBean.backGroundImage, R.drawable.bg_timer_defalut)
            } else {
                mBinding.backgroundImage.loadRoundCornerImage(mTimersBean.backGroundImage, 25.px2dp().toInt(), defaultDrawable = R.drawable.bg_timer_defalut)
            }

        }

        mBinding.titleText.setTextColor(textColor)
        mBinding.timeText.setTextColor(textColor)
        mBinding.surplusDayText.setTextColor(textColor)

        // A null event_name shows the fixed placeholder text.
        mBinding.titleText.text = mTimersBean.event_name?.let {
            it
        } ?: run {
            "事件描述"
        }

        // Keeps the first 11 characters of event_time. A null event_time leaves the text null.
        mBinding.timeText.text = mTimersBean.event_time?.substring(0, 11)

        if (mFromType == FROM_DETAIL) {
            mBinding.titleText.textSize = 20f
            mBinding.timeText.textSize = 16f
        } else {
            mBinding.titleText.textSize = 10f
            mBinding.timeText.textSize = 8f
        }

    }

    private fun initType() {
        // A null time_unit throws here. Values other than 1 to 5 change nothing, so the
        // visibilities from earlier data remain.
        when (mTimersBean.time_unit!!) {
            1 -> {//秒，每秒刷新
                mBinding.group.visibility = View.GONE
                mBinding.surplusDayText.visibility = View.VISIBLE
                setDspUi(mTimersBean.time_unit!!)
                // Unit 1 redraws the seconds count on every one-second tick. It reuses setDspUi
                // rather than createTimer.
                RxTimerUtil.interval(1000, object : RxTimerUtil.IRxNext {
                    override fun doNext(number: Long) {
                        setDspUi(mTimersBean.time_unit!!)
                    }
                })
            }

            2 -> {//天
                mBinding.group.visibility = View.GONE
                mBinding.surplusDayText.visibility = View.VISIBLE
                setDspUi(mTimersBean.time_unit!!)
            }

            3, 5 -> {//天 时分秒
                mBinding.surplusDayText.visibility = View.VISIBLE
                mBinding.group.visibility = View.VISIBLE
                // Unit 5 is handled exactly like unit 3, so both show days plus hours, minutes and
                // seconds.
                setDHMSUi(3)
                createTimer(3)
            }
            4 -> {//时分秒
                mBinding.surplusDayText.visibility = View.GONE
                mBinding.group.visibility = View.VISIBLE
                setDHMSUi(4)
                createTimer(4)
            }
        }
    }

    /**
     * unit 为 3 时显示天数，其余时、分、秒均显示
     */
    private fun setDHMSUi(unit: Int) {
        // The span is in milliseconds, with abs making past and future events look the same.
        val diffmm = Math.abs(TimeUtils.getTimeSpanByNow(mTimersBean.event_time, 1)) // 毫秒  差值

        val day: Long      // 天
        val hours: Long    // 时

        if (unit == 3) {
            // Whole days come from a separate call to getTimeSpanByNow, and hours are what is
            // left. For example, diffmm = 90,061,000 gives day 1 and hours 25 − 24 = 1. Minutes
            // are then 1501 − 1440 − 60 = 1 and seconds are 90061 − 86400 − 3600 − 60 = 1.
            day = Math.abs(TimeUtils.getTimeSpanByNow(mTimersBean.event_time, 24 * 60 * 60 * 1000))
            hours = Math.abs(diffmm / 3600000L - 24 * day)
        } else {
            // Without a day field, hours hold the full total, so the same 90,061,000 ms shows as
            // 25 hours, 1 minute and 1 second.
            hours = Math.abs(diffmm / 3600000L)
            day = 0L
        }

        val minuts = Math.abs(diffmm / 60000L - 24 * day * 60L - hours * 60L)
        val seconds = Math.abs(diffmm / 1000L - 24 * day * 60L * 60L - hours * 60L * 60L - 60L * minuts)

        if (unit == 3) {
            // Only unit 3 writes the day count. Unit 4 has hidden surplusDayText in initType.
            mBinding.surplusDayText.text = SpanUtils().append("$day")
                .setFontSize(if (mFromType == FROM_DETAIL) 90 else 25, true)
                .setForegroundColor(textColor).setBold()
                .appendImage(getDayImg(), 1)
                .create()
        }

        mBinding.hourText.text = SpanUtils().append("$hours")
            .setForegroundColor(textColor)
            .setFontSize(if (mFromType == FROM_DETAIL) 36 else 18, true)
            .setBold().append("时")
            .setFontSize(if (mFromType == FROM_DETAIL) 20 else 10, true)
            .setForegroundColor(textColor).create()

        mBinding.minuteText.text = SpanUtils().append("$minuts")
            .setForegroundColor(textColor)
            .setFontSize(if (mFromType == FROM_DETAIL) 36 else 18, true)
            .setBold().append("分")
            .setFontSize(if (mFromType == FROM_DETAIL) 20 else 10, true)
            .setForegroundColor(textColor).create()

        mBinding.secondText.text = SpanUtils().append("$seconds")
            .setForegroundColor(textColor)
            .setFontSize(if (mFromType == FROM_DETAIL) 36 else 18, true)
            .setBold().append("秒")
            .setFontSize(if (mFromType == FROM_DETAIL) 20 else 10, true)
            .setForegroundColor(textColor).create()

    }

    /**
     * Builds the single large number for unit 1 (whole seconds) or unit 2 (whole days), followed
     * by the matching unit icon. initType only calls it with 1 or 2.
     */
    private fun setDspUi(unit: Int) {
        var mvalue: String
        var imgId: Int = 0
        when (unit) {
            1 -> {//秒
                mvalue = Math.abs(TimeUtils.getTimeSpanByNow(mTimersBean.event_time, 1000)).toString()
                imgId = getSecondImg()
            }

            2 -> {//天
                mvalue = Math.abs(TimeUtils.getTimeSpanByNow(mTimersBean.event_time, 1 * 24 * 60 * 60 * 1000)).toString()
                imgId = getDayImg()
            }

            else -> {
                mvalue = ""
                imgId = 0
            }
        }

        mBinding.surplusDayText.text =
            SpanUtils().append(mvalue).setFontSize(if (mFromType == FROM_DETAIL) 50 else 18, true)
                .setForegroundColor(textColor).setBold()
                .appendImage(resources.getDrawable(imgId), 1).create()

        if (mFromType == FROM_DETAIL) {
            // Detail mode indents the number 34dp from the left. Edit mode clears that padding.
            val paddingArg = 34.dp2px().toInt()
            mBinding.surplusDayText.setPadding(paddingArg, 0, 0, 0)
        } else {
            mBinding.surplusDayText.setPadding(0, 0, 0, 0)
        }
    }

    private fun getDayImg(): Int {
        return if (mFromType == FROM_DETAIL) R.mipmap.ic_timer_unit_day else R.mipmap.ic_timer_unit_day_small
    }

    private fun getSecondImg(): Int {
        return if (mFromType == FROM_DETAIL) R.mipmap.ic_timer_unit_second else R.mipmap.ic_timer_unit_second_small
    }

    /**
     * Calls RxTimerUtil.cancel() and then starts an interval whose ticks recompute setDHMSUi with
     * the same unit, so seconds roll into minutes, hours and days as time passes.
     */
    private fun createTimer(unit: Int) {
        RxTimerUtil.cancel()
        RxTimerUtil.interval(1000, object : RxTimerUtil.IRxNext {
            override fun doNext(number: Long) {
                setDHMSUi(unit)
            }
        })
    }


    /**
     * initUi has to run first because it sets textColor, which the spans built in initType use.
     */
    private fun setTimer() {
        initUi()
        initType()
    }

    /**
     * 需要动画的UI
     */
    private fun setTextAnimation(vararg tv: TextView) {
        for (it in tv) {
            // Grows each view vertically from 0.1 to full height in ten steps over 500 ms,
            // accelerating. It plays once.
            ViewAnimator.animate(it).scaleY(0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1f)
                .repeatCount(0).duration(500).interpolator(AccelerateInterpolator()).start()
        }
    }

    /**
     * fromType：FROM_DETAIL 或 FROM_EDT
     */
    fun setTimerData(mTimerBean: Timers, fromType: Int) {
        // Calls RxTimerUtil.cancel() before the new bean is stored and before initType may start
        // another interval.
        RxTimerUtil.cancel()
        this.mTimersBean = mTimerBean
        this.mFromType = fromType
        setTimer()
        setTextAnimation(
            mBinding.titleText,
            mBinding.timeText,
            mBinding.hourText,
            mBinding.minuteText,
            mBinding.secondText,
            mBinding.surplusDayText
        )
    }

    /**
     * 与 setTimerData 相同，但不播放文字动画
     */
    fun updateTimerData(mTimerBean: Timers, fromType: Int) {
        // Follows the same sequence as setTimerData but leaves the views unanimated, which suits
        // repeated refreshes.
        RxTimerUtil.cancel()
        this.mTimersBean = mTimerBean
        this.mFromType = fromType
        setTimer()
    }

    /**
     * Each call replaces the listener. Until one is set, taps on the title do nothing.
     */
    fun setListener(mClick: TimerClick) {
        this.mClick = mClick
    }

    fun getBgView(): ImageView {
        return mBinding.backgroundImage
    }

    companion object {
        /**
         * Values for fromType. Anything other than FROM_DETAIL takes the small, rounded branches.
         */
        const val FROM_DETAIL = 1
        const val FROM_EDT = 2
    }

    /**
     * Loads a new background image with the same detail or edit branching as initUi. The bean is
     * not changed, so the next setTimer call restores the bean's background.
     */
    fun edtBg(image: String) {
        if (mFromType == FROM_DETAIL) {
            mBinding.backgroundImage.loadImage(image, R.drawable.bg_timer_defalut)
        } else {
            mBinding.backgroundImage.loadRoundCornerImage(image, 25.px2dp().toInt(), defaultDrawable = R.drawable.bg_timer_defalut)
        }

    }

    /**
     * Changes only the displayed title. The bean's event_name stays the same, so the next setTimer
     * call shows event_name again.
     */
    fun edtEventDesc(name: String) {
        mBinding.titleText.text = name
    }
}
