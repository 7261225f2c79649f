package cn.valmevik.bubble.weight.sticker;

import android.graphics.drawable.Drawable;

import sticker.main.net.BubbleTemplateInfo;

/**
 * A text bubble rendered to a picture, keeping the template (text, font, colours) it was drawn
 * from so that it can be edited and drawn again.
 */
public class BubbleSticker extends DrawableSticker {

    private final BubbleTemplateInfo bubbleInfo;

    public BubbleSticker(Drawable drawable, BubbleTemplateInfo bubbleInfo) {
        super(drawable);
        this.bubbleInfo = bubbleInfo;
    }

    public BubbleTemplateInfo getBubbleInfo() {
        return bubbleInfo;
    }
}
