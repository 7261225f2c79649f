package com.pelletia.library.base

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The title bar of a BaseMvpActivity (its headerBuild): back icon on the left, title in the middle,
 * up to two actions on the right. build() puts the bar above the activity's content the first time
 * and updates it on later calls. The back icon finishes the activity after onLeftClick; the right
 * actions call onFirstClick and onSecondClick.
 */
class HeaderBuilder(private val activity: BaseMvpActivity<*, *>) {
    private var title: String? = null
    private var leftResId = 0
    private var bgColorId = 0
    private var showUnderLine = false
    private var rightFirstText: String? = null
    private var rightFirstTextSize = 0
    private var rightFirstResId = 0
    private var rightFirstColor = 0
    private var rightFirstBgDrawable = 0
    private var rightFirstWidth = 0
    private var rightFirstHeight = 0
    private var rightSecondResId = 0

    private var bar: LinearLayout? = null
    private lateinit var ivLeft: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvRightFirst: TextView
    private lateinit var ivRightFirst: ImageView
    private lateinit var ivRightSecond: ImageView
    private lateinit var underLine: View

    fun setTitle(title: String?) = apply { this.title = title }
    fun setLeftResId(resId: Int) = apply { leftResId = resId }
    fun setBgColorId(colorId: Int) = apply { bgColorId = colorId }
    fun setShowUnderLine(show: Boolean) = apply { showUnderLine = show }
    fun setRightFirstText(text: String?) = apply { rightFirstText = text }
    fun setRightFirstTextSize(sizeSp: Int) = apply { rightFirstTextSize = sizeSp }
    fun setRightFirstResId(resId: Int) = apply { rightFirstResId = resId }
    fun setRightFirstColor(colorId: Int) = apply { rightFirstColor = colorId }
    fun setRightFirstBgDrawable(resId: Int) = apply { rightFirstBgDrawable = resId }
    fun setRightFirstWidthAndHeight(widthDp: Int, heightDp: Int) = apply {
        rightFirstWidth = widthDp
        rightFirstHeight = heightDp
    }
    fun setRightSecondResId(resId: Int) = apply { rightSecondResId = resId }

    fun build(): HeaderBuilder {
        val bar = bar ?: createBar()
        bar.setBackgroundColor(if (bgColorId != 0) ContextCompat.getColor(activity, bgColorId) else Color.WHITE)
        ivLeft.visibility = if (leftResId != 0) View.VISIBLE else View.GONE
        if (leftResId != 0) ivLeft.setImageResource(leftResId)
        tvTitle.text = title ?: ""
        tvRightFirst.visibility = if (rightFirstText.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvRightFirst.text = rightFirstText ?: ""
        if (rightFirstTextSize != 0) tvRightFirst.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightFirstTextSize.toFloat())
        if (rightFirstColor != 0) tvRightFirst.setTextColor(ContextCompat.getColor(activity, rightFirstColor))
        if (rightFirstBgDrawable != 0) tvRightFirst.setBackgroundResource(rightFirstBgDrawable)
        if (rightFirstWidth != 0 && rightFirstHeight != 0) {
            tvRightFirst.layoutParams = tvRightFirst.layoutParams.apply {
                width = dp(rightFirstWidth)
                height = dp(rightFirstHeight)
            }
        }
        ivRightFirst.visibility = if (rightFirstResId != 0) View.VISIBLE else View.GONE
        if (rightFirstResId != 0) ivRightFirst.setImageResource(rightFirstResId)
        ivRightSecond.visibility = if (rightSecondResId != 0) View.VISIBLE else View.GONE
        if (rightSecondResId != 0) ivRightSecond.setImageResource(rightSecondResId)
        underLine.visibility = if (showUnderLine) View.VISIBLE else View.GONE
        return this
    }

    private fun dp(value: Int) = (value * activity.resources.displayMetrics.density + 0.5f).toInt()

    private fun createBar(): LinearLayout {
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val row = FrameLayout(activity)
        ivLeft = ImageView(activity).apply {
            setPadding(dp(12), 0, dp(12), 0)
            setOnClickListener {
                activity.onLeftClick()
                activity.finish()
            }
        }
        row.addView(ivLeft, FrameLayout.LayoutParams(wrap, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        tvTitle = TextView(activity).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(Color.BLACK)
            maxLines = 1
        }
        row.addView(tvTitle, FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER))
        val right = LinearLayout(activity).apply { gravity = Gravity.CENTER_VERTICAL }
        tvRightFirst = TextView(activity).apply {
            gravity = Gravity.CENTER
            setPadding(dp(8), 0, dp(8), 0)
            setOnClickListener { activity.onFirstClick() }
        }
        ivRightFirst = ImageView(activity).apply {
            setPadding(dp(8), 0, dp(8), 0)
            setOnClickListener { activity.onFirstClick() }
        }
        ivRightSecond = ImageView(activity).apply {
            setPadding(dp(8), 0, dp(12), 0)
            setOnClickListener { activity.onSecondClick() }
        }
        right.addView(tvRightFirst, LinearLayout.LayoutParams(wrap, wrap))
        right.addView(ivRightFirst, LinearLayout.LayoutParams(wrap, ViewGroup.LayoutParams.MATCH_PARENT))
        right.addView(ivRightSecond, LinearLayout.LayoutParams(wrap, ViewGroup.LayoutParams.MATCH_PARENT))
        row.addView(right, FrameLayout.LayoutParams(wrap, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
        underLine = View(activity).apply { setBackgroundColor(Color.LTGRAY) }

        val bar = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        bar.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)))
        bar.addView(underLine, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))

        // The bar goes above whatever the activity shows as its content.
        val content: ViewGroup = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val page = content.getChildAt(0)
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        column.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap))
        if (page != null) {
            content.removeView(page)
            column.addView(page, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        content.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        this.bar = bar
        return bar
    }
}
