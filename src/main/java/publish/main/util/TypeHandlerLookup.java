package publish.main.util;

import android.graphics.Typeface;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

/**
 * Tells which html tag a span of the editor's text stands for (bold, italic, underline, strike-through);
 * null for a span that has no tag.
 */
public class TypeHandlerLookup {

    public String tagFor(Object span) {
        if (span instanceof StyleSpan) {
            switch (((StyleSpan) span).getStyle()) {
                case Typeface.BOLD:
                    return "b";
                case Typeface.ITALIC:
                    return "i";
                default:
                    return null;
            }
        }
        if (span instanceof StrikethroughSpan) {
            return "strike";
        }
        if (span instanceof UnderlineSpan) {
            return "u";
        }
        return null;
    }
}
