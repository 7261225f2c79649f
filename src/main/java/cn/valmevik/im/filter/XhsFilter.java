/*
 * Replaces emoticon codes in text with drawable spans loaded by name. Each XHS_RANGE match is
 * looked up in DefXhsEmoticons.sXhsEmoticonHashMap, and emoticonDisplay draws the resulting name
 * as an EmojiSpan. The instance filter works on an EditText from the changed offset onward and
 * clears old EmoticonSpan objects first. The static spannableFilter scans a whole Spannable and
 * can hand drawing to an EmojiDisplayListener.
 */
package cn.valmevik.im.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.widget.EditText;

import cn.valmevik.im.utils.keyboard.interfaces.EmoticonFilter;
import cn.valmevik.im.utils.keyboard.utils.KeyboardUtils;
import cn.valmevik.im.utils.keyboard.widget.EmoticonSpan;

import com.sj.emoji.EmojiDisplayListener;
import com.sj.emoji.EmojiSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XhsFilter extends EmoticonFilter {
    public final static Pattern XHS_RANGE =
            Pattern.compile("");

    /**
     * Size value that tells emoticonDisplay to use the drawable's own intrinsic dimensions instead
     * of a fixed square.
     */
    public static final int WRAP_DRAWABLE = -1;

    /**
     * -1 means not yet measured; the first filter call reads the size from the EditText.
     */
    private int         emoticonSize = -1;

    public static Matcher getMatcher(CharSequence text) {
        return XHS_RANGE.matcher(text);
    }

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (emoticonSize == -1) {
            emoticonSize = KeyboardUtils.getEmojiSize(editText);
        }
        Spannable spannable = editText.getText();
        clearSpan(spannable, start, text.toString().length());
        // Matching runs on the tail from start, so match offsets are relative and start is added
        // back when the span is placed.
        Matcher   urlMatcher = getMatcher(text.toString().substring(start, text.toString().length()));
        if (null != urlMatcher) {
            while (urlMatcher.find()) {
                String code = urlMatcher.group();
                String name = DefXhsEmoticons.sXhsEmoticonHashMap.get(code);
                // Codes that are missing from the map, or that map to an empty name, stay plain
                // text.
                if (!TextUtils.isEmpty(name)) {
                    emoticonDisplay(editText.getContext(), editText.getText(), name, emoticonSize, start + urlMatcher.start(),
                                   start + urlMatcher.end());
                }
            }
        }
    }

    /**
     * charSequence must share offsets with spannable, because match positions are applied to
     * spannable as found. The given spannable is changed in place and returned.
     */
    public static Spannable spannableFilter(Context context,Spannable spannable, CharSequence charSequence, int size, EmojiDisplayListener renderer) {
        Matcher matcher = getMatcher(charSequence);
        if (null != matcher) {
            while (matcher.find()) {
                String code = matcher.group();
                String name = DefXhsEmoticons.sXhsEmoticonHashMap.get(code);
                // Without a renderer, only matches with a non-empty name are drawn. With a
                // renderer, every match is passed on, including those whose lookup gave null.
                if (null == renderer) {
                    if (!TextUtils.isEmpty(name)) {
                        XhsFilter.emoticonDisplay(context, spannable, name, size, matcher.start(), matcher.end());
                    }
                } else {
                    renderer.onEmojiDisplay(context, spannable, name, size, matcher.start(), matcher.end());
                }

            }
        }
        return spannable;
    }

    private void clearSpan(Spannable spannable, int start, int end) {
        if (start == end) return;
        EmoticonSpan[] emoticonSpans = spannable.getSpans(start, end, EmoticonSpan.class);
        for (int i = 0; i < emoticonSpans.length; i++) {
            spannable.removeSpan(emoticonSpans[i]);
        }
    }

    public static void emoticonDisplay(Context context, Spannable spannable, String emojiFilePath, int emoticonSize, int start,
                                       int end) {
        Drawable drawable = getDrawableFromAssets(context, emojiFilePath);
        // A drawable that cannot be loaded leaves the text unchanged.
        if (drawable != null) {
            int width;
            // A fixed size is square, e.g. emoticonSize 48 gives width 48. WRAP_DRAWABLE takes
            // both values from the drawable.
            if (emoticonSize == WRAP_DRAWABLE) {
                emoticonSize = drawable.getIntrinsicHeight();
                width = drawable.getIntrinsicWidth();
            } else {
                width = emoticonSize;
            }
            drawable.setBounds(0, 0, emoticonSize, width);

            EmojiSpan emoticonSpan = new EmojiSpan(drawable);
            // With INCLUSIVE_EXCLUSIVE, text inserted right at start joins the span, while text
            // inserted at end stays outside it.
            spannable.setSpan(emoticonSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }
}
