/*
 * Carries a type, a theme id, a preview image string and a nested LoversFullLayoutDataInfo between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor mirror each other
 * field by field. The public no-argument constructor lets callers build an instance and fill it
 * with setters.
 */
package find.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FullLayoutImageSaveInfo implements Parcelable {
    private int type;
    private int themeId;
    private String preImg;
    private LoversFullLayoutDataInfo dataInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public String getPreImg() {
        return preImg;
    }

    public void setPreImg(String preImg) {
        this.preImg = preImg;
    }

    public LoversFullLayoutDataInfo getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(LoversFullLayoutDataInfo dataInfo) {
        this.dataInfo = dataInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.themeId);
        dest.writeString(this.preImg);
        // writeParcelable records the nested object's class name with its data, and a null
        // dataInfo is written as a marker that reads back as null.
        dest.writeParcelable(this.dataInfo, flags);
    }

    public FullLayoutImageSaveInfo() {
    }

    protected FullLayoutImageSaveInfo(Parcel in) {
        this.type = in.readInt();
        this.themeId = in.readInt();
        this.preImg = in.readString();
        // Read last, matching the write order, with the nested class's own loader so the recorded
        // class name can be resolved.
        this.dataInfo = in.readParcelable(LoversFullLayoutDataInfo.class.getClassLoader());
    }

    public static final Creator<FullLayoutImageSaveInfo> CREATOR = new Creator<FullLayoutImageSaveInfo>() {
        @Override
        public FullLayoutImageSaveInfo createFromParcel(Parcel source) {
            return new FullLayoutImageSaveInfo(source);
        }

        @Override
        public FullLayoutImageSaveInfo[] newArray(int size) {
            return new FullLayoutImageSaveInfo[size];
        }
    };
}
