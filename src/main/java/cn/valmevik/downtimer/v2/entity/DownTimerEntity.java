package cn.valmevik.downtimer.v2.entity;

/**
 * One desktop timer: its template, title and target time, text sizes, typeface and colours, the three fonts and divider of the multi-font templates.
 */
public class DownTimerEntity implements java.io.Serializable {

    private int timerTemplateId;
    private String titleContent;
    private long time;
    private float titleTextSize;
    private float timeTextSize;
    private String textTypeface;
    private int typeFacePosition;
    private String textColor;
    private String textShaderColor;
    private String bgColor;
    private int colorType;
    private int colorPosition;
    private String font1;
    private String font2;
    private String font3;
    private String dividerResName;

    public int getTimerTemplateId() {
        return timerTemplateId;
    }

    public void setTimerTemplateId(int timerTemplateId) {
        this.timerTemplateId = timerTemplateId;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getTitleTextSize() {
        return titleTextSize;
    }

    public void setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public float getTimeTextSize() {
        return timeTextSize;
    }

    public void setTimeTextSize(float timeTextSize) {
        this.timeTextSize = timeTextSize;
    }

    public String getTextTypeface() {
        return textTypeface;
    }

    public void setTextTypeface(String textTypeface) {
        this.textTypeface = textTypeface;
    }

    public int getTypeFacePosition() {
        return typeFacePosition;
    }

    public void setTypeFacePosition(int typeFacePosition) {
        this.typeFacePosition = typeFacePosition;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextShaderColor() {
        return textShaderColor;
    }

    public void setTextShaderColor(String textShaderColor) {
        this.textShaderColor = textShaderColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public int getColorPosition() {
        return colorPosition;
    }

    public void setColorPosition(int colorPosition) {
        this.colorPosition = colorPosition;
    }

    public String getFont1() {
        return font1;
    }

    public void setFont1(String font1) {
        this.font1 = font1;
    }

    public String getFont2() {
        return font2;
    }

    public void setFont2(String font2) {
        this.font2 = font2;
    }

    public String getFont3() {
        return font3;
    }

    public void setFont3(String font3) {
        this.font3 = font3;
    }

    public String getDividerResName() {
        return dividerResName;
    }

    public void setDividerResName(String dividerResName) {
        this.dividerResName = dividerResName;
    }
}
