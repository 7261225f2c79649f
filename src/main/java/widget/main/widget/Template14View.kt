/*
 * Renders a desktop widget in three sizes, with time and date text views over background and
 * border images. setBinding inflates the layout that matches mWidgetBean.size and caches one
 * binding per size, so later calls for that size reuse the same view tree. showBg styles every
 * cached binding. The size-specific showDetail methods tint the time and date text with the
 * widget's configured color.
 */
package widget.main.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import widget.main.R
import widget.main.isBigSize
import widget.main.isSmallSize
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage
import widget.main.databinding.DeskTemplate14BigBinding
import widget.main.databinding.DeskTemplate14MiddleBinding
import widget.main.databinding.DeskTemplate14SmallBinding

class Template14View : BaseTemplateView {
    private var mBindingBig: DeskTemplate14BigBinding? = null
    private var mBindingMiddle: DeskTemplate14MiddleBinding? = null
    private var mBindingSmall: DeskTemplate14SmallBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * Null or empty input goes straight to the default. A non-empty string that Color.parseColor
     * rejects, such as "#12", is caught and also falls back, so callers always get a usable color
     * int.
     */
    private fun parseColor(color: String?, default: String = "#8FD0FF"): Int {
        return if (TextUtils.isEmpty(color)) {
            Color.parseColor(default)
        } else {
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                Color.parseColor(default)
            }
        }
    }

    /**
     * Size checks run big first, then small, and any other size is treated as middle. Each binding
     * is created on the first call for its size and reused afterwards. It is inflated with a null
     * parent, so the caller attaches the returned root.
     */
    override fun setBinding(): View? {
        return if (isBigSize(mWidgetBean.size)) {
            if (mBindingBig == null) {
                mBindingBig =
                    DeskTemplate14BigBinding.inflate(LayoutInflater.from(context), null, false)
            }
            mBindingBig?.root
        } else if (isSmallSize(mWidgetBean.size)) {
            if (mBindingSmall == null) {
                mBindingSmall =
                    DeskTemplate14SmallBinding.inflate(LayoutInflater.from(context), null, false)
            }
            mBindingSmall?.root
        } else {
            if (mBindingMiddle == null) {
                mBindingMiddle =
                    DeskTemplate14MiddleBinding.inflate(LayoutInflater.from(context), null, false)
            }
            mBindingMiddle?.root
        }
    }

    /**
     * Each non-null binding is styled. If setBinding has run for several sizes, every cached
     * layout gets the same background and border from mWidgetBean.
     */
    override fun showBg() {
        mBindingBig?.let {
            showWidgetBackgroundImage(mWidgetBean, it.bgImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, it.borderImage)
        }
        mBindingMiddle?.let {
            showWidgetBackgroundImage(mWidgetBean, it.bgImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, it.borderImage)
        }
        mBindingSmall?.let {
            showWidgetBackgroundImage(mWidgetBean, it.bgImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, it.borderImage)
        }
    }

    override fun update() {

    }

    /**
     * Both text views are tinted from mWidgetBean.color. With no color or an invalid one they show
     * #8FD0FF.
     */
    override fun showDetailBig(width: Int, height: Int) {
        mBindingBig?.let {
            it.timeClock.setTextColor(parseColor(mWidgetBean.color))
            it.dateClock.setTextColor(parseColor(mWidgetBean.color))
        }
    }

    override fun showDetailMiddle(width: Int, height: Int) {
        mBindingMiddle?.let {
            it.timeClock.setTextColor(parseColor(mWidgetBean.color))
            it.dateClock.setTextColor(parseColor(mWidgetBean.color))
        }
    }

    override fun showDetailSmall(width: Int, height: Int) {
        mBindingSmall?.let {
            it.timeClock.setTextColor(parseColor(mWidgetBean.color))
            it.dateClock.setTextColor(parseColor(mWidgetBean.color))
        }
    }

    /**
     * List mode reuses the base showDetail path instead of having its own layout handling.
     */
    override fun showList(width: Int, height: Int) {
        showDetail()
    }

}
