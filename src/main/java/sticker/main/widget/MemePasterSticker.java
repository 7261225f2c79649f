package sticker.main.widget;

import android.graphics.drawable.Drawable;

/** A sticker (paster) picked in the meme editor. */
public class MemePasterSticker extends DrawableSticker {

    public MemePasterSticker(Drawable drawable) {
        super(drawable);
    }
}
