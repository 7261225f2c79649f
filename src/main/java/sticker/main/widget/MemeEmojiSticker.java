package sticker.main.widget;

import android.graphics.drawable.Drawable;

/** An emoji picked in the meme editor. */
public class MemeEmojiSticker extends DrawableSticker {

    public MemeEmojiSticker(Drawable drawable) {
        super(drawable);
    }
}
