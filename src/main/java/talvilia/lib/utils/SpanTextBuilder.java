package talvilia.lib.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece: each piece (the first one, then each append) takes the colour, size, bold and
 * click styles set after it, up to the next append; create (or build) returns the whole text.
 */
public class SpanTextBuilder {

    /** The colour that setHighlight gives a piece (the app's pink highlight). */
    private static final int HIGHLIGHT = Color.parseColor("#FF7685");

    public static Builder from(CharSequence text) { return new Builder(text); }
    public static Builder create(CharSequence text) { return from(text); }
    public static Builder with(CharSequence text) { return from(text); }
    public static Builder of(CharSequence text) { return from(text); }
    public static Builder getBuilder(CharSequence text) { return from(text); }
    public static Builder begin(CharSequence text) { return from(text); }

    public static class Builder {
        private final SpannableStringBuilder out = new SpannableStringBuilder();
        private CharSequence text;
        private int color;
        private boolean hasColor;
        private int size = -1;
        private boolean sizeDp;
        private boolean bold;
        private ClickableSpan click;

        Builder(CharSequence text) {
            this.text = text == null ? "" : text;
        }

        private void flush() {
            int start = out.length();
            out.append(text);
            int end = out.length();
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (click != null) out.setSpan(click, start, end, flag);
            if (hasColor) out.setSpan(new ForegroundColorSpan(color), start, end, flag);
            if (size >= 0) out.setSpan(new AbsoluteSizeSpan(size, sizeDp), start, end, flag);
            if (bold) out.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
            text = "";
            hasColor = false;
            size = -1;
            bold = false;
            click = null;
        }

        public Builder append(CharSequence next) {
            flush();
            text = next == null ? "" : next;
            return this;
        }

        public Builder appendLine() { return append("\n"); }

        public Builder setForegroundColor(int color) {
            this.color = color;
            hasColor = true;
            return this;
        }

        public Builder color(int color) { return setForegroundColor(color); }

        public Builder setHighlight() { return setForegroundColor(HIGHLIGHT); }

        /** size in dp when isDp, else in px. */
        public Builder setFontSize(int size, boolean isDp) {
            this.size = size;
            this.sizeDp = isDp;
            return this;
        }

        public Builder setTextSize(int size, boolean isDp) { return setFontSize(size, isDp); }
        public Builder textSize(int size, boolean isDp) { return setFontSize(size, isDp); }
        public Builder size(int size, boolean isDp) { return setFontSize(size, isDp); }

        public Builder setBold() {
            bold = true;
            return this;
        }

        public Builder bold() { return setBold(); }

        /** The piece reacts to taps; the TextView needs a LinkMovementMethod. */
        public Builder setClickSpan(ClickableSpan span) {
            click = span;
            return this;
        }

        public SpannableStringBuilder create() {
            flush();
            return out;
        }

        public SpannableStringBuilder build() { return create(); }
    }
}
