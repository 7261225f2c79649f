/*
 * Renders a to-do widget in three sizes. setBinding inflates and caches one binding per size,
 * chosen from mWidgetBean.size. showBg puts that size's default background and the border on it.
 * showDetail parses mWidgetBean.content through Template24View into a list whose first four
 * entries fill four text rows and four status icons, and it also sets the progress bar and text
 * colours. showList routes to showDetail, and updateImageBitmap writes into the current size's
 * animationImage. Every per-size method goes through a nullable binding, so it does nothing until
 * setBinding has inflated the binding for the current size. The size is read again on each call,
 * so if it changes, the new size's binding is inflated and the older ones stay cached.
 */
package widget.main.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.pelletia.library.api.TodoBean
import com.pelletia.library.custom.parseColor
import com.pelletia.library.image.load
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt
import widget.main.R
import widget.main.isBigSize
import widget.main.isSmallSize
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage
import widget.main.adapter.TodoListArrayAdapter
import widget.main.databinding.DeskTemplate27BigBinding
import widget.main.databinding.DeskTemplate27MiddleBinding
import widget.main.databinding.DeskTemplate27SmallBinding

class Template27View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseTemplateView(context, attrs) {
    private var mBindingBig: DeskTemplate27BigBinding? = null
    private var mBindingMiddle: DeskTemplate27MiddleBinding? = null
    private var mBindingSmall: DeskTemplate27SmallBinding? = null

    private var mAdapter: TodoListArrayAdapter? = null

    fun setMAdapter(mAdapter: TodoListArrayAdapter?) {
        // The given adapter is not stored
    }

    fun getMAdapter(): TodoListArrayAdapter? {
        return mAdapter
    }

    /**
     * The branches are checked in the order big, then small, and any other size value falls
     * through to the middle layout. The same order is used in showBg, updateImageBitmap and
     * showDetail, so all of them act on the binding created here.
     */
    override fun setBinding(): View? {
        return if (isBigSize(mWidgetBean.size)) {
            // Each size's binding is inflated once and reused on later calls. With no parent and
            // attach=false, the caller decides where the root goes.
            if (mBindingBig == null) {
                mBindingBig =
                    DeskTemplate27BigBinding.inflate(LayoutInflater.from(context), null, false)
            }
            mBindingBig?.root
        } else if (isSmallSize(mWidgetBean.size)) {
            if (mBindingSmall == null) {
                mBindingSmall = DeskTemplate27SmallBinding.inflate(LayoutInflater.from(context), null, false)
            }
            mBindingSmall?.root
        } else {
            if (mBindingMiddle == null) {
                mBindingMiddle = DeskTemplate27MiddleBinding.inflate(LayoutInflater.from(context), null, false)
            }
            mBindingMiddle?.root
        }
    }

    /**
     * Each size has its own default background mipmap, and the border image is chosen the same way
     * for all three.
     */
    override fun showBg() {
        if (isBigSize(mWidgetBean.size)) {
            mBindingBig?.apply {
                showWidgetBackgroundImage(mWidgetBean,backgroundImage, R.mipmap.bg_widget_27_big)
                showWidgetBorderImage(mWidgetBean,borderImage)
            }
        } else if (isSmallSize(mWidgetBean.size)) {
            mBindingSmall?.apply {
                showWidgetBackgroundImage(mWidgetBean,backgroundImage, R.mipmap.bg_widget_27_small)
                showWidgetBorderImage(mWidgetBean,borderImage)
            }
        } else {
            mBindingMiddle?.apply {
                showWidgetBackgroundImage(mWidgetBean,backgroundImage, R.mipmap.bg_widget_27_midd)
                showWidgetBorderImage(mWidgetBean,borderImage)
            }
        }
    }

    /**
     * The bitmap goes only to the binding for the current size. If that binding has not been
     * inflated, nothing happens.
     */
    override fun updateImageBitmap(bitmap: Bitmap) {
        if (isBigSize(mWidgetBean.size)) {
            mBindingBig?.animationImage?.setImageBitmap(bitmap)
        } else if (isSmallSize(mWidgetBean.size)) {
            mBindingSmall?.animationImage?.setImageBitmap(bitmap)
        } else {
            mBindingMiddle?.animationImage?.setImageBitmap(bitmap)
        }
    }

    /**
     * The bar is filled from the whole parsed list, not only the four visible rows. For example,
     * with six items of which three are complete, it shows 50 even though only four rows are
     * drawn.
     */
    private fun setPb(pbView: ProgressBar) {
        val comNumber = Template24View.getComNumber(mWidgetBean)
        // A null list counts as zero items.
        val allNumber = Template24View.todoJson2Bean(mWidgetBean.content).list?.size?.toFloat()?:0f

        // comNumber is an Int and is compared as a Float, so the 100 branch is taken only when the
        // completed count equals the list size exactly.
        when {
            // The zero total is checked first, so the division below never runs with a zero
            // divisor.
            allNumber == 0f -> pbView.progress = 0
            // When every item is complete, the bar is set straight to 100 without the rounding
            // path.
            comNumber.toFloat() == allNumber -> pbView.progress = 100
            else -> {
                val progressNumber = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(comNumber / allNumber).toDouble() * 100
                // Rounding absorbs floating-point error from the multiplication. For example,
                // "0.29" times 100 is 28.999999999999996, which rounds to 29 rather than being cut
                // to 28.
                pbView.progress = progressNumber.roundToInt()
            }
        }
    }

    private fun checkComStatus(status: Int): Int {
        return  if (status == TodoBean.YES_COMPLETE) {
            R.mipmap.ic_widget_27_select
        } else {
            R.mipmap.ic_widget_27_no_select
        }
    }

    /**
     * The Int passed here is a drawable resource id from checkComStatus, not a completion status,
     * and it is handed to the image library's load extension.
     */
    private fun setStatus(imageView: ImageView, status: Int) {
        imageView.load(status)
    }

    /**
     * The colour string is parsed again for each view in the array, and every view gets the same
     * result. An empty array sets nothing.
     */
    private fun setTextColor(text: Array<TextView>, hexColor: String?) {
        text.forEach {
            it.setTextColor(parseColor(hexColor,"#1D1D1F"))
        }
    }

    private fun setTextContent(tv: TextView, content: String) {
        tv.text = content
    }

    override fun update() {}

    override fun showList(width: Int, height: Int) {
        showDetail()
    }

    override fun showDetail() {
        // This first parse is used only to decide whether any rows are bound.
        val list = Template24View.todoJson2Bean(mWidgetBean.content).list

        // A null or empty list skips all row binding, but super.showDetail() below still runs. The
        // layouts have four fixed rows, filled from the first four entries.
        if (list?.isNotEmpty() == true) {
            // The content is parsed a second time into a list that shadows the outer one. The !!
            // and the unchecked list[0] below depend on the outer check having found a non-empty
            // list in the same content string.
            val list  = Template24View.todoJson2Bean(mWidgetBean.content).list
            if (isBigSize(mWidgetBean.size)) {
                mBindingBig?.apply {
                    setPb(progressBar)
                    // Index 0 is known to exist, while indices 1 to 3 use getOrNull. So a list of
                    // two items leaves rows 3 and 4 with empty text and unselected icons, and any
                    // entries after the fourth are not shown.
                    setTextContent(contentText1, list!![0].content)
                    setTextContent(contentText2, list.getOrNull(1)?.content ?: "")
                    setTextContent(contentText3, list.getOrNull(2)?.content ?: "")
                    setTextContent(contentText4, list.getOrNull(3)?.content ?: "")

                    // Status icons follow the same index rules as the text rows. A missing entry
                    // gets the unselected icon directly, without going through checkComStatus.
                    setStatus(selectStyle1Image, checkComStatus(list[0].completeState))
                    setStatus(selectStyle2Image, list.getOrNull(1)?.let { checkComStatus(it.completeState) } ?: R.mipmap.ic_widget_27_no_select)
                    setStatus(selectStyle3Image, list.getOrNull(2)?.let { checkComStatus(it.completeState) } ?: R.mipmap.ic_widget_27_no_select)
                    setStatus(selectStyle4Image, list.getOrNull(3)?.let { checkComStatus(it.completeState) } ?: R.mipmap.ic_widget_27_no_select)
                    // In the big layout, timeClock is coloured along with the rows, but its text
                    // is not set here.
                    setTextColor(arrayOf(contentText1, contentText2, contentText3, contentText4, timeClock),mWidgetBean.color)

                }

            } else if (isSmallSize(mWidgetBean.size)) {
                mBindingSmall?.apply {
                    setPb(progressBar)
                    setTextContent(contentText1, list!![0].content)
                    setTextContent(contentText2, list.getOrNull(1)?.content ?: "")
                    setTextContent(contentText3, list.getOrNull(2)?.content ?: "")
                    setTextContent(contentText4, list.getOrNull(3)?.content ?: "")

                    setStatus(selectStyle1Image, checkComStatus(list[0].completeState))
                    setStatus(selectStyle2Image, list.getOrNull(1)?.let { checkComStatus(it.completeState) } ?: R.mipmap.ic_widget_27_no_select)
                    setStatus(selectStyle3Image, list.getOrNull(2)?.let { checkComStatus(it.completeState) } ?: R.mipmap.ic_widget_27_no_select)
                    setStatus(selectStyle4Image, list.getOrNull(3)?.let { checkComStatus(it.completeState) } ?: R.mipmap.ic_widget_27_no_select)
                    // Unlike big and middle, the small layout colours only the four content rows
                    // and not timeClock.
                    setTextColor(arrayOf(contentText1, contentText2, contentText3, contentText4),mWidgetBean.color)
                }
            } else {
                mBindingMiddle?.apply {
                    setPb(progressBar)
                    setTextContent(contentText1, list!![0].content)
                    setTextContent(contentText2, list.getOrNull(1)?.content ?: "")
                    setTextContent(contentText3, list.getOrNull(2)?.content ?: "")
                    setTextContent(contentText4, list.getOrNull(3)?.content ?: "")

                    setStatus(selectStyle1Image, checkComStatus(list[0].completeState))
                    setStatus(selectStyle2Image, list.getOrNull(1)?.let { checkComStatus(it.completeState) } ?: R.mipmap.ic_widget_27_no_select)
                    setStatus(selectStyle3Image, list.getOrNull(2)?.let { checkComStatus(it.completeState) } ?: R.mipmap.ic_widget_27_no_select)
                    setStatus(selectStyle4Image, list.getOrNull(3)?.let { checkComStatus(it.completeState) } ?: R.mipmap.ic_widget_27_no_select)

                    // The middle layout colours the same five views as the big layout, including
                    // timeClock.
                    setTextColor(arrayOf(contentText1, contentText2, contentText3, contentText4, timeClock),mWidgetBean.color)

                }
            }
        }

        // This runs whether or not the list had items.
        super.showDetail()
    }

    /**
     * All per-size drawing happens in showDetail above, so these hooks add nothing.
     */
    override fun showDetailBig(width: Int, height: Int) {

    }

    override fun showDetailMiddle(width: Int, height: Int) {
    }

    override fun showDetailSmall(width: Int, height: Int) {}


}
