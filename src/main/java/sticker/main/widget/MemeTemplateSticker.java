package sticker.main.widget;

import android.graphics.drawable.Drawable;

/** The meme template picture; the editor keeps at most one and StickerView fits it to the whole canvas. */
public class MemeTemplateSticker extends DrawableSticker {

    public MemeTemplateSticker(Drawable drawable) {
        super(drawable);
    }
}
