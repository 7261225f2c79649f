/*
 * Serializable definition of one pendant, either headwear or an arrow. It holds a drawable
 * resource id, which side of the card it sits on, whether it needs VIP, and whether it is
 * preselected. The class has only a constructor and getters and setters.
 */
package cn.valmevik.cardbg.bean;

import java.io.Serializable;

/**
 * 功能：头饰、箭头定义
 */
public class PendantInfo implements Serializable {
    /**
     * 头饰、箭头的资源id
     */
    private int pendantResId;
    /**
     * 是否在卡片左边
     */
    private boolean isLeft;
    /**
     * 是否需要vip才能使用
     */
    private boolean needVip;
    /**
     * 是否默认选中某个头饰或箭头
     */
    private boolean choosed;

    /**
     * Every field is set here, and the four arguments follow the field order.
     */
    public PendantInfo(int pendantResId, boolean isLeft, boolean needVip, boolean choosed) {
        this.pendantResId = pendantResId;
        this.isLeft = isLeft;
        this.needVip = needVip;
        this.choosed = choosed;
    }

    public int getPendantResId() {
        return pendantResId;
    }

    public void setPendantResId(int pendantResId) {
        this.pendantResId = pendantResId;
    }

    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean left) {
        isLeft = left;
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
}
