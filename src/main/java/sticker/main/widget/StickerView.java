package sticker.main.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The meme canvas: stickers drawn in the order they were added, the current one with a border and
 * the icons set by setIcons at its corners. One finger drags a sticker, two fingers scale and turn
 * it, the icons act on it (delete, zoom, flip, ...). A tap on a sticker makes it current; a tap
 * beside every sticker clears the selection.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onClickStickerOut();
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM_WITH_TWO_FINGER = 2;
    private static final int MODE_ICON = 3;

    private static final long DOUBLE_TAP_TIMEOUT = 300;
    /** A sticker is first shown this share of the canvas in size (a template fills it). */
    private static final float DEFAULT_STICKER_SHARE = 0.5f;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    private final int touchSlop;

    private Sticker handlingSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener onStickerOperationListener;

    private int currentMode = MODE_NONE;
    private float downX;
    private float downY;
    private PointF midPoint = new PointF();
    private float oldDistance;
    private float oldRotation;
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        iconPaint.setColor(Color.WHITE);
    }

    // ---- stickers ----

    public void addSticker(Sticker sticker) {
        addSticker(sticker, null);
    }

    /** Adds the sticker at the given placement, or centred on the canvas when matrix is null. */
    public void addSticker(Sticker sticker, Matrix matrix) {
        if (sticker == null) {
            return;
        }
        if (matrix != null) {
            sticker.setMatrix(matrix);
        } else {
            placeInCenter(sticker);
        }
        handlingSticker = sticker;
        stickers.add(sticker);
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    private void placeInCenter(Sticker sticker) {
        Matrix matrix = new Matrix();
        int w = sticker.getWidth();
        int h = sticker.getHeight();
        if (w > 0 && h > 0 && getWidth() > 0 && getHeight() > 0) {
            matrix.postTranslate((getWidth() - w) / 2f, (getHeight() - h) / 2f);
            float share = sticker instanceof MemeTemplateSticker ? 1f : DEFAULT_STICKER_SHARE;
            float scale = Math.min(getWidth() / (float) w, getHeight() / (float) h) * share;
            matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        }
        sticker.setMatrix(matrix);
    }

    public boolean remove(Sticker sticker) {
        if (sticker == null || !stickers.remove(sticker)) {
            return false;
        }
        if (handlingSticker == sticker) {
            handlingSticker = null;
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    public boolean removeCurrentSticker() {
        return remove(handlingSticker);
    }

    public void removeAllStickers() {
        stickers.clear();
        handlingSticker = null;
        invalidate();
    }

    /** The stickers, bottom first. */
    public List<Sticker> getStickers() {
        return Collections.unmodifiableList(stickers);
    }

    /** The sticker last added, touched or clicked, or null. */
    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        for (BitmapStickerIcon icon : icons) {
            if (icon != null) {
                this.icons.add(icon);
            }
        }
        invalidate();
    }

    public List<BitmapStickerIcon> getIcons() {
        return Collections.unmodifiableList(icons);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    /** Mirrors the current sticker left to right about its own centre. */
    public void flipCurrentSticker() {
        Sticker sticker = handlingSticker;
        if (sticker == null) {
            return;
        }
        sticker.getMatrix().preScale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        sticker.setFlippedHorizontally(!sticker.isFlippedHorizontally());
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(sticker);
        }
        invalidate();
    }

    /** Moves the current sticker up or down so that its centre is on the canvas's middle line. */
    public void setStickerCenterVertical() {
        if (handlingSticker == null) {
            return;
        }
        PointF center = handlingSticker.getMappedCenterPoint();
        handlingSticker.getMatrix().postTranslate(0, getHeight() / 2f - center.y);
        invalidate();
    }

    /** Scales and turns the current sticker about its centre after the finger on the zoom icon. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handlingSticker == null || oldDistance == 0) {
            return;
        }
        float newDistance = distance(midPoint.x, midPoint.y, event.getX(), event.getY());
        float newRotation = rotation(midPoint.x, midPoint.y, event.getX(), event.getY());
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
        moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
        handlingSticker.setMatrix(moveMatrix);
    }

    /** The canvas as a picture (the stickers only, without the border and icons of the current one). */
    public Bitmap createBitmap() {
        Sticker current = handlingSticker;
        handlingSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        handlingSticker = current;
        return bitmap;
    }

    // ---- drawing ----

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null) {
            float[] p = handlingSticker.getMappedBoundPoints();
            // p: left top, right top, left bottom, right bottom
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[6], p[7], p[4], p[5], borderPaint);
            for (BitmapStickerIcon icon : icons) {
                int corner = Math.max(0, Math.min(3, icon.getPosition()));
                icon.setX(p[corner * 2]);
                icon.setY(p[corner * 2 + 1]);
                icon.draw(canvas, iconPaint);
            }
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return findCurrentIconTouched(ev.getX(), ev.getY()) != null
                    || findHandlingSticker(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingSticker != null && event.getPointerCount() >= 2) {
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    midPoint = new PointF((event.getX(0) + event.getX(1)) / 2f, (event.getY(0) + event.getY(1)) / 2f);
                    downMatrix.set(handlingSticker.getMatrix());
                    currentMode = MODE_ZOOM_WITH_TWO_FINGER;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleCurrentMode(event);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (currentMode == MODE_ZOOM_WITH_TWO_FINGER && handlingSticker != null
                        && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomFinished(handlingSticker);
                }
                currentMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                currentMode = MODE_NONE;
                break;
            default:
                break;
        }
        return true;
    }

    private void onTouchDown(MotionEvent event) {
        currentMode = MODE_DRAG;
        downX = event.getX();
        downY = event.getY();
        currentIcon = findCurrentIconTouched(downX, downY);
        if (currentIcon != null) {
            currentMode = MODE_ICON;
            midPoint = handlingSticker.getMappedCenterPoint();
            oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
            oldRotation = rotation(midPoint.x, midPoint.y, downX, downY);
            downMatrix.set(handlingSticker.getMatrix());
            currentIcon.onActionDown(this, event);
        } else {
            handlingSticker = findHandlingSticker(downX, downY);
            if (handlingSticker != null) {
                downMatrix.set(handlingSticker.getMatrix());
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerTouchedDown(handlingSticker);
                }
            } else {
                currentMode = MODE_NONE;
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onClickStickerOut();
                }
            }
        }
        invalidate();
    }

    private void handleCurrentMode(MotionEvent event) {
        switch (currentMode) {
            case MODE_DRAG:
                if (handlingSticker != null) {
                    moveMatrix.set(downMatrix);
                    moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    handlingSticker.setMatrix(moveMatrix);
                }
                break;
            case MODE_ZOOM_WITH_TWO_FINGER:
                if (handlingSticker != null && event.getPointerCount() >= 2 && oldDistance != 0) {
                    float newDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    float newRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    moveMatrix.set(downMatrix);
                    moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
                    moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
                    handlingSticker.setMatrix(moveMatrix);
                }
                break;
            case MODE_ICON:
                if (handlingSticker != null && currentIcon != null) {
                    currentIcon.onActionMove(this, event);
                }
                break;
            default:
                break;
        }
    }

    private void onTouchUp(MotionEvent event) {
        long now = SystemClock.uptimeMillis();
        boolean still = Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop;
        if (currentMode == MODE_ICON && currentIcon != null && handlingSticker != null) {
            currentIcon.onActionUp(this, event);
        } else if (currentMode == MODE_DRAG && handlingSticker != null && onStickerOperationListener != null) {
            if (still) {
                onStickerOperationListener.onStickerClicked(handlingSticker);
                if (now - lastClickTime < DOUBLE_TAP_TIMEOUT) {
                    onStickerOperationListener.onStickerDoubleTapped(handlingSticker);
                }
            } else {
                onStickerOperationListener.onStickerDragFinished(handlingSticker);
            }
        }
        if (currentMode == MODE_DRAG && still) {
            lastClickTime = now;
        }
        currentMode = MODE_NONE;
        currentIcon = null;
        invalidate();
    }

    private BitmapStickerIcon findCurrentIconTouched(float x, float y) {
        if (handlingSticker == null) {
            return null;
        }
        float[] p = handlingSticker.getMappedBoundPoints();
        for (BitmapStickerIcon icon : icons) {
            int corner = Math.max(0, Math.min(3, icon.getPosition()));
            icon.setX(p[corner * 2]);
            icon.setY(p[corner * 2 + 1]);
            if (icon.isTouched(x, y)) {
                return icon;
            }
        }
        return null;
    }

    /** The topmost sticker under the point, or null. */
    private Sticker findHandlingSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2));
    }
}
