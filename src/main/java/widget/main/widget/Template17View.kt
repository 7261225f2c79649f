/*
 * Template style 17 only inflates a size-specific layout and paints its background and border; the
 * detail, list and update methods have empty bodies, so nothing else is drawn on it.
 */
package widget.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import widget.main.R
import widget.main.isMiddleSize
import widget.main.isSmallSize
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage
import widget.main.databinding.DeskTemplate17BigBinding
import widget.main.databinding.DeskTemplate17MiddleBinding
import widget.main.databinding.DeskTemplate17SmallBinding

/**
 * 样式17
 */
class Template17View : BaseTemplateView {

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


  private var mBindingMiddle: DeskTemplate17MiddleBinding? = null
  private var mBindingBig: DeskTemplate17BigBinding? = null


  private var mBindingSmall: DeskTemplate17SmallBinding? = null
  /**
   * Small size is checked first here; inflating with a null parent means the root gets no layout
   * params from this view.
   */
  override fun setBinding(): View? {
    return if (isSmallSize(mWidgetBean.size)) {
      mBindingSmall = DeskTemplate17SmallBinding.inflate(LayoutInflater.from(context), null, false)
      mBindingSmall?.root
    } else if (isMiddleSize(mWidgetBean.size)
    ) {
      mBindingMiddle =
        DeskTemplate17MiddleBinding.inflate(LayoutInflater.from(context), null, false)
      mBindingMiddle?.root
    } else {
      mBindingBig = DeskTemplate17BigBinding.inflate(LayoutInflater.from(context), null, false)
      mBindingBig?.root
    }

  }

  /**
   * The size is checked again here instead of relying on null bindings; the small layout names its
   * image views ivBg and ivBorder, while the other two use bgImage and border.
   */
  override fun showBg() {
    if (isSmallSize(mWidgetBean.size)) {
      mBindingSmall?.apply {
        showWidgetBackgroundImage(mWidgetBean, ivBg, R.drawable.bg_widget_template_1)
        showWidgetBorderImage(mWidgetBean, ivBorder)

      }
    } else if (isMiddleSize(mWidgetBean.size)) {
      mBindingMiddle?.apply {
        showWidgetBackgroundImage(mWidgetBean, bgImage, R.drawable.bg_widget_template_1)
        showWidgetBorderImage(mWidgetBean, border)
      }
    } else {
      mBindingBig?.apply {
        showWidgetBackgroundImage(mWidgetBean, bgImage, R.drawable.bg_widget_template_1)
        showWidgetBorderImage(mWidgetBean, border)
      }

    }
  }

  /**
   * This and the following overrides have no body, so a refresh leaves only the background and
   * border.
   */
  override fun showDetailBig(width: Int, height: Int) {
  }

  override fun showDetailMiddle(width: Int, height: Int) {
  }

  override fun showDetailSmall(width: Int, height: Int) {
  }

  override fun showList(width: Int, height: Int) {
  }

  override fun update() {
  }
}
