package talvilia.lib.reachText.labelBean;

/**
 * A paragraph block: its text with its inline markup.
 */
public class HtmlParagraphBean extends HtmlItemBean {

    private final CharSequence text;

    public HtmlParagraphBean(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
