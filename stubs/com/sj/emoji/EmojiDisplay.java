// Stand-in for the XhsEmoticonsKeyboard emoji classes (not served): finds emoji characters in a text and puts the
// app's emoji picture (drawable "emoji_0x<code point in hex>") over each one that has a picture.
package com.sj.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EmojiDisplay {
    private static final Pattern EMOJI = Pattern.compile(
            "[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2B00}-\\x{2BFF}\\x{3030}\\x{303D}\\x{3297}\\x{3299}]");

    private EmojiDisplay() {
    }

    public static Matcher getMatcher(CharSequence text) {
        return text == null ? null : EMOJI.matcher(text);
    }

    public static void emojiDisplay(Context context, Spannable spannable, String emojiHex, int fontSize, int start, int end) {
        int id = context.getResources().getIdentifier("emoji_0x" + emojiHex, "mipmap", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier("emoji_0x" + emojiHex, "drawable", context.getPackageName());
        }
        if (id == 0) return;
        Drawable drawable = context.getResources().getDrawable(id);
        if (drawable == null) return;
        int size = fontSize > 0 ? fontSize : drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, size, size);
        spannable.setSpan(new EmojiSpan(drawable), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
