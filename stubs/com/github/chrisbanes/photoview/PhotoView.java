// Stand-in for PhotoView (not served): an ImageView that fits its image, zooms with two fingers or a double
// tap, pans when zoomed, and reports single taps on the image.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private OnPhotoTapListener onPhotoTapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float next = getScale() * factor;
                if (next < 1f) factor = 1f / getScale();
                if (next > MAX_SCALE) factor = MAX_SCALE / getScale();
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() <= 1f) return false;
                suppMatrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale() > 1f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF shown = getDisplayRect();
                if (shown != null && shown.contains(e.getX(), e.getY())) {
                    if (onPhotoTapListener != null) {
                        onPhotoTapListener.onPhotoTap(PhotoView.this, (e.getX() - shown.left) / shown.width(),
                                (e.getY() - shown.top) / shown.height());
                    }
                    return true;
                }
                return performClick();
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }

    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Where the image is drawn now, in view coordinates (null without an image). */
    public RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return null;
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    private void resetBase() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        suppMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0 && getHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF shown = getDisplayRect();
        if (shown != null) {
            float dx = 0, dy = 0;
            if (shown.width() <= getWidth()) dx = (getWidth() - shown.width()) / 2 - shown.left;
            else if (shown.left > 0) dx = -shown.left;
            else if (shown.right < getWidth()) dx = getWidth() - shown.right;
            if (shown.height() <= getHeight()) dy = (getHeight() - shown.height()) / 2 - shown.top;
            else if (shown.top > 0) dy = -shown.top;
            else if (shown.bottom < getHeight()) dy = getHeight() - shown.bottom;
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        setImageMatrix(drawMatrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetBase();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (scaleDetector != null) resetBase();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view keeps its own matrix; any other scale type is ignored.
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getScale() > 1f && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
