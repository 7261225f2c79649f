/*
 * Holds the settings of one countdown widget: title, target time, text and background styling,
 * size, style, enabled flag, creation time, bound widget id, sort order and remark. These settings
 * travel between Android components as a Parcelable. Instances come from the no-argument
 * constructor plus setters, or from CREATOR, which rebuilds them through the Parcel constructor
 * from what writeToParcel wrote. The two Parcel methods must keep the same field order and types,
 * because a Parcel stores values without names.
 */
package com.valmevik.weidgtdowntimer.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WidgetDowntimeEntity implements Parcelable {

    /**
     * 标题
     */
    private  String  title;
    /**
     * 目标时间
     */
    private long  targetTime;
    /**
     * 字体大小
     */
    private float textSize;
    /**
     * 透明度
     */
    private float alpha;
    /**
     * 背景色
     */
    private String  bgColor;

    /**
     * 文字色
     */
    private String textColor;

    /**
     * 字体
     */
    private String fontPath;

    /**
     * 图标路径
     */
    private String imagePath;

    /**
     * 背景图路径
     */
    private String  bgImage;

    /**
     *宽度
     */
    private int width;
    /**
     * 高度
     */
    private int height;

    /**
     * 小部件样式
     */
    private  int style;

    /**
     * 是否启用
     */
    private boolean enabled = true;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 该倒计时对应的小部件id
     */
    private int widgetId;

    /**
     * 排序
     */
    private int sortOrder;
    /**
     * 备注
     */
    private String remark;

    /**
     * Leaves every field at its default except enabled, which starts true.
     */
    public WidgetDowntimeEntity() {
    }

    /**
     * Reads the seventeen fields back in exactly the order writeToParcel writes them. Adding,
     * removing or reordering a field on one side only shifts every later read.
     */
    protected WidgetDowntimeEntity(Parcel in) {
        title = in.readString();
        targetTime = in.readLong();
        textSize = in.readFloat();
        alpha = in.readFloat();
        bgColor = in.readString();
        textColor = in.readString();
        fontPath = in.readString();
        imagePath = in.readString();
        bgImage = in.readString();
        width = in.readInt();
        height = in.readInt();
        style=in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
        enabled = in.readByte() != 0;
        createTime = in.readLong();
        widgetId = in.readInt();
        sortOrder = in.readInt();
        // A remark written as null comes back as null; getRemark hides that from callers.
        remark = in.readString();
    }

    /**
     * Android uses this field to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<WidgetDowntimeEntity> CREATOR = new Creator<WidgetDowntimeEntity>() {
        @Override
        public WidgetDowntimeEntity createFromParcel(Parcel in) {
            return new WidgetDowntimeEntity(in);
        }

        @Override
        public WidgetDowntimeEntity[] newArray(int size) {
            return new WidgetDowntimeEntity[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTargetTime() {
        return targetTime;
    }

    public void setTargetTime(long targetTime) {
        this.targetTime = targetTime;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getFontPath() {
        return fontPath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getRemark() {
        // Never returns null: a missing remark reads as an empty string, while the other string
        // getters return their fields unchanged.
        return remark == null?"":remark;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeLong(targetTime);
        dest.writeFloat(textSize);
        dest.writeFloat(alpha);
        dest.writeString(bgColor);
        dest.writeString(textColor);
        dest.writeString(fontPath);
        dest.writeString(imagePath);
        dest.writeString(bgImage);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(style);
        // Booleans are stored as one byte, 1 for true and 0 for false, because the Parcel
        // constructor compares that byte against zero.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeLong(createTime);
        dest.writeInt(widgetId);
        dest.writeInt(sortOrder);
        dest.writeString(remark);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }
}
