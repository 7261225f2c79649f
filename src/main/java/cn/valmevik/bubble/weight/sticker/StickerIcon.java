package cn.valmevik.bubble.weight.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * A button drawn on a corner of the current sticker (gravity 0 top left, 1 top right, 2 bottom
 * left, 3 bottom right); a touch on it goes to its StickerTouchListener.
 */
public class StickerIcon implements StickerTouchListener {

    public static final int RADIUS_DP = 12;

    private final Drawable drawable;
    private final int gravity;
    private StickerTouchListener iconEvent;
    private float x;
    private float y;

    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public StickerTouchListener getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerTouchListener iconEvent) {
        this.iconEvent = iconEvent;
    }

    /** Centres the icon on (x, y) and draws it radius pixels wide each side. */
    void draw(Canvas canvas, float x, float y, int radius) {
        this.x = x;
        this.y = y;
        if (drawable != null) {
            drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
            drawable.draw(canvas);
        }
    }

    boolean hit(float touchX, float touchY, int radius) {
        float dx = touchX - x;
        float dy = touchY - y;
        return dx * dx + dy * dy <= (float) radius * radius;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionDown(stickerView, event);
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionMove(stickerView, event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionUp(stickerView, event);
    }
}
