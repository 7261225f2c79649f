package cn.valmevik.bubble.ui.v2.entity;

import java.io.Serializable;

/**
 * A text colour swatch: its image and whether it is for VIPs (non-zero).
 */
public class TextColorInfo implements Serializable {
    private String img;
    private int isvip;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }
}
