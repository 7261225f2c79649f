package cn.valmevik.bubble.weight.sticker;

import android.graphics.drawable.Drawable;

/** A picture sticker made from an avatar or head image (already cut round or rounded by the caller). */
public class HeadSticker extends DrawableSticker {
    public HeadSticker(Drawable drawable) {
        super(drawable);
    }
}
