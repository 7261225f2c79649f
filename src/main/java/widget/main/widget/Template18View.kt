/*
 * Builds a clock-style widget view for template 18 in one of three layouts (big, small or middle),
 * chosen from the widget bean's size, then paints its background, its border and its text colors.
 * setBinding inflates or reuses the layout for the current size and returns its root. showBg and
 * the showDetail methods then work on whichever binding fields are non-null. The big and middle
 * bindings stay cached once inflated, so after a size change more than one binding can be set, and
 * showBg styles every one of them.
 */
package widget.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelletia.library.custom.parseColor
import widget.main.R
import widget.main.databinding.AppItemTemplate18MiddleBinding
import widget.main.databinding.DeskTemplate18BigBinding
import widget.main.databinding.DeskTemplate18SmallBinding
import widget.main.isBigSize
import widget.main.isSmallSize
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage

class Template18View : BaseTemplateView {

    private var mBindingBig: DeskTemplate18BigBinding? = null
    private var mBindingMiddle: AppItemTemplate18MiddleBinding? = null
    private var mBindingSmall: DeskTemplate18SmallBinding? = null

    private var rootView: RelativeLayout? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun update() {
    }

    override fun setBinding(): View? {
        // Branches are tested in order, so big wins over small, and any size for which both checks
        // are false gets the middle layout.
        rootView = when {
            isBigSize(mWidgetBean?.size) -> {
                // Inflated with no parent and attachToRoot false, so the root is only handed back
                // to the caller and is not attached here. A cached big binding is reused on later
                // calls.
                if (mBindingBig == null) mBindingBig = DeskTemplate18BigBinding.inflate(LayoutInflater.from(context), null, false)
                mBindingBig?.root
            }
            isSmallSize(mWidgetBean?.size) -> {
                // the small layout is inflated anew on every call
                mBindingSmall = DeskTemplate18SmallBinding.inflate(LayoutInflater.from(context), null, false)
                mBindingSmall?.root
            }
            else -> {
                if (mBindingMiddle == null) mBindingMiddle = AppItemTemplate18MiddleBinding.inflate(LayoutInflater.from(context), null, false)
                mBindingMiddle?.root
            }
        }
        return rootView
    }

    override fun showBg() {
        mBindingBig?.apply {
            // All three layouts use the same default drawable, bg_widget_template_18; only the
            // binding that exists gets styled.
            mWidgetBean.showWidgetBackgroundImage(ivBg, R.drawable.bg_widget_template_18)
            mWidgetBean.showWidgetBorderImage(ivBorder)
        }

        mBindingMiddle?.apply {
            mWidgetBean.showWidgetBackgroundImage(ivBg, R.drawable.bg_widget_template_18)
            mWidgetBean.showWidgetBorderImage(ivBorder)
        }

        mBindingSmall?.apply {
            mWidgetBean.showWidgetBackgroundImage(ivBg, R.drawable.bg_widget_template_18)
            mWidgetBean.showWidgetBorderImage(ivBorder)
        }
    }

    override fun showDetailBig(width: Int, height: Int) {
        mBindingBig?.apply {
            // The color string comes straight from the bean, and "#44586F" goes to parseColor as
            // its second argument.
            setTextColor(arrayOf(tcTime, tcH, tcM), mWidgetBean?.color)
        }
    }

    override fun showDetailSmall(width: Int, height: Int) {
        mBindingSmall?.apply {
            setTextColor(arrayOf(tcTime, tcH, tcM), mWidgetBean?.color)
        }
    }

    override fun showDetailMiddle(width: Int, height: Int) {
        mBindingMiddle?.apply {
            // Only the middle layout has a fourth text view, tcS, and it is tinted too.
            setTextColor(arrayOf(tcTime, tcH, tcM, tcS), mWidgetBean?.color)
        }
    }

    /**
     * List mode draws the same content as the detail mode; width and height are not used here.
     */
    override fun showList(width: Int, height: Int) {
        showDetail()
    }

    /**
     * Takes nullable TextViews, so a missing view in a layout is skipped by the safe call instead
     * of failing. The color is parsed again for each view.
     */
    private fun setTextColor(text: Array<out TextView?>, color: String?) {
        text.forEach {
            it?.setTextColor(parseColor(color, "#44586F"))
        }
    }
}
