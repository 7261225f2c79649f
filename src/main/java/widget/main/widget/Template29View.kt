/*
 * Builds the view for widget template 29 in small, middle or big size and fills it from
 * mWidgetBean. setBinding inflates the layout for the bean's size and returns its root. showBg
 * then draws the background and the day count into whichever bindings exist, and updateImageBitmap
 * sends animation frames to the matching image view. Every binding access goes through ?., so
 * calls made before setBinding do nothing.
 */
package widget.main.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import widget.main.R
import widget.main.databinding.DeskTemplate29BigItemBinding
import widget.main.databinding.DeskTemplate29MiddleItemBinding
import widget.main.databinding.DeskTemplate29SmallItemBinding
import widget.main.getTemplate29DayCount
import widget.main.isBigSize
import widget.main.isMiddleSize
import widget.main.isSmallSize
import widget.main.showWidgetBackgroundImage

class Template29View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseTemplateView(context, attrs) {

    /**
     * Each binding is set only by setBinding for its own size, so the others stay null unless the
     * bean's size later maps to them.
     */
    private var mBindingMiddle: DeskTemplate29MiddleItemBinding? = null
    private var mBindingSmall: DeskTemplate29SmallItemBinding? = null

    private var mBindingBig: DeskTemplate29BigItemBinding? = null

    /**
     * Works on every inflated binding, not only the one for the current size. It passes all three
     * the same mipmap resource and the same day count text, which is derived from
     * mWidgetBean.content.
     */
    override fun showBg() {
        mBindingSmall?.run {
            showWidgetBackgroundImage(
                mWidgetBean,
                ivBg,
                R.mipmap.ic_app_template_29_small_icon
            )
            mDayTv.text = getTemplate29DayCount(mWidgetBean.content)
        }
        mBindingBig?.run {
            showWidgetBackgroundImage(
                mWidgetBean,
                backgroundImage,
                R.mipmap.ic_app_template_29_small_icon
            )
            dayText.text = getTemplate29DayCount(mWidgetBean.content)
        }
        mBindingMiddle?.run {
            showWidgetBackgroundImage(
                mWidgetBean,
                backgroundImage,
                R.mipmap.ic_app_template_29_small_icon
            )
            dayText.text = getTemplate29DayCount(mWidgetBean.content)
        }
    }

    override fun update() {

    }

    override fun showDetailSmall(width: Int, height: Int) {

    }

    override fun showDetailMiddle(width: Int, height: Int) {

    }

    override fun showDetailBig(width: Int, height: Int) {

    }

    /**
     * List mode has no layout work of its own and defers to showDetail.
     */
    override fun showList(width: Int, height: Int) {
        showDetail()
    }


    /**
     * Small and big bindings are inflated once and then reused. Any size that is neither small nor
     * big, middle included, reaches the last branch, which inflates a new middle binding on each
     * call and replaces the stored one.
     */
    override fun setBinding(): View? {
        return if (isSmallSize(mWidgetBean.size)) {
            if (mBindingSmall == null) {
                mBindingSmall =
                    DeskTemplate29SmallItemBinding.inflate(LayoutInflater.from(context), null, false)
            }
            mBindingSmall?.root
        } else if (isBigSize(mWidgetBean.size)) {
            if (mBindingBig == null) {
                mBindingBig =
                    DeskTemplate29BigItemBinding.inflate(LayoutInflater.from(context), null, false)
            }
            mBindingBig?.root
        } else {
            mBindingMiddle =
                DeskTemplate29MiddleItemBinding.inflate(LayoutInflater.from(context), null, false)
            mBindingMiddle?.root
        }
    }


    /**
     * Unlike setBinding, the middle case here needs isMiddleSize to hold. A size that matches none
     * of the three checks gets the middle layout from setBinding but never receives a bitmap. If
     * the binding for the size is still null, the frame is dropped.
     */
    override fun updateImageBitmap(bitmap: Bitmap) {
        if (isSmallSize(mWidgetBean.size)) {
            mBindingSmall?.mAnimationIv?.setImageBitmap(bitmap)
        } else if (isBigSize(mWidgetBean.size)) {
            mBindingBig?.animationImage?.setImageBitmap(bitmap)
        } else if (isMiddleSize(mWidgetBean.size)) {
            mBindingMiddle?.animationImage?.setImageBitmap(bitmap)
        }

    }

}
