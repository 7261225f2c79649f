/*
 * Draws progress as a pie: a circular outline plus a filled sector that grows clockwise from the
 * top, both in one color. Color and starting progress can come from XML attributes read once in
 * init. setColor and setProgress change them later and request a redraw through postInvalidate,
 * which may be called off the UI thread.
 */
package lordador.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;

public class CustomProgressBar extends View {
    private int color = Color.WHITE;
    /**
     * Outline stroke width in pixels; the sector is also inset by twice this value on every side.
     */
    private int strikWidth = 6;

    private Paint colorPaint;
    private Paint borderPaint;

    private int progress;

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        colorPaint = new Paint();
        colorPaint.setAntiAlias(true);
        colorPaint.setColor(color);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(strikWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(color);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar);
            // Attributes are read by index, 1 for color and 0 for progress, defaulting to white
            // and 0; the paints are recolored because they were created before the read.
            color = typedArray.getInteger(1, Color.WHITE);
            progress = typedArray.getInt(0, 0);
            typedArray.recycle();
            colorPaint.setColor(color);
            borderPaint.setColor(color);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        RectF rectF = new RectF(getPaddingLeft() + strikWidth * 2,
                getPaddingTop() + strikWidth * 2,
                right - strikWidth * 2,
                bottom - strikWidth * 2);
        // The radius subtracts half the stroke so the outline stays inside the view: a 100px-wide
        // view gives 50 - 3 = 47.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f - strikWidth / 2f, borderPaint);
        // filled sector starting at 12 o'clock, progress is a percentage
        canvas.drawArc(rectF, -90, progress * 360f / 100, true, colorPaint);
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
        colorPaint.setColor(color);
        borderPaint.setColor(color);
        postInvalidate();
    }

    public void setProgress(int progress) {
        // Values are clamped to 0..100, so 150 becomes 100 and -5 becomes 0; at 25 the sector
        // sweeps 90 degrees.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        this.progress = progress;
        postInvalidate();
    }
}
