/*
 * Builds a desk widget in one of three layouts (big, small or middle), chosen from
 * mWidgetBean.size, and tints its text with the bean's color. setBinding inflates one binding per
 * call and stores it in the matching field. showBg and the showDetail methods then act through
 * that binding alone, because the other fields stay null on a first call and their apply blocks
 * are skipped. setBinding and showBg test sizes in the same order, big before small, so both reach
 * the same layout.
 */
package widget.main.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.custom.parseColor
import widget.main.R
import widget.main.isBigSize
import widget.main.isSmallSize
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage
import widget.main.databinding.DeskTemplate26BigBinding
import widget.main.databinding.DeskTemplate26MiddleBinding
import widget.main.databinding.DeskTemplate26SmallBinding
import widget.main.net.SentenceBean

class Template26View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseTemplateView(context, attrs) {
    var mBindingBig: DeskTemplate26BigBinding? = null
    var mBindingMiddle: DeskTemplate26MiddleBinding? = null
    private var mBindingSmall: DeskTemplate26SmallBinding? = null

    /**
     * parseColor runs once for each view passed, so every view gets the same color taken from
     * mWidgetBean.color.
     */
    private fun setTextColor(vararg textView: TextView) {
        for (tv in textView) {
            tv.setTextColor(
                parseColor(mWidgetBean.color)
            )
        }
    }

    /**
     * The unit is scaled pixels, so the result follows the user's font scale. For example, 14f
     * gives 14sp.
     */
    private fun setTextSize(textView: TextView, sp: Float) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    }

    override fun update() {
    }

    override fun setBinding(): View? {
        // Any size that is neither big nor small falls through to the middle layout. Only the
        // branch taken assigns its field.
        return if (isBigSize(mWidgetBean.size)) {
            mBindingBig = DeskTemplate26BigBinding.inflate(LayoutInflater.from(context))
            mBindingBig?.root
        } else if (isSmallSize(mWidgetBean.size)) {
            mBindingSmall = DeskTemplate26SmallBinding.inflate(LayoutInflater.from(context))
            mBindingSmall?.root
        } else {
            mBindingMiddle = DeskTemplate26MiddleBinding.inflate(LayoutInflater.from(context))
            mBindingMiddle?.root
        }
    }

    override fun showBg() {
        if (isBigSize(mWidgetBean.size)) {
            mBindingBig?.apply {
                // The same fallback drawable is passed for all three sizes. Only the binding
                // differs.
                showWidgetBackgroundImage(mWidgetBean,bgImage, R.drawable.bg_widget_template_20)
                showWidgetBorderImage(mWidgetBean,borderImage)
            }
        } else if (isSmallSize(mWidgetBean.size)) {
            mBindingSmall?.apply {
                showWidgetBackgroundImage(mWidgetBean,bgImage, R.drawable.bg_widget_template_20)
                showWidgetBorderImage(mWidgetBean,borderImage)
            }
        } else {
            mBindingMiddle?.apply {
                showWidgetBackgroundImage(mWidgetBean,bgImage, R.drawable.bg_widget_template_20)
                showWidgetBorderImage(mWidgetBean,borderImage)
            }
        }
    }

    /**
     * Only the text color is set here. The width and height are not used.
     */
    override fun showDetailBig(width: Int, height: Int) {
        //设置文字颜色
        mBindingBig?.apply {
            setTextColor(
                dayClock,
                dateClock,
                contentText,
                nameText
            )
        }
    }

    override fun showDetailMiddle(width: Int, height: Int) {
        //设置文字颜色
        mBindingMiddle?.apply {
            setTextColor(
                dayClock,
                dateClock,
                contentText,
                nameText
            )
        }
    }

    override fun showDetailSmall(width: Int, height: Int) {
        // 设置文字颜色
        mBindingSmall?.apply {
            setTextColor(
                dayClock,
                dateClock,
                contentText,
                nameText
            )
        }

    }

    override fun showList(width: Int, height: Int) {
        // List mode is drawn by the same showDetail path as detail mode.
        showDetail()
    }

    companion object {
        /**
         * 更改每日一言状态
         */
        fun switchDayOfSentence(isOpen: Boolean, widgetBean: WidgetBean) {
            // TextUtils.isEmpty is also true for null, so null or empty content leaves the bean
            // unchanged.
            if (!TextUtils.isEmpty(widgetBean.content)) {
                // Round trip: content is parsed as a SentenceBean, the flag is set, and the result
                // is written back. JSON fields that SentenceBean does not map are dropped by Gson
                // on the way.
                val sentenceBean: SentenceBean = GsonUtils.fromJson(widgetBean.content, SentenceBean::class.java)
                sentenceBean.openSentence = isOpen
                widgetBean.content = GsonUtils.toJson(sentenceBean)
            }
        }
    }
}
