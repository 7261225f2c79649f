package publish.main.mvp.ui.mediatexteditor.effect;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * A paragraph of the article editor. Two styles can be switched on: FIRST_STYLE (bold) and SECOND_STYLE
 * (strike-through). Switching a style applies it to the selected text, or, with no selection, to the text
 * typed from the cursor on; switching it off removes it the same way.
 */
public class MediaEditText extends AppCompatEditText {

    public static final int FIRST_STYLE = 1;
    public static final int SECOND_STYLE = 2;

    /** Told whenever the edit text's line count grows (see LineFeedWatcher). */
    public interface LineFeedListener {
        void onLineFeed();
    }

    /** Told when the cursor or selection moves, with the styles that apply there. */
    public interface SelectionChangeListener {
        void onSelectionChanged(int selStart, int selEnd, List<EditorSpan<?>> styleTags);
    }

    private boolean firstStyle;
    private boolean secondStyle;
    private SelectionChangeListener selectionChangeListener;

    public MediaEditText(Context context) {
        super(context);
        init();
    }

    public MediaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // typed (inserted) text takes the styles that are switched on
                if (count > 0 && start + count <= s.length()) {
                    if (firstStyle) {
                        s.setSpan(newSpan(FIRST_STYLE), start, start + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (secondStyle) {
                        s.setSpan(newSpan(SECOND_STYLE), start, start + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                count = 0;
            }
        });
    }

    private static Object newSpan(int style) {
        return style == FIRST_STYLE ? new StyleSpan(Typeface.BOLD) : new StrikethroughSpan();
    }

    private static boolean isSpanOf(Object span, int style) {
        if (style == FIRST_STYLE) {
            return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.BOLD;
        }
        return span instanceof StrikethroughSpan;
    }

    /** Whether the style is switched on for typing, or covers the selection (or the character before the cursor). */
    public boolean hasStyle(int style) {
        if (style == FIRST_STYLE ? firstStyle : secondStyle) {
            return true;
        }
        return !spansAt(getSelectionStart(), getSelectionEnd(), style).isEmpty();
    }

    /** Switches the style on or off for the selection, or, with none, for the text typed next. */
    public void setStyle(int style, boolean set) {
        if (style == FIRST_STYLE) {
            firstStyle = set;
        } else if (style == SECOND_STYLE) {
            secondStyle = set;
        } else {
            return;
        }
        Editable text = getText();
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (text == null || start < 0 || start == end) {
            return;
        }
        if (start > end) {
            int t = start;
            start = end;
            end = t;
        }
        for (Object span : spansAt(start, end, style)) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.removeSpan(span);
            // the parts of the span outside the selection keep the style
            if (spanStart < start) {
                text.setSpan(newSpan(style), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                text.setSpan(newSpan(style), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (set) {
            text.setSpan(newSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private List<Object> spansAt(int start, int end, int style) {
        List<Object> found = new ArrayList<>();
        Editable text = getText();
        if (text == null || start < 0) {
            return found;
        }
        if (start == end && start > 0) {
            start--;
        }
        for (Object span : text.getSpans(Math.min(start, end), Math.max(start, end), Object.class)) {
            if (isSpanOf(span, style)) {
                found.add(span);
            }
        }
        return found;
    }

    public void setOnSelectionChangedListener(SelectionChangeListener listener) {
        selectionChangeListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selectionChangeListener == null) {
            return;
        }
        List<EditorSpan<?>> tags = new ArrayList<>();
        for (int style : new int[]{FIRST_STYLE, SECOND_STYLE}) {
            for (Object span : spansAt(selStart, selEnd, style)) {
                tags.add(new EditorSpan<>(style, span));
            }
        }
        selectionChangeListener.onSelectionChanged(selStart, selEnd, tags);
    }
}
