package cn.valmevik.bubble.ui.v2.entity;

import java.io.Serializable;

/**
 * A typeface choice: its name ("default" for the system one), preview image and whether it needs VIP.
 */
public class TextTypefaceInfo implements Serializable {
    private String typefaceName;
    private int typefaceResId;
    private boolean needVip;

    public String getTypefaceName() {
        return typefaceName;
    }

    public void setTypefaceName(String typefaceName) {
        this.typefaceName = typefaceName;
    }

    public int getTypefaceResId() {
        return typefaceResId;
    }

    public void setTypefaceResId(int typefaceResId) {
        this.typefaceResId = typefaceResId;
    }

    public boolean isNeedVip() {
        return needVip;
    }

    public void setNeedVip(boolean needVip) {
        this.needVip = needVip;
    }
}
