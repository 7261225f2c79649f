package cn.valmevik.bubble.ui.v2.entity;

/** A bubble text style made of a text colour and a shadow (its blur radius, offset and colour), as its JSON gives it. */
public class TextShadowStyleInfo implements java.io.Serializable {

    private String textColor;

    private String shadowColor;

    private float radius;

    private float offX;

    private float offY;

    public String getTextColor() {
        return textColor;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public float getRadius() {
        return radius;
    }

    public float getOffX() {
        return offX;
    }

    public float getOffY() {
        return offY;
    }
}
