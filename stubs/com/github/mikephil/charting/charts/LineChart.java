// Stand-in for MPAndroidChart (not served): a line chart: axes with labels and grid, the lines (straight segments, optional fill,
// circles and values), and a touch highlight with the marker. Zoom is not done.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends View {
    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private IMarker marker;
    private Highlight highlight;
    private Entry highlightedEntry;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean drawGridBackground;
    private int gridBackgroundColor = 0xFFF0F0F0;
    private float extraBottomOffset;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final Path path = new Path();
    private float minX, maxX, minY, maxY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        highlightedEntry = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    /** Extra space under the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public Highlight getHighlighted() {
        return highlight;
    }

    private float dp(float v) {
        return v * density;
    }

    private boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    private float px(float x) {
        return content.left + (x - minX) / (maxX - minX) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - minY) / (maxY - minY) * content.height();
    }

    private void computeLayout() {
        float[] xr = xAxis.range(data.getXMin(), data.getXMax());
        minX = xr[0];
        maxX = xr[1];
        float dataMinY = data.getYMin();
        float dataMaxY = data.getYMax();
        float pad = (dataMaxY - dataMinY) * 0.1f;
        if (pad == 0f) pad = Math.max(1f, Math.abs(dataMaxY) * 0.1f);
        float[] yr = axisLeft.range(dataMinY - pad, dataMaxY + pad);
        minY = yr[0];
        maxY = yr[1];
        paint.setTextSize(dp(axisLeft.getTextSize()));
        float leftSpace = dp(6);
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            for (int i = 0; i < axisLeft.getLabelCount(); i++) {
                float v = minY + (maxY - minY) * i / (axisLeft.getLabelCount() - 1);
                leftSpace = Math.max(leftSpace, paint.measureText(axisLeft.getValueFormatter().getFormattedValue(v, axisLeft)) + dp(8));
            }
        }
        paint.setTextSize(dp(xAxis.getTextSize()));
        float bottomSpace = dp(6) + dp(extraBottomOffset);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) bottomSpace += paint.getTextSize() + dp(xAxis.getYOffset());
        content.set(getPaddingLeft() + leftSpace, getPaddingTop() + dp(10), getWidth() - getPaddingRight() - dp(10),
                getHeight() - getPaddingBottom() - bottomSpace);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasData() || getWidth() == 0) return;
        computeLayout();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas);
        drawXAxis(canvas);
        for (LineDataSet set : data.getDataSets()) drawSet(canvas, set);
        drawHighlight(canvas);
        if (description != null && description.isEnabled() && description.getText() != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right, content.bottom - dp(4), paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawYAxis(Canvas canvas) {
        if (!axisLeft.isEnabled()) return;
        int count = axisLeft.getLabelCount();
        paint.setTextSize(dp(axisLeft.getTextSize()));
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < count; i++) {
            float v = minY + (maxY - minY) * i / (count - 1);
            float y = py(v);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axisLeft.getGridColor());
                paint.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axisLeft.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(v, axisLeft), content.left - dp(4),
                        y + paint.getTextSize() / 3, paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.STROKE);
        if (axisLeft.isDrawZeroLineEnabled() && minY <= 0 && maxY >= 0) {
            paint.setColor(axisLeft.getZeroLineColor());
            paint.setStrokeWidth(dp(axisLeft.getZeroLineWidth()));
            canvas.drawLine(content.left, py(0), content.right, py(0), paint);
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setStrokeWidth(dp(axisLeft.getAxisLineWidth()));
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        float step = xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v = (float) Math.ceil(minX / step) * step; v <= maxX + 1e-3f; v += step) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(xAxis.getGridColor());
                paint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.getValueFormatter().getFormattedValue(v, xAxis);
                if (label == null || label.isEmpty()) continue;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                float y = content.bottom + dp(xAxis.getYOffset()) + paint.getTextSize();
                int save = canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, y - paint.getTextSize() / 2);
                canvas.drawText(label, x, y, paint);
                canvas.restoreToCount(save);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        if (set.getEntryCount() == 0) return;
        path.reset();
        boolean first = true;
        float lastX = 0f, lastY = 0f;
        for (Entry e : set.getValues()) {
            float x = px(e.getX()), y = py(e.getY());
            if (first) {
                path.moveTo(x, y);
                first = false;
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, lastY);
                path.lineTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            lastX = x;
            lastY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(lastX, content.bottom);
            fill.lineTo(px(set.getValues().get(0).getX()), content.bottom);
            fill.close();
            int save = canvas.save();
            canvas.clipPath(fill);
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
            } else {
                canvas.drawColor((set.getColor() & 0x00FFFFFF) | 0x55000000);
            }
            canvas.restoreToCount(save);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);
        for (Entry e : set.getValues()) {
            float x = px(e.getX()), y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setTextSize(dp(9));
                paint.setTextAlign(Paint.Align.CENTER);
                float v = e.getY();
                canvas.drawText(v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v), x, y - dp(6), paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlightedEntry == null) return;
        LineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (!set.isHighlightEnabled()) return;
        float x = px(highlightedEntry.getX()), y = py(highlightedEntry.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(dp(0.5f));
        if (set.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(x, content.top, x, content.bottom, paint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(content.left, y, content.right, y, paint);
        if (marker != null) {
            marker.refreshContent(highlightedEntry, highlight);
            marker.draw(canvas, x, y);
        }
    }

    /** Highlights the entry nearest (in x) to the touch, across all lines. */
    private void highlightAt(float touchX) {
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            for (Entry e : data.getDataSetByIndex(s).getValues()) {
                float d = Math.abs(px(e.getX()) - touchX);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best == null) return;
        highlightedEntry = best;
        highlight = new Highlight(best.getX(), best.getY(), bestSet);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null && dragEnabled) getParent().requestDisallowInterceptTouchEvent(true);
                highlightAt(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled) highlightAt(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
