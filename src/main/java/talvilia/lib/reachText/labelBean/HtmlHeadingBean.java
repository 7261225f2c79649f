package talvilia.lib.reachText.labelBean;

/**
 * A heading block: its text.
 */
public class HtmlHeadingBean extends HtmlItemBean {

    private final String text;

    public HtmlHeadingBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
