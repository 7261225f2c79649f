// Stand-in for the Android-PickerView wheel (not served): a vertical wheel of text items; drag to turn, it settles on the item in the middle.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private float offsetY;
    private float lastTouchY;
    private boolean cyclic;
    private String label;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, getItemsCount() - 1));
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setCurrentItem(int currentItem) {
        int count = getItemsCount();
        this.currentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        offsetY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    private float itemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        String text;
        if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            text = String.format("%02d", (Integer) item);
        } else {
            text = String.valueOf(item);
        }
        return label == null ? text : text + label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * VISIBLE_ITEMS);
        int w = getSuggestedMinimumWidth();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float ih = itemHeight();
        float centerY = getHeight() / 2f;
        dividerPaint.setColor(dividerColor);
        canvas.drawLine(0, centerY - ih / 2, getWidth(), centerY - ih / 2, dividerPaint);
        canvas.drawLine(0, centerY + ih / 2, getWidth(), centerY + ih / 2, dividerPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * ih + offsetY;
            textPaint.setColor(Math.abs(y - centerY) < ih / 2 ? textColorCenter : textColorOut);
            canvas.drawText(textOf(index), getWidth() / 2f, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemsCount();
        if (count == 0) return false;
        float ih = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                while (offsetY > ih / 2) {
                    if (!step(-1)) { offsetY = Math.min(offsetY, ih / 2); break; }
                    offsetY -= ih;
                }
                while (offsetY < -ih / 2) {
                    if (!step(1)) { offsetY = Math.max(offsetY, -ih / 2); break; }
                    offsetY += ih;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offsetY = 0;
                invalidate();
                if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the selection by one; false at an end of a wheel that doesn't cycle. */
    private boolean step(int direction) {
        int count = getItemsCount();
        int next = currentItem + direction;
        if (cyclic) {
            currentItem = ((next % count) + count) % count;
            return true;
        }
        if (next < 0 || next >= count) return false;
        currentItem = next;
        return true;
    }
}
