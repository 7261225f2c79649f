package lordador.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture under a cutting grid: resetScale fits it to cover the page (width x height) and centres it;
 * the user can then drag it and pinch it larger (never smaller than covering the page).
 */
public class CutImageView extends AppCompatImageView {

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float pageWidth;
    private float pageHeight;
    private float minScale = 1f;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public CutImageView(Context context) {
        this(context, null);
    }

    public CutImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(minScale / scale, detector.getScaleFactor());
                scale *= factor;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepCovering();
                return true;
            }
        });
    }

    /** Fits the drawable to cover width x height, centred, and forgets the user's moves. */
    public void resetScale(float width, float height) {
        pageWidth = width;
        pageHeight = height;
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || width <= 0 || height <= 0) {
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        minScale = Math.max(width / dw, height / dh);
        scale = minScale;
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate((width - dw * scale) / 2f, (height - dh * scale) / 2f);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepCovering();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            default:
                break;
        }
        return true;
    }

    /** Moves the picture back so that it still covers the whole page. */
    private void keepCovering() {
        Drawable d = getDrawable();
        float[] values = new float[9];
        imageMatrix.getValues(values);
        float left = values[Matrix.MTRANS_X];
        float top = values[Matrix.MTRANS_Y];
        float right = left + d.getIntrinsicWidth() * values[Matrix.MSCALE_X];
        float bottom = top + d.getIntrinsicHeight() * values[Matrix.MSCALE_Y];
        float dx = left > 0 ? -left : (right < pageWidth ? pageWidth - right : 0);
        float dy = top > 0 ? -top : (bottom < pageHeight ? pageHeight - bottom : 0);
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }
}
