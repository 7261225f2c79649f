/*
 * Holds a level value and an image string that can travel by Parcel or by Java serialization.
 * writeToParcel writes value and then img, and the Parcel constructor reads them back in that same
 * order, so both sides must change together.
 */
package find.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LevelBean implements Parcelable, Serializable {
    private int value;
    private String img;

    public LevelBean() {
    }

    protected LevelBean(Parcel parcel) {
        value = parcel.readInt();
        img = parcel.readString();
    }

    public static final Creator<LevelBean> CREATOR = new Creator<LevelBean>() {
        @Override
        public LevelBean createFromParcel(Parcel in) {
            return new LevelBean(in);
        }

        @Override
        public LevelBean[] newArray(int size) {
            return new LevelBean[size];
        }
    };

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Returns an empty string instead of null, so callers can use the result directly even when
     * img was never set.
     */
    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(value);
        parcel.writeString(img);
    }
}
