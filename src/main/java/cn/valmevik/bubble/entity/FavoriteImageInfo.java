package cn.valmevik.bubble.entity;

import java.io.Serializable;

/**
 * A favourite image of the user: its path on the image host.
 */
public class FavoriteImageInfo implements Serializable {
    private String image_path;

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }
}
