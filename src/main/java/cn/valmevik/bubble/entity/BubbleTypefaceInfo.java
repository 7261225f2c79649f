/*
 * Serializable record of one typeface option, stored by name, with a needVip flag and a choosed
 * flag. All three values come from the constructor and can be replaced later through setters.
 */
package cn.valmevik.bubble.entity;

import java.io.Serializable;

public class BubbleTypefaceInfo implements Serializable {
    private String name;
    private boolean needVip;
    private boolean choosed;

    public BubbleTypefaceInfo(String name, boolean needVip, boolean choosed) {
        this.name = name;
        this.needVip = needVip;
        this.choosed = choosed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNeedVip() {
        return needVip;
    }

    public void setNeedVip(boolean needVip) {
        this.needVip = needVip;
    }

    public boolean isChoosed() {
        return choosed;
    }

    /**
     * This changes only this instance, so any single-selection rule across several typefaces has
     * to be kept by the caller.
     */
    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

}
