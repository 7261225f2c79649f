package cn.valmevik.im.utils.keyboard.utils;

import android.app.Activity;
import android.view.WindowManager;

import android.graphics.Paint;
import android.widget.EditText;

/** Sizes for the emoticon keyboard. */
public class KeyboardUtils {

    /** Whether the activity's window is full screen (the window then does not resize for the soft keyboard). */
    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** An emoticon in the input is as tall as a line of its text. */
    public static int getEmojiSize(EditText editText) {
        if (editText == null) {
            return 0;
        }
        Paint.FontMetrics metrics = editText.getPaint().getFontMetrics();
        return (int) Math.ceil(metrics.bottom - metrics.top);
    }
}
