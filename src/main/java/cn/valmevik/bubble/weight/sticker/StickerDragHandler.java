package cn.valmevik.bubble.weight.sticker;

import android.view.MotionEvent;

/** The drag icon: moving the finger on it scales and turns the current sticker about its centre. */
public class StickerDragHandler implements StickerTouchListener {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
    }
}
