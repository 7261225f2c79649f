package cn.valmevik.bubble.weight.sticker;

import android.view.MotionEvent;

/** The delete icon: lifting the finger on it removes the current sticker. */
public class DeleteStickerHandler implements StickerTouchListener {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
