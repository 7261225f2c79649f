/*
 * Shows a widget that puts two images side by side, in one of three layouts (big, small or middle)
 * picked by the widget's size. setBinding inflates the layout for the current size and keeps it
 * for reuse. showBg and setImage check the size in the same order and touch only that size's
 * binding, so each does nothing unless setBinding has already inflated it. showDetail reads the
 * left and right image URLs from the widget's JSON content, loads them, then hands off to the base
 * class; showList goes through the same path.
 */
package widget.main.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.pelletia.library.image.loadImage
import widget.main.R
import widget.main.isBigSize
import widget.main.isSmallSize
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage
import widget.main.databinding.DeskTemplate22BigBinding
import widget.main.databinding.DeskTemplate22MiddleBinding
import widget.main.databinding.DeskTemplate22SmallBinding
import widget.main.net.WidgetImageBean

class Template22View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseTemplateView(context, attrs) {
    /**
     * One cached binding per size, created on first use and kept, so a later switch back to a size
     * reuses its earlier view tree instead of inflating again.
     */
    private var mBindingBig: DeskTemplate22BigBinding? = null
    private var mBindingMiddle: DeskTemplate22MiddleBinding? = null
    private var mBindingSmall: DeskTemplate22SmallBinding? = null

    /**
     * Big is checked before small, and any other size falls to the middle layout. Inflating with a
     * null parent and attachToParent false leaves it to the caller to attach the returned root.
     */
    override fun setBinding(): View? {
        when {
            mWidgetBean.size.isBigSize() -> {
                if (mBindingBig == null) mBindingBig = DeskTemplate22BigBinding.inflate(LayoutInflater.from(context), null, false)
                return mBindingBig?.root
            }

            mWidgetBean.size.isSmallSize() -> {
                if (mBindingSmall == null) mBindingSmall = DeskTemplate22SmallBinding.inflate(LayoutInflater.from(context), null, false)
                return mBindingSmall?.root
            }

            else -> {
                if (mBindingMiddle == null) mBindingMiddle = DeskTemplate22MiddleBinding.inflate(LayoutInflater.from(context), null, false)
                return mBindingMiddle?.root
            }
        }
    }

    /**
     * The big layout names its views bgImage and borderImage, while the small and middle layouts
     * use ivBg and ivBorder; all three fall back to the same default background drawable.
     */
    override fun showBg() {
        when {
            mWidgetBean.size.isBigSize() -> {
                mBindingBig?.let {
                    mWidgetBean.showWidgetBackgroundImage(it.bgImage, R.drawable.bg_widget_template_22)
                    mWidgetBean.showWidgetBorderImage(it.borderImage)
                }
            }

            mWidgetBean.size.isSmallSize() -> {
                mBindingSmall?.let {
                    mWidgetBean.showWidgetBackgroundImage(it.ivBg, R.drawable.bg_widget_template_22)
                    mWidgetBean.showWidgetBorderImage(it.ivBorder)
                }
            }

            else -> {
                mBindingMiddle?.let {
                    mWidgetBean.showWidgetBackgroundImage(it.ivBg, R.drawable.bg_widget_template_22)
                    mWidgetBean.showWidgetBorderImage(it.ivBorder)
                }
            }
        }
    }

    private fun setImage() {
        // Null or empty content, or JSON that parses to null, returns early and leaves any images
        // loaded before unchanged.
        if (mWidgetBean.content.isNullOrEmpty()) return
        val imageBean = GsonUtils.fromJson(mWidgetBean.content, WidgetImageBean::class.java) ?: return
        when {
            mWidgetBean.size.isBigSize() -> {
                mBindingBig?.let {
                    // A null or empty URL reaches loadImage as null rather than as the raw value,
                    // so each slot is reloaded on every call, even when its URL is missing.
                    if (imageBean.imgLeft.isNullOrEmpty()) it.leftImage.loadImage(null) else it.leftImage.loadImage(imageBean.imgLeft)
                    if (imageBean.imgRight.isNullOrEmpty()) it.rightImage.loadImage(null) else it.rightImage.loadImage(imageBean.imgRight)
                    // Runs after both load requests, on every setImage call, so two new Paint
                    // objects are made for each call.
                    setPaint(it.leftImage,it.rightImage)
                }
            }

            mWidgetBean.size.isSmallSize() -> {
                mBindingSmall?.let {
                    if (imageBean.imgLeft.isNullOrEmpty()) it.ivLeft.loadImage(null) else it.ivLeft.loadImage(imageBean.imgLeft)
                    if (imageBean.imgRight.isNullOrEmpty()) it.ivRight.loadImage(null) else it.ivRight.loadImage(imageBean.imgRight)
                    setPaint(it.ivLeft,it.ivRight)
                }
            }

            else -> {
                mBindingMiddle?.let {
                    if (imageBean.imgLeft.isNullOrEmpty()) it.ivLeft.loadImage(null) else it.ivLeft.loadImage(imageBean.imgLeft)
                    if (imageBean.imgRight.isNullOrEmpty()) it.ivRight.loadImage(null) else it.ivRight.loadImage(imageBean.imgRight)
                    setPaint(it.ivLeft,it.ivRight)
                }
            }
        }
    }

    // Renders both images on a software layer with anti-aliasing turned off
    private fun setPaint(ivLeft: ImageView, ivRight: ImageView) {
        val paint = Paint()
        paint.isAntiAlias = false
        ivLeft.setLayerPaint(paint)
        ivLeft.setLayerType(LAYER_TYPE_SOFTWARE, null)

        val paint2 = Paint()
        paint2.isAntiAlias = false
        ivRight.setLayerPaint(paint2)
        ivRight.setLayerType(LAYER_TYPE_SOFTWARE, null)

    }

    override fun update() {
    }

    /**
     * The images are requested before the base showDetail runs.
     */
    override fun showDetail() {
        setImage()
        super.showDetail()
    }

    /**
     * Width and height are ignored, so a list entry renders exactly as the detail view does.
     */
    override fun showList(width: Int, height: Int) {
        showDetail()
    }

    override fun showDetailBig(width: Int, height: Int) {
    }

    override fun showDetailMiddle(width: Int, height: Int) {
    }

    override fun showDetailSmall(width: Int, height: Int) {
    }
}
