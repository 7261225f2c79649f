// Stand-in for the XhsEmoticonsKeyboard emoji classes (not served): shows one emoji found in a text.
package com.sj.emoji;

import android.content.Context;
import android.text.Spannable;

public interface EmojiDisplayListener {
    void onEmojiDisplay(Context context, Spannable spannable, String emojiHex, int fontSize, int start, int end);
}
