/*
 * Holds one countdown template record: an id, remote image and icon addresses, an is_vip value, a
 * timer id, three font strings, and a local background resource name and icon resource id. It is
 * plain get/set storage, with no checks and no link between fields.
 */
package cn.valmevik.downtimer.v2.entity;

public class DeskDownTimeTemplate {

    public static final String TAG = "DeskDownTimeTemplate";

    private int id;

    private String url;

    private String icon_url;

    private int is_vip;

    private int timer_id;

    private String font_1;

    private String font_2;

    private String font_3;


    private String bgResName;

    private int iconResId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Like every String getter here, a null field comes back as "", so callers can read unset text
     * without null checks, while the setter still stores null as given.
     */
    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon_url() {
        return icon_url == null ? "" : icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    /**
     * int fields get no such mapping: an unset id, is_vip, timer_id or iconResId reads as 0, the
     * Java default.
     */
    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getTimer_id() {
        return timer_id;
    }

    public void setTimer_id(int timer_id) {
        this.timer_id = timer_id;
    }

    public String getFont_1() {
        return font_1 == null ? "" : font_1;
    }

    public void setFont_1(String font_1) {
        this.font_1 = font_1;
    }

    public String getFont_2() {
        return font_2 == null ? "" : font_2;
    }

    public void setFont_2(String font_2) {
        this.font_2 = font_2;
    }

    public String getFont_3() {
        return font_3 == null ? "" : font_3;
    }

    public void setFont_3(String font_3) {
        this.font_3 = font_3;
    }

    public String getBgResName() {
        return bgResName == null ? "" : bgResName;
    }

    public void setBgResName(String bgResName) {
        this.bgResName = bgResName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
