package cn.valmevik.im.utils.keyboard.widget;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An emoticon image set in place of its code in the chat input. */
public class EmoticonSpan extends ImageSpan {
    public EmoticonSpan(Drawable drawable) {
        super(drawable);
    }
}
