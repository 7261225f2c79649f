package valmevik.bean;

/**
 * One web game of the game centre (GameCenterData.htmlData): its name and the page it opens.
 */
public class HtmlDataBean {
    private String name;
    private String link;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
