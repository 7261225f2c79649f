package home508.bean;

/**
 * One picture tile of the older home page: image_url holds a drawable resource id (as text);
 * type tells a GIF.
 */
public class PelleTiaV5Bean {

    private String image_url;
    private boolean type;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
