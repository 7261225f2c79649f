package sudoku.main.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture under the cutting grid: one finger moves it, two fingers zoom it. The picture always
 * covers the frame given to resetScale, so no tile is cut from an empty corner.
 */
public class PinchImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float frameWidth;
    private float frameHeight;
    private float baseScale = 1f;
    private float lastX;
    private float lastY;
    private int activePointer = -1;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(baseScale, Math.min(baseScale * MAX_ZOOM, current * factor));
                factor = target / current;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * Fits the picture to a frame of width x height pixels (centre crop) and drops any zoom or move
     * the user made.
     */
    public void resetScale(float width, float height) {
        frameWidth = width;
        frameHeight = height;
        imageMatrix.reset();
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || width <= 0 || height <= 0) {
            baseScale = 1f;
            setImageMatrix(imageMatrix);
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        baseScale = Math.max(width / dw, height / dh);
        imageMatrix.postScale(baseScale, baseScale);
        imageMatrix.postTranslate((width - dw * baseScale) / 2f, (height - dh * baseScale) / 2f);
        setImageMatrix(imageMatrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (imageMatrix != null) {
            resetScale(frameWidth > 0 ? frameWidth : getWidth(), frameHeight > 0 ? frameHeight : getHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointer = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                int up = event.getActionIndex();
                if (event.getPointerId(up) == activePointer) {
                    int other = up == 0 ? 1 : 0;
                    activePointer = event.getPointerId(other);
                    lastX = event.getX(other);
                    lastY = event.getY(other);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointer);
                if (index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                if (!scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(x - lastX, y - lastY);
                    applyMatrix();
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointer = -1;
                break;
            default:
                break;
        }
        return true;
    }

    private float currentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Moves the picture back so that it covers the whole frame, then shows it. */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            RectF bounds = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            imageMatrix.mapRect(bounds);
            float w = frameWidth > 0 ? frameWidth : getWidth();
            float h = frameHeight > 0 ? frameHeight : getHeight();
            float dx = 0;
            float dy = 0;
            if (bounds.left > 0) {
                dx = -bounds.left;
            } else if (bounds.right < w) {
                dx = w - bounds.right;
            }
            if (bounds.top > 0) {
                dy = -bounds.top;
            } else if (bounds.bottom < h) {
                dy = h - bounds.bottom;
            }
            imageMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(imageMatrix);
    }
}
