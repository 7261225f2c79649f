package cn.valmevik.im.utils.keyboard.utils;

import android.graphics.Paint;
import android.widget.EditText;

/** Sizes for the emoticon keyboard. */
public class KeyboardUtils {

    /** An emoticon in the input is as tall as a line of its text. */
    public static int getEmojiSize(EditText editText) {
        if (editText == null) {
            return 0;
        }
        Paint.FontMetrics metrics = editText.getPaint().getFontMetrics();
        return (int) Math.ceil(metrics.bottom - metrics.top);
    }
}
