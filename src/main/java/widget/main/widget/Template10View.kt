/*
 * Inflates one of three size-specific desk layouts for template 10, chosen from mWidgetBean.size,
 * then fills that layout's background, border and animation image. setBinding must run first,
 * because it assigns the binding field that the other methods read. While all three fields are
 * null, showBg and updateImageBitmap do nothing. Each later call acts on every non-null binding,
 * so the same code serves whichever size was inflated.
 */
package widget.main.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import widget.main.R
import widget.main.isMiddleSize
import widget.main.isBigSize
import widget.main.isSmallSize
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage
import widget.main.databinding.DeskTemplate10BigBinding
import widget.main.databinding.DeskTemplate10MiddleBinding
import widget.main.databinding.DeskTemplate10SmallBinding

/**
 * 模板10
 */
class Template10View : BaseTemplateView {
    /**
     * A single setBinding call sets at most one of these three and leaves the others as they were;
     * null-safe access is how showBg and updateImageBitmap reach only the live layout.
     */
    private var mMiddleBinding: DeskTemplate10MiddleBinding? = null
    private var mBigBinding: DeskTemplate10BigBinding? = null
    private var mSmallBinding: DeskTemplate10SmallBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Size checks run small, then big, then middle. A size none of them accept falls through to
     * the small layout, so every call inflates some layout. Inflating with a null parent and
     * attachToRoot false leaves it to the caller to attach the returned root.
     */
    override fun setBinding(): View? {
        if (isSmallSize(mWidgetBean.size)) {
            mSmallBinding =
                DeskTemplate10SmallBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
            return mSmallBinding?.rootLayout
        }
        if (isBigSize(mWidgetBean.size)) {
            mBigBinding =
                DeskTemplate10BigBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
            return mBigBinding?.rootLayout
        }
        if (isMiddleSize(mWidgetBean.size)) {
            mMiddleBinding =
                DeskTemplate10MiddleBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
            return mMiddleBinding?.rootLayout
        }

        // Fallback for any size value not matched above.
        mSmallBinding = DeskTemplate10SmallBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        return mSmallBinding?.rootLayout
    }

    /**
     * Every variant gets the same transparent drawable as bg for showWidgetBackgroundImage, and
     * its border from mWidgetBean.
     */
    override fun showBg() {
        mBigBinding?.run {
            showWidgetBackgroundImage(
                mWidgetBean,
                ivBg,
                bg = R.drawable.bg_widget_bg_transparent
            )
            showWidgetBorderImage(mWidgetBean, ivBorder)
        }
        mSmallBinding?.run {
            showWidgetBackgroundImage(
                mWidgetBean,
                ivBg,
                bg = R.drawable.bg_widget_bg_transparent
            )
            showWidgetBorderImage(mWidgetBean, ivBorder)
        }
        mMiddleBinding?.run {
            showWidgetBackgroundImage(
                mWidgetBean,
                ivBg,
                bg = R.drawable.bg_widget_bg_transparent
            )
            showWidgetBorderImage(mWidgetBean, ivBorder)
        }
    }

    /**
     * Sends each frame to the mAnimationIv of the inflated layout; the null-safe calls skip the
     * absent ones.
     */
    override fun updateImageBitmap(bitmap: Bitmap) {
        mSmallBinding?.mAnimationIv?.setImageBitmap(bitmap)
        mMiddleBinding?.mAnimationIv?.setImageBitmap(bitmap)
        mBigBinding?.mAnimationIv?.setImageBitmap(bitmap)
    }

    override fun update() {

    }

    override fun showDetailSmall(parentWidth: Int, parentHeight: Int) {

    }

    override fun showDetailMiddle(parentWidth: Int, parentHeight: Int) {

    }

    override fun showDetailBig(parentWidth: Int, parentHeight: Int) {

    }

    override fun showList(parentWidth: Int, parentHeight: Int) {

    }
}
