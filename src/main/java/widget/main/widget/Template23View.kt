/*
 * Renders a two-person widget in three layouts, chosen from the size in mWidgetBean: big, small,
 * or middle for anything else. setBinding inflates and caches the matching binding, and showBg and
 * showDetail fill only that one, so setBinding must run first or they find null and do nothing.
 * showDetail colors the texts, loads two round head images, sets title and distance, and counts
 * days to or from a target time; the images and time come from content parsed as JSON into a
 * WidgetImageBean. The companion converts that bean to and from JSON without throwing.
 */
package widget.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.parseColor
import com.pelletia.library.custom.safeLet
import com.pelletia.library.image.loadCircleImage

import kotlin.math.abs

import widget.main.R
import widget.main.databinding.DeskTemplate23BigBinding
import widget.main.databinding.DeskTemplate23MiddleBinding
import widget.main.databinding.DeskTemplate23SmallBinding
import widget.main.net.WidgetImageBean
import widget.main.isBigSize
import widget.main.isMiddleSize
import widget.main.isSmallSize
import widget.main.parseWidgetImageBean
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage

/**
 * 我们在一起
 */
class Template23View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseTemplateView(context, attrs) {

    companion object {
        /**
         * Held once on the class and shared by every instance, starting at 0.
         */
        var patSendBroadcastTime = 0L
        /**
         * Returns the bean as JSON, or an empty string when the bean is null or serialization
         * throws.
         */
        fun todoBean2Json(bean: WidgetImageBean?): String {
            bean?.let {
                return try {
                    GsonUtils.toJson(it)
                } catch (e: Exception) {
                    ""
                }
            }
            return ""
        }

        /**
         * A null json or any parse exception yields a new default WidgetImageBean().
         */
        fun todoJson2Bean(json: String?): WidgetImageBean {
            json?.let {
                return try {
                    GsonUtils.fromJson(it, WidgetImageBean::class.java)
                } catch (e: Exception) {
                    WidgetImageBean()
                }
            }
            return WidgetImageBean()
        }
    }

    /**
     * Each size keeps its own lazily inflated binding; sizes never shown stay null, hence the
     * ?.apply guards below.
     */
    private var mBindingBig: DeskTemplate23BigBinding? = null
    private var mBindingMiddle: DeskTemplate23MiddleBinding? = null
    private var mBindingSmall: DeskTemplate23SmallBinding? = null

    /**
     * When isListMiddle is true the distance view is left untouched. With the distance switch on,
     * a distance of 12.5 shows "距离：12.5m", but a null match gives the Int 0 and so "0m", unlike
     * the fixed "0.0m" shown with the switch off.
     */
    private fun setContent(
        isListMiddle: Boolean, tvTitle: TextView, tvDistance: TextView
    ) {
        val desc = mWidgetBean.desc
        tvTitle.setText(desc ?: "我们在一起")
        if (!isListMiddle) {
            if (AppCommonDataExt.getWidgetDistanceOpen()) {
                tvDistance.text = "距离：${mWidgetBean.match?.getDistanceDouble() ?: 0}m"
            } else {
                tvDistance.text = "距离：0.0m"
            }
        }
    }

    private fun setDay(
        tvDay: TextView, unitSize: Float
    ) {
        val content = mWidgetBean.content
        var timeStr = "0"
        // With empty content, a null parse result or a zero target time, the count stays "0".
        if (!content.isNullOrEmpty()) {
            val bean = content.parseWidgetImageBean()
            if (bean != null && bean.targetTimeSafe != 0L) {
                // A one-day unit (86,400,000 ms) gives whole days between the target and now,
                // negative for past targets; abs turns a target 3 days ago into "3".
                timeStr = abs(TimeUtils.getTimeSpanByNow(bean.targetTimeSafe, 24 * 60 * 60 * 1000)).toString()
            }
        }
        // Font size for the unit character: 7 for small, 12 for middle, 10 otherwise, in sp since
        // setFontSize gets true.
        val unit = if (isSmallSize(mWidgetBean.size)) {
            7F
        } else if (isMiddleSize(mWidgetBean.size)) {
            12F
        } else {
            10F
        }

        // Only "天" gets the smaller size; the bold number keeps the view's own text size.
        tvDay.text = SpanUtils().append(timeStr).setBold().append("天").setFontSize(unit.toInt(), true).create()
    }

    /**
     * Applies one color to every view given, with "#4F5158" passed to parseColor as the default.
     */
    private fun setTextColor(text: Array<TextView>, color: String?) {
        text.forEach { it.setTextColor(parseColor(color, "#4F5158")) }
    }

    /**
     * A cached binding is reused, so repeated calls for one size return the same root view.
     */
    override fun setBinding(): View? {
        return if (isBigSize(mWidgetBean.size)) {
            if (mBindingBig == null) {
                mBindingBig =
                    DeskTemplate23BigBinding.inflate(LayoutInflater.from(context), null, false)
            }
            mBindingBig?.root
        } else if (isSmallSize(mWidgetBean.size)) {
            if (mBindingSmall == null) {
                mBindingSmall =
                    DeskTemplate23SmallBinding.inflate(LayoutInflater.from(context), null, false)
            }
            mBindingSmall?.root
        } else {
            if (mBindingMiddle == null) {
                mBindingMiddle =
                    DeskTemplate23MiddleBinding.inflate(LayoutInflater.from(context), null, false)
            }
            mBindingMiddle?.root
        }
    }

    /**
     * An empty or null imgLeft or imgRight passes null to loadCircleImage instead of an empty
     * string; empty or null content leaves both images unchanged.
     */
    private fun setImage(leftImageView: ImageView, rightImageView: ImageView) {
        mWidgetBean.content?.apply {
            if (isNotEmpty()) {
                val bean = GsonUtils.fromJson(this, WidgetImageBean::class.java)
                bean?.apply {
                    if (imgLeft.isNullOrEmpty()) {
                        leftImageView.loadCircleImage(null)
                    } else {
                        leftImageView.loadCircleImage(bean.imgLeft)
                    }
                    if (imgRight.isNullOrEmpty()) {
                        rightImageView.loadCircleImage(null)
                    } else {
                        rightImageView.loadCircleImage(bean.imgRight)
                    }
                }
            }
        }
    }

    /**
     * Every size passes bg_white_stroke_1_r16 as the drawable argument.
     */
    override fun showBg() {
        if (isBigSize(mWidgetBean.size)) {
            mBindingBig?.apply {
                showWidgetBackgroundImage(mWidgetBean, ivBg, R.drawable.bg_white_stroke_1_r16)
                showWidgetBorderImage(mWidgetBean, ivBorder)
            }
        } else if (isSmallSize(mWidgetBean.size)) {
            mBindingSmall?.apply {
                showWidgetBackgroundImage(mWidgetBean, ivBg, R.drawable.bg_white_stroke_1_r16)
                showWidgetBorderImage(mWidgetBean, ivBorder)
            }
        } else {
            mBindingMiddle?.apply {
                showWidgetBackgroundImage(mWidgetBean, ivBg, R.drawable.bg_white_stroke_1_r16)
                showWidgetBorderImage(mWidgetBean, ivBorder)
            }
        }
    }

    /**
     * The per-size hooks stay empty because showDetail fills every size itself.
     */
    override fun showDetailBig(width: Int, height: Int) {

    }

    override fun showDetailMiddle(width: Int, height: Int) {

    }

    override fun showDetailSmall(width: Int, height: Int) {

    }

    override fun showList(width: Int, height: Int) {
        showDetail()
    }

    /**
     * Per size: colors, head images, title and distance, then the day count, before handing over
     * to the base showDetail.
     */
    override fun showDetail() {
        if (isBigSize(mWidgetBean.size)) {
            mBindingBig?.apply {
                setTextColor(arrayOf(tvTitle, tvDay, tvDay, tvDistance), mWidgetBean.color)
                ivLeftHead.safeLet(ivRightHead) { left, right ->
                    setImage(left, right)
                }
                setContent(false, tvTitle, tvDistance)
                setDay(tvDay, 10f)
            }
        } else if (isSmallSize(mWidgetBean.size)) {
            mBindingSmall?.apply {
                setTextColor(arrayOf(tvTitle, tvDay, tvDay, tvDistance), mWidgetBean.color)
                ivLeftHead.safeLet(ivRightHead) { left, right ->
                    setImage(left, right)
                }
                setContent(false, tvTitle, tvDistance)
                setDay(tvDay, 7f)
            }
        } else {
            mBindingMiddle?.apply {
                setTextColor(arrayOf(tvTitle, tvDay, tvDay, tvDistance), mWidgetBean.color)
                ivLeftHead.safeLet(ivRightHead) { left, right ->
                    setImage(left, right)
                }
                setContent(false, tvTitle, tvDistance)
                setDay(tvDay, 12f)
            }
        }
        super.showDetail()
    }

    override fun update() {

    }
}
