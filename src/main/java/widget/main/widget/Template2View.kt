/*
 * Builds the view for widget template 2 in small, middle or big size, with a background and a
 * border image taken from mWidgetBean. setBinding inflates the layout for the bean's size and
 * returns its root. showBg then styles every binding that has been inflated. The detail, list and
 * update hooks are empty, so this template adds nothing beyond the background and border.
 */
package widget.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import widget.main.R
import widget.main.databinding.DeskTemplate2BigBinding
import widget.main.databinding.DeskTemplate2MiddleBinding
import widget.main.databinding.DeskTemplate2SmallBinding
import widget.main.isBigSize
import widget.main.isSmallSize
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage

class Template2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseTemplateView(context, attrs) {

    private var mBindMiddle: DeskTemplate2MiddleBinding? = null
    private var mBindSmall: DeskTemplate2SmallBinding? = null
    private var mBindBig: DeskTemplate2BigBinding? = null

    /**
     * 设置背景图片
     */
    override fun showBg() {
        // Small, middle and big all receive the same drawable and a border from the same bean, so
        // the three sizes differ only in their layouts.
        mBindSmall?.run {
            showWidgetBackgroundImage(mWidgetBean, ivBg, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, ivBorder)
        }
        mBindMiddle?.run {
            showWidgetBackgroundImage(mWidgetBean, ivBg, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, ivBorder)
        }
        mBindBig?.run {
            showWidgetBackgroundImage(mWidgetBean, ivBg, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, ivBorder)
        }
    }

    override fun showDetailSmall(width: Int, height: Int) {

    }

    override fun showDetailMiddle(width: Int, height: Int) {

    }

    override fun showDetailBig(width: Int, height: Int) {

    }

    override fun showList(width: Int, height: Int) {


    }

    override fun update() {
    }

    /**
     * Inflation and the returned root are chosen by the same size checks in the same order, so the
     * root belongs to the binding just created or reused. Big and middle bindings are kept once
     * inflated. The small binding is inflated afresh on every call, which replaces the previous
     * small view.
     */
    override fun setBinding(): View? {
        if (isBigSize(mWidgetBean.size)) {
            if (mBindBig == null) {
                mBindBig =
                    DeskTemplate2BigBinding.inflate(LayoutInflater.from(context), null, false)
            }
        } else if (isSmallSize(mWidgetBean.size)) {
            mBindSmall =
                DeskTemplate2SmallBinding.inflate(LayoutInflater.from(context), null, false)
        } else {
            if (mBindMiddle == null) {
                mBindMiddle =
                    DeskTemplate2MiddleBinding.inflate(LayoutInflater.from(context), null, false)
            }
        }
        return if (isBigSize(mWidgetBean.size)) {
            mBindBig?.root
        } else if (isSmallSize(mWidgetBean.size)) {
            mBindSmall?.root
        } else {
            mBindMiddle?.root
        }
    }


}
