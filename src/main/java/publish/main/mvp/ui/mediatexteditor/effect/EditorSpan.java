package publish.main.mvp.ui.mediatexteditor.effect;

/**
 * One style of the article editor (MediaEditText.FIRST_STYLE or SECOND_STYLE) together with the span
 * that draws it in the text.
 */
public class EditorSpan<T> {
    private final int style;
    private final T span;

    public EditorSpan(int style, T span) {
        this.style = style;
        this.span = span;
    }

    public int getStyle() {
        return style;
    }

    public T getSpan() {
        return span;
    }
}
