package sticker.main.widget;

import android.view.MotionEvent;

/** What a sticker icon does when it is pressed, dragged and let go. */
public interface StickerIconEvent {

    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
