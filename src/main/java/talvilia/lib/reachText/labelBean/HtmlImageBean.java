package talvilia.lib.reachText.labelBean;

/**
 * An image block: the image's address.
 */
public class HtmlImageBean extends HtmlItemBean {

    private final String url;

    public HtmlImageBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
