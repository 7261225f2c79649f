/*
 * Shows a widget template in one of three sizes, each backed by its own view binding picked from
 * the size in mWidgetBean. setBinding must run first, because the background, detail and bitmap
 * methods act only on bindings that are already non-null. The detail methods fill the title from
 * desc, with a fixed default, and tint five text views with the bean's colour string. The
 * background methods and updateImageBitmap act on every binding created so far, not only the one
 * for the current size.
 */
package widget.main.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import widget.main.R
import widget.main.databinding.DeskTemplate6BigBinding
import widget.main.databinding.DeskTemplate6MiddleBinding
import widget.main.databinding.DeskTemplate6SmallBinding
import widget.main.isBigSize
import widget.main.isSmallSize
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage

class Template6View : BaseTemplateView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : this(context, null)

    /**
     * Each binding stays null until setBinding is called for its size, and every method below uses
     * safe calls, so a binding that was never created is skipped.
     */
    private var mBindSmall: DeskTemplate6SmallBinding? = null
    private var mBindMiddle: DeskTemplate6MiddleBinding? = null
    private var mBindBig: DeskTemplate6BigBinding? = null

    /**
     * Falls back to defaultColor when color is null or empty and also when Color.parseColor
     * throws, for example on "abc". The result is therefore always a colour int, provided
     * defaultColor itself parses.
     */
    private fun parseColor(color: String?, defaultColor: String = "#FFFFFF"): Int {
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

    override fun setBinding(): View? {
        // The size checks are repeated in the same order in the when below, big before small, so
        // the binding created here is the one whose root is returned.
        if (isBigSize(mWidgetBean.size)) {
            if (mBindBig == null) {
                mBindBig = DeskTemplate6BigBinding.inflate(LayoutInflater.from(context), null, false)
            }
        } else if (isSmallSize(mWidgetBean.size)) {
            // Big and middle bindings are created once and then reused, but a small size inflates
            // a new binding on every call and replaces the previous one.
            mBindSmall = DeskTemplate6SmallBinding.inflate(LayoutInflater.from(context), null, false)
        } else {
            if (mBindMiddle == null) {
                mBindMiddle = DeskTemplate6MiddleBinding.inflate(LayoutInflater.from(context), null, false)
            }
        }
        return when {
            isBigSize(mWidgetBean.size) -> {
                mBindBig?.root
            }
            isSmallSize(mWidgetBean.size) -> {
                mBindSmall?.root
            }
            else -> mBindMiddle?.root
        }
    }

    override fun showBg() {
        // A binding left over from an earlier size is also given the background and border here,
        // not only the current one.
        mBindSmall?.apply {
            showWidgetBackgroundImage(mWidgetBean, backgroundImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, borderImage)
        }

        mBindMiddle?.apply {
            showWidgetBackgroundImage(mWidgetBean, backgroundImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, borderImage)
        }

        mBindBig?.apply {
            showWidgetBackgroundImage(mWidgetBean, backgroundImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, borderImage)
        }
    }

    override fun showDetailBig(width: Int, height: Int) {
        mBindBig?.apply {
            // Only a null desc gives the fixed default title; an empty desc is shown as an empty
            // title, because the elvis operator tests only for null.
            tipTitleText.text = mWidgetBean.desc ?: "明明什么都没做，就已经"
            // The same colour string is parsed once for each view, so an empty or invalid colour
            // turns all five views white.
            tipTitleText.setTextColor(parseColor(mWidgetBean.color))
            timeClock.setTextColor(parseColor(mWidgetBean.color))
            alreadyText.setTextColor(parseColor(mWidgetBean.color))
            yesText.setTextColor(parseColor(mWidgetBean.color))
            dateClock.setTextColor(parseColor(mWidgetBean.color))
        }
    }

    override fun showDetailMiddle(width: Int, height: Int) {
        mBindMiddle?.apply {
            tipTitleText.text = mWidgetBean.desc ?: "明明什么都没做，就已经"
            tipTitleText.setTextColor(parseColor(mWidgetBean.color))
            timeClock.setTextColor(parseColor(mWidgetBean.color))
            alreadyText.setTextColor(parseColor(mWidgetBean.color))
            yesText.setTextColor(parseColor(mWidgetBean.color))
            dateClock.setTextColor(parseColor(mWidgetBean.color))
        }
    }

    override fun showDetailSmall(width: Int, height: Int) {
        mBindSmall?.apply {
            // The small layout uses a shorter default title than the big and middle layouts.
            tipTitleText.text = mWidgetBean.desc ?: "明明什么都没做"
            tipTitleText.setTextColor(parseColor(mWidgetBean.color))
            timeClock.setTextColor(parseColor(mWidgetBean.color))
            alreadyText.setTextColor(parseColor(mWidgetBean.color))
            yesText.setTextColor(parseColor(mWidgetBean.color))
            dateClock.setTextColor(parseColor(mWidgetBean.color))
        }
    }

    override fun showList(width: Int, height: Int) {
        // The list presentation reuses the detail rendering through the base class's showDetail.
        showDetail()
    }

    override fun updateImageBitmap(bitmap: Bitmap) {
        // One bitmap is set on the animation image of every binding that exists.
        mBindSmall?.animationImage?.setImageBitmap(bitmap)
        mBindMiddle?.animationImage?.setImageBitmap(bitmap)
        mBindBig?.animationImage?.setImageBitmap(bitmap)
    }

    /**
     * Nothing is refreshed here; the title and colours change only when a show method runs again.
     */
    override fun update() {}
}
