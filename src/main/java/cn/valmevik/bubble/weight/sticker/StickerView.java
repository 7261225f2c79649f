package cn.valmevik.bubble.weight.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of stickers over its children. A new sticker comes in centred and becomes the current
 * one; a touch picks the topmost sticker under the finger and drags it. The current sticker is
 * framed, with its icons (delete, edit, drag ...) on the frame's corners; a touch on an icon goes to
 * the icon. setLocked(true) stops touches from picking or moving stickers.
 */
public class StickerView extends FrameLayout {

    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker currentSticker;
    private boolean locked;
    private float lastX;
    private float lastY;
    private final List<StickerIcon> icons = new ArrayList<>();
    private StickerIcon currentIcon;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final PointF midPoint = new PointF();
    private float oldDistance;
    private float oldRotation;
    private final int iconRadius;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
        iconRadius = (int) (StickerIcon.RADIUS_DP * context.getResources().getDisplayMetrics().density);
    }

    public List<StickerIcon> getIcons() {
        return icons;
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons.clear();
        if (icons != null) {
            for (StickerIcon icon : icons) {
                if (icon != null) this.icons.add(icon);
            }
        }
        invalidate();
    }

    /** Puts sticker in the current sticker's place (same position, size and angle); with none current, adds it. */
    public StickerView updateSticker(Sticker sticker) {
        if (currentSticker == null) {
            return addSticker(sticker);
        }
        int index = stickers.indexOf(currentSticker);
        Matrix matrix = new Matrix(currentSticker.getMatrix());
        // the new content keeps the old one's centre
        float dx = (currentSticker.getWidth() - sticker.getWidth()) / 2f;
        float dy = (currentSticker.getHeight() - sticker.getHeight()) / 2f;
        matrix.preTranslate(dx, dy);
        sticker.setMatrix(matrix);
        stickers.set(index, sticker);
        currentSticker = sticker;
        invalidate();
        return this;
    }

    public boolean removeCurrentSticker() {
        if (currentSticker == null) {
            return false;
        }
        stickers.remove(currentSticker);
        currentSticker = null;
        invalidate();
        return true;
    }

    /** Scales and turns the current sticker about its centre after the finger (on the drag icon). */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (currentSticker == null || oldDistance == 0) {
            return;
        }
        float newDistance = distance(midPoint.x, midPoint.y, event.getX(), event.getY());
        float newRotation = rotation(midPoint.x, midPoint.y, event.getX(), event.getY());
        Matrix matrix = new Matrix(downMatrix);
        matrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
        matrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
        currentSticker.setMatrix(matrix);
        invalidate();
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    /** Corners of the current sticker on the view: left top, right top, left bottom, right bottom. */
    private float[] corners(Sticker sticker) {
        float[] p = {0, 0, sticker.getWidth(), 0, 0, sticker.getHeight(), sticker.getWidth(), sticker.getHeight()};
        sticker.getMatrix().mapPoints(p);
        return p;
    }

    public StickerView addSticker(Sticker sticker) {
        Matrix matrix = new Matrix();
        matrix.postTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        return addStickerWithMatrix(sticker, matrix);
    }

    public StickerView addStickerWithMatrix(Sticker sticker, Matrix matrix) {
        sticker.setMatrix(matrix);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        return this;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void removeAllStickers() {
        stickers.clear();
        currentSticker = null;
        invalidate();
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public boolean isLocked() {
        return locked;
    }

    /** The view with its stickers, at its size (without the current sticker's frame and icons). */
    public Bitmap captureBitmap() {
        Sticker current = currentSticker;
        currentSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        currentSticker = current;
        return bitmap;
    }

    public Bitmap getStickerBitmap() {
        return captureBitmap();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker != null && !locked) {
            float[] p = corners(currentSticker);
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[6], p[7], p[4], p[5], borderPaint);
            for (StickerIcon icon : icons) {
                int corner = Math.max(0, Math.min(3, icon.getGravity()));
                icon.draw(canvas, p[corner * 2], p[corner * 2 + 1], iconRadius);
            }
        }
    }

    private StickerIcon findIcon(float x, float y) {
        if (currentSticker == null || locked) {
            return null;
        }
        for (StickerIcon icon : icons) {
            if (icon.hit(x, y, iconRadius)) {
                return icon;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentIcon = findIcon(event.getX(), event.getY());
                if (currentIcon != null) {
                    RectF bound = currentSticker.getMappedBound();
                    midPoint.set(bound.centerX(), bound.centerY());
                    oldDistance = distance(midPoint.x, midPoint.y, event.getX(), event.getY());
                    oldRotation = rotation(midPoint.x, midPoint.y, event.getX(), event.getY());
                    downMatrix.set(currentSticker.getMatrix());
                    currentIcon.onActionDown(this, event);
                    return true;
                }
                currentSticker = findSticker(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return currentSticker != null;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    currentIcon.onActionMove(this, event);
                    invalidate();
                } else if (currentSticker != null) {
                    currentSticker.getMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentIcon != null) {
                    StickerIcon icon = currentIcon;
                    currentIcon = null;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        icon.onActionUp(this, event);
                    }
                    invalidate();
                    return true;
                }
                return currentSticker != null || super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
