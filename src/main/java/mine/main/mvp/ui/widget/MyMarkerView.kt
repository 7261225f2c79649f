/*
 * A chart marker that, for the highlighted entry, shows the entry's x label as the time. It shows
 * a typed label and the y label as the value. The entry's data object is read as an EntryInfo, and
 * getOffset places the marker above the point.
 */
package mine.main.mvp.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import mine.main.R
import mine.main.net.EntryInfo

/**
 * Title:自定义MarkerView
 */
@SuppressLint("ViewConstructor")
class MyMarkerView(context: Context?, layoutResource: Int) :
    MarkerView(context, layoutResource) {
    /**
     * Looked up once from the inflated layout resource, which must contain both ids.
     */
    private val tvTime: TextView = findViewById(R.id.tv_time)
    private val tvValue: TextView = findViewById(R.id.tv_value)
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The cast assumes every entry in the chart carries an EntryInfo as its data.
        val `object` = e.data as EntryInfo
        val type = `object`.entryType

        val xLabel = `object`.getxLabel() //x轴标签
        val yLabel = `object`.getyLabel() //y轴标签

        // Maps the numeric type to a label; any other code gives an empty label, so the text
        // starts with ": ".
        var entryType: String = when (type) {
            0 -> "粉丝"
            1 -> "点赞"
            2 -> "评论"
            3 -> "发帖"
            4 -> "加精"
            5 -> "推荐"
            else -> ""
        }

        tvTime.text = xLabel
        // setBold applies to the last appended segment, so only the y label is bold.
        tvValue.text = SpanUtils().append(entryType).append(": ").append(yLabel).setBold().create()
        // Called after the texts are set because the base class measures and lays out the marker
        // with its current content.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Centres the marker horizontally and lifts it by its full height. For example, 200x80
        // gives (-100, -80), so the bottom centre touches the point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
