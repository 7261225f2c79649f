package cn.valmevik.bubble.entity;

import java.io.Serializable;

/**
 * A bubble-picture background: image URL or a built-in drawable, whether it is for VIPs (1) and whether it is the chosen one.
 */
public class BackgroundInfo implements Serializable {
    private String url;
    private String color;
    private int iconResId;
    private int is_vip;
    private boolean choosed;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
