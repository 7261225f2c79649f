/*
 * Pairs a drawable resource id with a needVip flag. Both are set by the constructor and can be
 * changed later, and the class is Serializable.
 */
package cn.valmevik.bubble.entity;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class BubbleStateInfo implements Serializable {
    /**
     * resId must hold a drawable resource id, which the annotation lets lint check.
     */
    @DrawableRes
    private int resId;
    private boolean needVip;

    public BubbleStateInfo(int resId, boolean needVip) {
        this.resId = resId;
        this.needVip = needVip;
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

}
