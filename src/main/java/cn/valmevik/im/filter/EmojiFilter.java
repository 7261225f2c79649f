/*
 * Draws emoji characters typed into an EditText as image spans. Each call strips old EmojiSpan
 * objects from the changed offset to the end of the text, matches emoji in that tail with
 * EmojiDisplay, and passes each match's hex code point and absolute range back to EmojiDisplay to
 * draw.
 */
package cn.valmevik.im.filter;

import android.text.Spannable;
import android.widget.EditText;

import cn.valmevik.im.utils.keyboard.interfaces.EmoticonFilter;
import cn.valmevik.im.utils.keyboard.utils.KeyboardUtils;

import com.sj.emoji.EmojiDisplay;
import com.sj.emoji.EmojiSpan;

import java.util.regex.Matcher;

public class EmojiFilter extends EmoticonFilter {
    /**
     * -1 means the size has not been measured yet, so the first filter call reads it from the
     * EditText and caches it.
     */
    private int emojiSize = -1;

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (emojiSize == -1) {
            emojiSize = KeyboardUtils.getEmojiSize(editText);
        }
        Spannable spannable = editText.getText();
        clearSpan(spannable, start, text.toString().length());
        Matcher   urlMatcher = EmojiDisplay.getMatcher(text.toString().substring(start, text.toString().length()));
        if (null != urlMatcher) {
            while (urlMatcher.find()) {
                // The first code point of the match is turned into lowercase hex, e.g. U+1F600
                // gives "1f600".
                int codeNum = Character.codePointAt(urlMatcher.group(), 0);
                String code = Integer.toHexString(codeNum);
                EmojiDisplay.emojiDisplay(editText.getContext(), editText.getText(), code,
                                    emojiSize, start + urlMatcher.start(), start + urlMatcher.end());
            }
        }
    }

    private void clearSpan(Spannable spannable, int start, int end) {
        // An empty range has nothing to clear.
        if (start == end) return;
        EmojiSpan[] emoticonSpans = spannable.getSpans(start, end, EmojiSpan.class);
        for (int i = 0; i < emoticonSpans.length; i++) {
            spannable.removeSpan(emoticonSpans[i]);
        }
    }
}
