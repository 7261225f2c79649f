/*
 * Shows the content string as plain colored text in one of three layouts chosen by widget size:
 * small, middle, or big for anything else. setBinding inflates the layout into that size's field;
 * showBg and the per-size detail hooks act on whichever bindings are non-null, so they do nothing
 * until setBinding has run. showList passes straight to the base showDetail.
 */
package widget.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.pelletia.library.custom.parseColor

import widget.main.databinding.DeskTemplate25ItemStyle3BigBinding
import widget.main.databinding.DeskTemplate25ItemStyle3MiddleBinding
import widget.main.databinding.DeskTemplate25ItemStyle3SmallBinding
import widget.main.getBackgroundDrawableRes
import widget.main.isMiddleSize
import widget.main.isSmallSize
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage

class Template25View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseTemplateView(context, attrs) {

    /**
     * A field stays null until setBinding inflates that size; inflating another size does not
     * clear it, so showBg can style more than one binding.
     */
    private var mBindingStyle3Big: DeskTemplate25ItemStyle3BigBinding? = null
    private var mBindingStyle3Middle: DeskTemplate25ItemStyle3MiddleBinding? = null
    private var mBindingStyle3Small: DeskTemplate25ItemStyle3SmallBinding? = null

    /**
     * Every view gets one color, with "#1D1D1F" passed to parseColor as the default.
     */
    private fun setTextColor(text: Array<TextView>, color: String?) {
        text.forEach {
            it.setTextColor(parseColor(color, "#1D1D1F"))
        }
    }

    /**
     * A fresh binding is inflated on every call, replacing the one stored for that size.
     */
    override fun setBinding(): View? {
        return if (isSmallSize(mWidgetBean.size)) {
            mBindingStyle3Small = DeskTemplate25ItemStyle3SmallBinding.inflate(LayoutInflater.from(context), null, false)
            mBindingStyle3Small?.root
        } else if (isMiddleSize(mWidgetBean.size)) {
            mBindingStyle3Middle = DeskTemplate25ItemStyle3MiddleBinding.inflate(LayoutInflater.from(context), null, false)
            mBindingStyle3Middle?.root
        } else {
            mBindingStyle3Big = DeskTemplate25ItemStyle3BigBinding.inflate(LayoutInflater.from(context), null, false)
            mBindingStyle3Big?.root
        }
    }

    /**
     * The background resource comes from getBackgroundDrawableRes for the current bean and is
     * applied to each binding that exists.
     */
    override fun showBg() {
        mBindingStyle3Big?.apply {
            showWidgetBackgroundImage(mWidgetBean, bgImage, getBackgroundDrawableRes(mWidgetBean))
            showWidgetBorderImage(mWidgetBean, borderImage)
        }
        mBindingStyle3Middle?.apply {
            showWidgetBackgroundImage(mWidgetBean, bgImage, getBackgroundDrawableRes(mWidgetBean))
            showWidgetBorderImage(mWidgetBean, borderImage)
        }
        mBindingStyle3Small?.apply {
            showWidgetBackgroundImage(mWidgetBean, bgImage, getBackgroundDrawableRes(mWidgetBean))
            showWidgetBorderImage(mWidgetBean, borderImage)
        }
    }

    /**
     * Color is set before the text; a null content leaves the view empty.
     */
    override fun showDetailBig(width: Int, height: Int) {
        mBindingStyle3Big?.apply {
            setTextColor(arrayOf(contentText), mWidgetBean.color)
            contentText.text = mWidgetBean.content
        }
    }

    override fun showDetailMiddle(width: Int, height: Int) {
        mBindingStyle3Middle?.apply {
            setTextColor(arrayOf(contentText), mWidgetBean.color)
            contentText.text = mWidgetBean.content
        }
    }

    override fun showDetailSmall(width: Int, height: Int) {
        mBindingStyle3Small?.apply {
            setTextColor(arrayOf(contentText), mWidgetBean.color)
            contentText.text = mWidgetBean.content
        }
    }

    override fun showList(width: Int, height: Int) {
        showDetail()
    }

    override fun update() {

    }
}
