// Stand-in for the XhsEmoticonsKeyboard emoji classes (not served): the span that shows one emoji picture in text.
package com.sj.emoji;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class EmojiSpan extends ImageSpan {
    public EmojiSpan(Drawable drawable) {
        super(drawable);
    }
}
