// Stand-in for RangeSeekBar (com.jaygoo.widget, not served): a horizontal single-thumb bar (the left thumb)
// over a min..max range, drawn as a track with optional coloured steps and a round thumb.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

public class RangeSeekBar extends View {
    private float min = 0f;
    private float max = 100f;
    private final SeekBar leftSeekBar = new SeekBar(this);
    private OnRangeChangedListener listener;
    private java.text.DecimalFormat indicatorFormat;
    private int[] stepsColors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float thumbRadius;
    private final float trackHeight;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackHeight = 4 * density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = Math.max(min, max);
        setProgress(leftSeekBar.value);
    }

    public void setProgress(float value) {
        leftSeekBar.value = Math.max(min, Math.min(max, value));
        if (indicatorFormat != null) setContentDescription(indicatorFormat.format(leftSeekBar.value));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, leftSeekBar.value, leftSeekBar.value, false);
    }

    /** How the thumb's value is written in its indicator (a DecimalFormat pattern, e.g. "0"). */
    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new java.text.DecimalFormat(pattern);
        setContentDescription(indicatorFormat.format(leftSeekBar.value));
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public float getMinProgress() {
        return min;
    }

    public float getMaxProgress() {
        return max;
    }

    /** The left end of the track, in pixels from the view's left edge. */
    public int getProgressLeft() {
        return (int) (getPaddingLeft() + thumbRadius);
    }

    private int progressRight() {
        return (int) (getWidth() - getPaddingRight() - thumbRadius);
    }

    /**
     * One colour per step, given as colour resources; the track is split into that many equal steps.
     */
    public void setStepsColors(int... colorResIds) {
        stepsColors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            stepsColors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    private float xOf(float value) {
        float fraction = max == min ? 0f : (value - min) / (max - min);
        return getProgressLeft() + fraction * (progressRight() - getProgressLeft());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float left = getProgressLeft();
        float right = progressRight();
        if (stepsColors != null && stepsColors.length > 0) {
            float stepWidth = (right - left) / stepsColors.length;
            for (int i = 0; i < stepsColors.length; i++) {
                paint.setColor(stepsColors[i]);
                rect.set(left + i * stepWidth, cy - trackHeight / 2, left + (i + 1) * stepWidth, cy + trackHeight / 2);
                canvas.drawRect(rect, paint);
            }
        } else {
            paint.setColor(0xFFD7D7D7);
            rect.set(left, cy - trackHeight / 2, right, cy + trackHeight / 2);
            canvas.drawRoundRect(rect, trackHeight / 2, trackHeight / 2, paint);
            paint.setColor(0xFFFF8A9B);
            rect.set(left, cy - trackHeight / 2, xOf(leftSeekBar.value), cy + trackHeight / 2);
            canvas.drawRoundRect(rect, trackHeight / 2, trackHeight / 2, paint);
        }
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(xOf(leftSeekBar.value), cy, thumbRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFBDBDBD);
        canvas.drawCircle(xOf(leftSeekBar.value), cy, thumbRadius, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    private void moveTo(float x) {
        float width = progressRight() - getProgressLeft();
        float fraction = width <= 0 ? 0f : (x - getProgressLeft()) / width;
        fraction = Math.max(0f, Math.min(1f, fraction));
        leftSeekBar.value = min + fraction * (max - min);
        invalidate();
        if (listener != null) listener.onRangeChanged(this, leftSeekBar.value, leftSeekBar.value, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, true);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                if (listener != null) listener.onStopTrackingTouch(this, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
