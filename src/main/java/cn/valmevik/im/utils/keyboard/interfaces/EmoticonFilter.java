package cn.valmevik.im.utils.keyboard.interfaces;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;

/** Turns the codes typed into the chat input into emoticon images. */
public abstract class EmoticonFilter {

    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);

    /** The picture of an emoticon kept in the app's assets, or null when there is none under that name. */
    public static Drawable getDrawableFromAssets(Context context, String emojiName) {
        if (emojiName == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(emojiName)) {
            return BitmapDrawable.createFromStream(in, emojiName);
        } catch (IOException e) {
            return null;
        }
    }
}
