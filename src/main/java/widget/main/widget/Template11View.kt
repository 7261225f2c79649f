/*
 * Shows the current weekday in a small, middle or big desk layout picked from mWidgetBean.size,
 * using the form TimeUtils.getChineseWeek gives for the present date. setBinding inflates exactly
 * one layout into its field. showBg and the three showDetail variants act only on a non-null
 * binding, so they do nothing before setBinding runs. The weekday is read once per showDetail
 * call, so the text stays as set until one of those methods runs again.
 */
package widget.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import widget.main.R
import widget.main.isMiddleSize
import widget.main.isSmallSize
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage
import widget.main.databinding.DeskTemplate11BigBinding
import widget.main.databinding.DeskTemplate11MiddleBinding
import widget.main.databinding.DeskTemplate11SmallBinding

/**
 * 显示当前星期
 */
class Template11View : BaseTemplateView {
    private var mBindingSmall: DeskTemplate11SmallBinding? = null
    private var mBindingMiddle : DeskTemplate11MiddleBinding? = null
    private var mBindingBig: DeskTemplate11BigBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)


    /**
     * Shared by all three sizes because each layout exposes a tvWeek view; the clock is read at
     * call time.
     */
    private fun setWeek(tvWeek: TextView) {
        tvWeek.text = TimeUtils.getChineseWeek(TimeUtils.getNowDate())
    }

    /**
     * Only small and middle are tested; any other size, including an unrecognised one, gets the
     * big layout. Inflated with no parent, so the caller attaches the returned root.
     */
    override fun setBinding(): View? {
        if (isSmallSize(mWidgetBean.size)){
            mBindingSmall = DeskTemplate11SmallBinding.inflate(
                LayoutInflater.from(context), null, false)
            return mBindingSmall?.root
        }

        if (isMiddleSize(mWidgetBean.size)){
            mBindingMiddle = DeskTemplate11MiddleBinding.inflate(
                LayoutInflater.from(context), null, false)
            return mBindingMiddle?.root
        }
        mBindingBig = DeskTemplate11BigBinding.inflate(
            LayoutInflater.from(context), null, false)
        return mBindingBig?.root

    }

    override fun update() {

    }

    /**
     * All three variants pass bg_widget_template_1 as the bg drawable to
     * showWidgetBackgroundImage; only the inflated one is touched.
     */
    override fun showBg() {
        mBindingSmall?.run {
            showWidgetBackgroundImage(mWidgetBean, ivBg,
                bg = R.drawable.bg_widget_template_1
            )
            showWidgetBorderImage(mWidgetBean, ivBorder)
        }
        mBindingMiddle?.run {
            showWidgetBackgroundImage(mWidgetBean, ivBg,
                bg = R.drawable.bg_widget_template_1
            )
            showWidgetBorderImage(mWidgetBean, ivBorder)
        }
        mBindingBig?.run {
            showWidgetBackgroundImage(mWidgetBean, ivBg,
                bg = R.drawable.bg_widget_template_1
            )
            showWidgetBorderImage(mWidgetBean, ivBorder)
        }
    }

    override fun showDetailSmall(parentWidth: Int, parentHeight: Int) {
        mBindingSmall?.run {
            setWeek(tvWeek)
        }
    }

    override fun showDetailMiddle(parentWidth: Int, parentHeight: Int) {
        mBindingMiddle?.run {
            setWeek(tvWeek)
        }
    }

    override fun showDetailBig(parentWidth: Int, parentHeight: Int) {
        mBindingBig?.run {
            setWeek(tvWeek)
        }
    }

    /**
     * List mode draws nothing of its own here and hands off to showDetail.
     */
    override fun showList(parentWidth: Int, parentHeight: Int) {
        showDetail()
    }
}
