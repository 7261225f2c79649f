/*
 * Serializable value object describing one card background template: its background resource and
 * title, background and font colour beans, a font name, and arrow and headwear resource ids. It
 * holds no logic beyond the constructor and getters and setters, so a whole template can be passed
 * as one object, for example through an Intent extra.
 */
package cn.valmevik.cardbg.bean;

import java.io.Serializable;

public class CardBgTemplateBean implements Serializable {
    /**
     * 背景模板的资源id
     */
    private int templateResId;
    /**
     * 标题
     */
    private String title;
    /**
     * 背景色
     */
    private BgColorBean bgColor;
    /**
     * 字体颜色
     */
    private FontColorBean fontColor;

    /**
     * 箭头
     */
    private int arrowsResId;
    /**
     * 头饰
     */
    private int hatResId;

    /**
     * Name of the font used by this template; unlike the other fields it has no doc comment, and
     * the class does not check it.
     */
    private String fontName;


    /**
     * The parameter order differs from the field order: fontName comes before arrowsResId and
     * hatResId, so callers must pass the two resource ids last.
     */
    public CardBgTemplateBean(int templateResId, String title,
                              BgColorBean bgColor, FontColorBean fontColor, String fontName, int arrowsResId, int hatResId) {
        this.templateResId = templateResId;
        this.title = title;
        this.bgColor = bgColor;
        this.fontColor = fontColor;
        this.fontName = fontName;
        this.arrowsResId = arrowsResId;
        this.hatResId = hatResId;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getTemplateResId() {
        return templateResId;
    }

    public void setTemplateResId(int templateResId) {
        this.templateResId = templateResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BgColorBean getBgColor() {
        return bgColor;
    }

    public void setBgColor(BgColorBean bgColor) {
        this.bgColor = bgColor;
    }

    public FontColorBean getFontColor() {
        return fontColor;
    }

    public void setFontColor(FontColorBean fontColor) {
        this.fontColor = fontColor;
    }

    public int getArrowsResId() {
        return arrowsResId;
    }

    public void setArrowsResId(int arrowsResId) {
        this.arrowsResId = arrowsResId;
    }

    public int getHatResId() {
        return hatResId;
    }

    public void setHatResId(int hatResId) {
        this.hatResId = hatResId;
    }
}
