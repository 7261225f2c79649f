/*
 * Marker that MPAndroidChart shows over a selected chart point. refreshContent reads the EntryInfo
 * attached to the entry, puts its x label in the time line and a bold "type: y" in the value line,
 * and getOffset places the marker above the point.
 */
package cn.valmevik.mine.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import cn.valmevik.mine.bean.EntryInfo;

import com.android.nineton.elfinapp.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import talvilia.lib.utils.SpanTextBuilder;

/**
 * 图表选中时显示的标记View
 */

@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {
    private final TextView timeView;
    private final TextView valueView;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        timeView = (TextView) findViewById(R.id.tv_time);
        valueView = (TextView) findViewById(R.id.tv_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's data must be an EntryInfo or this cast throws; entries without data keep the
        // previous text.
        EntryInfo entryInfo = (EntryInfo) e.getData();
        if (entryInfo != null) {
            int entryType = entryInfo.getEntryType();
            String xLabel = entryInfo.getxLabel();
            String yLabel = entryInfo.getyLabel();
            String typeName = "";
            // Types 0 to 5 map to a name; any other value leaves it empty, so the value reads ":
            // y".
            switch (entryType) {
                case 0:
                    typeName = "粉丝";
                    break;
                case 1:
                    typeName = "点赞";
                    break;
                case 2:
                    typeName = "评论";
                    break;
                case 3:
                    typeName = "发帖";
                    break;
                case 4:
                    typeName = "加精";
                    break;
                case 5:
                    typeName = "推荐";
                    break;
            }
            timeView.setText(xLabel);
            valueView.setText(SpanTextBuilder.getBuilder(typeName).append(": ").append(yLabel).setBold().create());
        }
        // Calls the chart library's own refresh only after the text is set, so it works on the new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker on the point and sits its bottom edge there, e.g. width 200 and
        // height 80 give an offset of (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
