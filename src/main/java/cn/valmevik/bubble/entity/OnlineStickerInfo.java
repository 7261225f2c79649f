package cn.valmevik.bubble.entity;

import java.io.Serializable;

/**
 * A sticker of an online sticker group: its image path on the sticker host.
 */
public class OnlineStickerInfo implements Serializable {
    private String img_path;

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }
}
