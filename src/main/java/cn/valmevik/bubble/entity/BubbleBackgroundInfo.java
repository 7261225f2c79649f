/*
 * Holds one bubble background option: an int color, an optional displayColor string, and the
 * needVip and choosed flags. All fields can be changed through setters, and the class is
 * Serializable.
 */
package cn.valmevik.bubble.entity;

import java.io.Serializable;

public class BubbleBackgroundInfo implements Serializable {
    private int color;
    private boolean needVip;
    private boolean choosed;
    private String displayColor;

    /**
     * This constructor leaves displayColor null, so a reader of getDisplayColor must handle null.
     */
    public BubbleBackgroundInfo(int color, boolean needVip, boolean choosed) {
        this.color = color;
        this.needVip = needVip;
        this.choosed = choosed;
    }

    public BubbleBackgroundInfo(int color, String displayColor, boolean needVip, boolean choosed) {
        this.color = color;
        this.displayColor = displayColor;
        this.needVip = needVip;
        this.choosed = choosed;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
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

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public String getDisplayColor() {
        return displayColor;
    }

    public void setDisplayColor(String displayColor) {
        this.displayColor = displayColor;
    }
}
