package find.bean;

import java.io.Serializable;

/**
 * A link attached to a post: title, picture and address.
 */
public class LinkBean implements Serializable {

    private String channel_id;
    private String link_title;
    private String link_image;
    private String link_url;

    public LinkBean() {
    }

    /** A link the user brings in: the platform it comes from ("0" for none), its address, picture and title. */
    public LinkBean(String channel_id, String link_url, String link_image, String link_title) {
        this.channel_id = channel_id;
        this.link_url = link_url;
        this.link_image = link_image;
        this.link_title = link_title;
    }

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
