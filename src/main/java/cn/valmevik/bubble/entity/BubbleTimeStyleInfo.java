/*
 * Describes one time-style choice: a drawable resource id, a needVip flag and an is24Hour flag,
 * all set by the constructor and changeable through setters. Unlike the other info holders here,
 * it does not implement Serializable.
 */
package cn.valmevik.bubble.entity;

import androidx.annotation.DrawableRes;

public class BubbleTimeStyleInfo {
    @DrawableRes
    private int resId;
    private boolean needVip;
    private boolean is24Hour;

    public BubbleTimeStyleInfo(int resId, boolean needVip, boolean is24Hour) {
        this.resId = resId;
        this.needVip = needVip;
        this.is24Hour = is24Hour;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public boolean isNeedVip() {
        return needVip;
    }

    public void setNeedVip(boolean needVip) {
        this.needVip = needVip;
    }

    /**
     * The getter keeps the field's own is-prefix, which gives the name isIs24Hour.
     */
    public boolean isIs24Hour() {
        return is24Hour;
    }

    public void setIs24Hour(boolean is24Hour) {
        this.is24Hour = is24Hour;
    }
}
