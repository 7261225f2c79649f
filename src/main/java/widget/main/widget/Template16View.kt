/*
 * Draws a digital clock widget in one of three size layouts, with each digit of the hour and
 * minute (and, in the middle layout, the second) shown as its own image resource. setBinding
 * inflates just one of the three binding types, chosen by mWidgetBean.size, and leaves the other
 * two null, so showBg, the showDetail methods and showList act only on that one through safe
 * calls. The companion helpers read the current time from Calendar, split a field into tens and
 * units digits, and pass the matching digit images to a callback. Each render also flips the
 * instance mShowPoint flag, so the separator dots alternate between visible and invisible from one
 * call to the next.
 */
package widget.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.TimeUtils

import java.util.Calendar
import java.util.Date

import widget.main.R
import widget.main.isMiddleSize
import widget.main.isSmallSize
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage
import widget.main.databinding.DeskTemplate16BigBinding
import widget.main.databinding.DeskTemplate16MiddleBinding
import widget.main.databinding.DeskTemplate16SmallBinding

class Template16View : BaseTemplateView {

  companion object {
    /**
     * Only showLight flips this companion flag; instance code sees the member mShowPoint declared
     * further down, which shadows this one.
     */
    private var mShowPoint = false//显示闪动点
    var num: Int = 0
    /**
     * Maps a digit to its image: 0 through 8 get their own resource, and any other value, 9
     * included, falls to ic_widget_9.
     */
    private fun getClockNum(num: Int): Int {
      return when (num) {
        0 -> R.mipmap.ic_widget_0
        1 -> R.mipmap.ic_widget_1
        2 -> R.mipmap.ic_widget_2
        3 -> R.mipmap.ic_widget_3
        4 -> R.mipmap.ic_widget_4
        5 -> R.mipmap.ic_widget_5
        6 -> R.mipmap.ic_widget_6
        7 -> R.mipmap.ic_widget_7
        8 -> R.mipmap.ic_widget_8
        else -> R.mipmap.ic_widget_9
      }
    }

    /**
     * Uses 24-hour HOUR_OF_DAY and calls the callback at once; for 21:05 the tens digit is 2 and
     * the units digit is 1.
     */
    fun getHourNumRes(block: (Int, Int) -> Unit) {
      val cal = Calendar.getInstance()
      cal.timeInMillis = System.currentTimeMillis()
      val hour = cal[Calendar.HOUR_OF_DAY]
      val hourHigh = hour / 10
      val hourLow = hour % 10
      block.invoke(getClockNum(hourHigh), getClockNum(hourLow))
    }

    /**
     * For 47 minutes, 47 / 10 gives 4 and 47 % 10 gives 7.
     */
    fun getMinNumRes(block: (Int, Int) -> Unit) {
      val cal = Calendar.getInstance()
      cal.timeInMillis = System.currentTimeMillis()
      val min = cal[Calendar.MINUTE]
      val minHigh = min / 10
      val minLow = min % 10
      block.invoke(getClockNum(minHigh), getClockNum(minLow))
    }

    /**
     * Only the middle layout calls this, since it is the only one with seconds views.
     */
    fun getSecNumRes(block: (Int, Int) -> Unit) {
      val cal = Calendar.getInstance()
      cal.timeInMillis = System.currentTimeMillis()
      val second = cal[Calendar.SECOND]
      val secondHigh = second / 10
      val secondLow = second % 10
      block.invoke(getClockNum(secondHigh), getClockNum(secondLow))
    }

    fun getTemplateDate(): String {
      // Two-digit month and day, e.g. March 7 gives "03/07", followed by a space and the
      // TimeUtils.getChineseWeek text.
      return TimeUtils.date2String(Date(), "MM/dd") + " " + TimeUtils.getChineseWeek(Date())
    }

    /**
     * 闪烁显示点
     */
    fun showLight(): Boolean {
      // Inverts the shared flag and returns the new value, so the first call returns true, the
      // next false, and so on.
      mShowPoint = !mShowPoint
      return mShowPoint
    }
  }


  /**
   * Both showPoint overloads read and invert this flag; it starts false, so the first render hides
   * the dots.
   */
  private var mShowPoint = false

  var mBindingMiddle: DeskTemplate16MiddleBinding? = null

  var mBindingBig: DeskTemplate16BigBinding? = null

  var mBindingSmall: DeskTemplate16SmallBinding? = null


  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


  /**
   * Middle size is checked before small, and any other size gets the big layout; passing this as
   * the parent with attachToParent false gives layout params without attaching, so the caller must
   * add the returned root.
   */
  override fun setBinding(): View? {
    return if (isMiddleSize(mWidgetBean.size)) {
      mBindingMiddle = DeskTemplate16MiddleBinding.inflate(
        LayoutInflater.from(context), this, false
      )
      mBindingMiddle?.root
    } else if (isSmallSize(mWidgetBean.size)) {
      mBindingSmall = DeskTemplate16SmallBinding.inflate(
        LayoutInflater.from(context), this, false
      )
      mBindingSmall?.root
    } else {
      mBindingBig = DeskTemplate16BigBinding.inflate(
        LayoutInflater.from(context), this, false
      )
      mBindingBig?.root
    }
  }

  /**
   * Only the binding set by setBinding is non-null, so one block runs; all three use
   * bg_widget_template_1 as the default background.
   */
  override fun showBg() {
    mBindingMiddle?.apply {
      showWidgetBackgroundImage(mWidgetBean, bgImage, R.drawable.bg_widget_template_1)
      showWidgetBorderImage(mWidgetBean, border)
    }
    mBindingBig?.apply {
      showWidgetBackgroundImage(mWidgetBean, bgImage, R.drawable.bg_widget_template_1)
      showWidgetBorderImage(mWidgetBean, border)
    }

    mBindingSmall?.apply {
      showWidgetBackgroundImage(mWidgetBean, bgImage, R.drawable.bg_widget_template_1)
      showWidgetBorderImage(mWidgetBean, border)
    }


  }

  /**
   * The big layout shows hours and minutes only, with no seconds digits.
   */
  override fun showDetailBig(width: Int, height: Int) {
    mBindingBig?.apply {
      getHourNumRes { hourHigh, hourLow ->
        highlight1.setImageResource(hourHigh)
        highlight2.setImageResource(hourLow)
      }
      getMinNumRes { minutesHigh, minutesLow ->
        middle1.setImageResource(minutesHigh)
        middle2.setImageResource(minutesLow)
      }
      showPoint(pointUp, pointBottom)
      date.text = getTemplateDate()
    }
  }

  /**
   * Unlike the other sizes, this adds seconds digits and toggles four dot views through the
   * no-argument showPoint.
   */
  override fun showDetailMiddle(width: Int, height: Int) {
    mBindingMiddle?.apply {
      getHourNumRes { hourHigh, hourLow ->
        highlight1.setImageResource(hourHigh)
        highlight2.setImageResource(hourLow)
      }
      getMinNumRes { minutesHigh, minutesLow ->
        middle1.setImageResource(minutesHigh)
        middle2.setImageResource(minutesLow)
      }
      getSecNumRes { secondHigh, secondLow ->
        small1.setImageResource(secondHigh)
        small2.setImageResource(secondLow)
      }
      showPoint()
      date.text = getTemplateDate()
    }

  }

  override fun showDetailSmall(width: Int, height: Int) {
    mBindingSmall?.apply {
      getHourNumRes { hourHigh, hourLow ->
        highlight1.setImageResource(hourHigh)
        highlight2.setImageResource(hourLow)
      }
      getMinNumRes { minutesHigh, minutesLow ->
        middle1.setImageResource(minutesHigh)
        middle2.setImageResource(minutesLow)
      }
      showPoint(pointUp, pointBottom)
      date.text = getTemplateDate()
    }
  }


  /**
   * Only the non-null binding draws, and its showPoint call sits inside that block, so the dot
   * flag flips once per showList and not three times.
   */
  override fun showList(width: Int, height: Int) {
    showDetailSmall(width, height)
    showDetailMiddle(width, height)
    showDetailBig(width, height)
  }

  override fun update() {
    showTemplateDetail()
  }

  /**
   * Shows both dots and clears the flag when it is set, otherwise hides them and sets it, so each
   * call reverses the previous state.
   */
  private fun showPoint(pointUp: ImageView, pointBottom: ImageView) {
    if (mShowPoint) {
      mShowPoint = false
      pointUp.visibility = View.VISIBLE
      pointBottom.visibility = View.VISIBLE
    } else {
      mShowPoint = true
      pointUp.visibility = View.INVISIBLE
      pointBottom.visibility = View.INVISIBLE

    }

  }

  /**
   * Same alternation for the middle layout's four dot views; if the middle binding is null nothing
   * changes, the flag included.
   */
  private fun showPoint() {
    mBindingMiddle?.apply {

      if (mShowPoint) {
        mShowPoint = false
        pointUp.visibility = View.VISIBLE
        pointUp1.visibility = View.VISIBLE
        pointBottom.visibility = View.VISIBLE
        pointBottom1.visibility = View.VISIBLE
      } else {
        mShowPoint = true

        pointUp.visibility = View.INVISIBLE
        pointUp1.visibility = View.INVISIBLE

        pointBottom.visibility = View.INVISIBLE
        pointBottom1.visibility = View.INVISIBLE

      }
    }
  }

  /**
   * Returns true, matching the seconds digits and blinking dots that change every second.
   */
  override fun needSecondUpdate(): Boolean {
    return true
  }
}
