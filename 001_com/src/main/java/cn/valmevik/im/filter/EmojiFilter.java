package cn.valmevik.im.filter;

import android.text.Spannable;
import android.widget.EditText;

import cn.valmevik.im.utils.keyboard.interfaces.EmoticonFilter;
import cn.valmevik.im.utils.keyboard.utils.KeyboardUtils;

import com.sj.emoji.b_2;
import com.sj.emoji.e;

import java.util.regex.Matcher;

public class EmojiFilter extends EmoticonFilter {
    private int emojiSize = -1;

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (emojiSize == -1) {
            emojiSize = KeyboardUtils.getEmojiSize(editText);
        }
        Spannable spannable = editText.getText();
        clearSpan(spannable, start, text.toString().length());
        Matcher   urlMatcher = b_2.a(text.toString().substring(start, text.toString().length()));
        if (null != urlMatcher) {
            while (urlMatcher.find()) {
                int codeNum = Character.codePointAt(urlMatcher.group(), 0);
                String code = Integer.toHexString(codeNum);
                b_2.a(editText.getContext(), editText.getText(), code,
                                    emojiSize, start + urlMatcher.start(), start + urlMatcher.end());
            }
        }
    }

    private void clearSpan(Spannable spannable, int start, int end) {
        if (start == end) return;
        e[] emoticonSpans = spannable.getSpans(start, end, e.class);
        for (int i = 0; i < emoticonSpans.length; i++) {
            spannable.removeSpan(emoticonSpans[i]);
        }
    }
}
