package publish.main.util;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a paragraph of the editor as html: the characters that html reserves are escaped, line breaks
 * become <br>, and each styled run is wrapped in the tag its span stands for (TypeHandlerLookup).
 */
public class HtmlEscaper {

    private final TypeHandlerLookup lookup;

    public HtmlEscaper(TypeHandlerLookup lookup) {
        this.lookup = lookup;
    }

    public String escape(CharSequence text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (!(text instanceof Spanned)) {
            escapeChars(text, 0, text.length(), out);
            return out.toString();
        }
        Spanned spanned = (Spanned) text;
        int end = spanned.length();
        for (int i = 0; i < end; ) {
            int next = spanned.nextSpanTransition(i, end, Object.class);
            List<String> tags = new ArrayList<>();
            for (Object span : spanned.getSpans(i, next, Object.class)) {
                // a span that only touches this run (ends where it starts) does not style it
                if (spanned.getSpanStart(span) > i || spanned.getSpanEnd(span) < next) {
                    continue;
                }
                String tag = lookup.tagFor(span);
                if (tag != null && !tags.contains(tag)) {
                    tags.add(tag);
                }
            }
            for (String tag : tags) {
                out.append('<').append(tag).append('>');
            }
            escapeChars(text, i, next, out);
            for (int t = tags.size() - 1; t >= 0; t--) {
                out.append("</").append(tags.get(t)).append('>');
            }
            i = next;
        }
        return out.toString();
    }

    private static void escapeChars(CharSequence text, int start, int end, StringBuilder out) {
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '&':
                    out.append("&amp;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                case '\n':
                    out.append("<br>");
                    break;
                default:
                    out.append(c);
            }
        }
    }
}
