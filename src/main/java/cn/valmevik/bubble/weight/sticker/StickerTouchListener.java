package cn.valmevik.bubble.weight.sticker;

import android.view.MotionEvent;

/** What a sticker icon does while the finger that pressed it is down, moves and lifts. */
public interface StickerTouchListener {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
