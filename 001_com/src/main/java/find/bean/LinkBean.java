package find.bean;

import java.io.Serializable;

/**
 * A link attached to a post: title, picture and address.
 */
public class LinkBean implements Serializable {

    private String link_title;
    private String link_image;
    private String link_url;

    public String getLink_title() {
        return link_title;
    }

    public String getLink_image() {
        return link_image;
    }

    public String getLink_url() {
        return link_url;
    }
}
