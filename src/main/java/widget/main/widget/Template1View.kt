/*
 * Builds the template 1 widget view in a big, small or middle layout picked by the widget bean's
 * size, with hour, minute, second and date text views. setBinding inflates the layout and returns
 * its root. Big and middle bindings are cached, while the small one is rebuilt on every call.
 * showBg applies the template 1 background and the border to every binding that has been created.
 * The showDetail methods tint the four text views through the private parseColor, which falls back
 * to "#BB626E".
 */
package widget.main.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import widget.main.R
import widget.main.databinding.AppTemplate1BigBinding
import widget.main.databinding.AppTemplate1MiddleBinding
import widget.main.databinding.AppTemplate1SmallBinding
import widget.main.isBigSize
import widget.main.isSmallSize
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage

class Template1View : BaseTemplateView {

    private var mBindMiddle: AppTemplate1MiddleBinding? = null
    private var mBindBig: AppTemplate1BigBinding? = null
    private var mBindSmall: AppTemplate1SmallBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun update() {
    }

    override fun setBinding(): View? {
        // Local only: unlike Template18View, the chosen root is not kept in a field.
        var view: RelativeLayout? = null
        when {
            isBigSize(mWidgetBean?.size) -> {
                if (mBindBig == null) {
                    mBindBig = AppTemplate1BigBinding.inflate(LayoutInflater.from(context), null, false)
                }
                view = mBindBig?.root
            }
            isSmallSize(mWidgetBean?.size) -> {
                // The small binding is replaced on each call, unlike big and middle, which are
                // inflated once and reused.
                mBindSmall = AppTemplate1SmallBinding.inflate(LayoutInflater.from(context), null, false)
                view = mBindSmall?.root
            }
            else -> {
                if (mBindMiddle == null) {
                    mBindMiddle = AppTemplate1MiddleBinding.inflate(LayoutInflater.from(context), null, false)
                }
                view = mBindMiddle?.root
            }
        }
        return view
    }

    /**
     * Each non-null binding is styled in turn, so one left from an earlier size is updated along
     * with the current one.
     */
    override fun showBg() {
        mBindSmall?.apply {
            mWidgetBean.showWidgetBackgroundImage(ivBg, R.drawable.bg_widget_template_1)
            mWidgetBean.showWidgetBorderImage(ivBorder)
        }
        mBindMiddle?.apply {
            mWidgetBean.showWidgetBackgroundImage(ivBg, R.drawable.bg_widget_template_1)
            mWidgetBean.showWidgetBorderImage(ivBorder)
        }
        mBindBig?.apply {
            mWidgetBean.showWidgetBackgroundImage(ivBg, R.drawable.bg_widget_template_1)
            mWidgetBean.showWidgetBorderImage(ivBorder)
        }
    }

    override fun showDetailBig(width: Int, height: Int) {
        mBindBig?.apply {
            // The bean color is parsed once per text view; an empty or malformed value turns every
            // view the default color.
            tvHour.setTextColor(parseColor(mWidgetBean.color))
            tvMin.setTextColor(parseColor(mWidgetBean.color))
            tvSec.setTextColor(parseColor(mWidgetBean.color))
            tvDate.setTextColor(parseColor(mWidgetBean.color))
        }
    }

    override fun showDetailMiddle(width: Int, height: Int) {
        mBindMiddle?.apply {
            tvHour.setTextColor(parseColor(mWidgetBean.color))
            tvMin.setTextColor(parseColor(mWidgetBean.color))
            tvSec.setTextColor(parseColor(mWidgetBean.color))
            tvDate.setTextColor(parseColor(mWidgetBean.color))
        }
    }

    override fun showDetailSmall(width: Int, height: Int) {
        mBindSmall?.apply {
            tvHour.setTextColor(parseColor(mWidgetBean.color))
            tvMin.setTextColor(parseColor(mWidgetBean.color))
            tvSec.setTextColor(parseColor(mWidgetBean.color))
            tvDate.setTextColor(parseColor(mWidgetBean.color))

            tvMin.setTextColor(parseColor(mWidgetBean.color))
            tvSec.setTextColor(parseColor(mWidgetBean.color))
            tvDate.setTextColor(parseColor(mWidgetBean.color))
        }
    }

    override fun showList(width: Int, height: Int) {
        // List mode reuses the detail rendering; the size arguments are ignored.
        showDetail()
    }

    /**
     * Returns a color int for a string such as "#FF0000". A null or empty string, or one that
     * Color.parseColor rejects with an exception such as "abc", gives the parsed defaultColor
     * instead.
     */
    private fun parseColor(color: String?, defaultColor: String = "#BB626E"): Int {
        // TextUtils.isEmpty is true for both null and "", so both go straight to the default.
        return if (TextUtils.isEmpty(color)) {
            Color.parseColor(defaultColor)
        } else {
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                Color.parseColor(defaultColor)
            }
        }
    }

}
