package valmevik.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The message the dynamic-wallpaper pages send to the helper app's wallpaper service: its type, the
 * volume (0-1, or -1 to leave it), the double-tap mode (0 leave, 1 on, 2 off) and whether it comes from
 * the preview page (which starts the wallpaper) rather than the settings.
 */
public class DynamicTransBean implements Parcelable {

    private final int type;
    private final float volume;
    private final int doubleClickMode;
    private final boolean fromPreview;

    public DynamicTransBean(int type, float volume, int doubleClickMode, boolean fromPreview) {
        this.type = type;
        this.volume = volume;
        this.doubleClickMode = doubleClickMode;
        this.fromPreview = fromPreview;
    }

    protected DynamicTransBean(Parcel in) {
        type = in.readInt();
        volume = in.readFloat();
        doubleClickMode = in.readInt();
        fromPreview = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeFloat(volume);
        dest.writeInt(doubleClickMode);
        dest.writeByte((byte) (fromPreview ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DynamicTransBean> CREATOR = new Creator<DynamicTransBean>() {
        @Override
        public DynamicTransBean createFromParcel(Parcel in) {
            return new DynamicTransBean(in);
        }

        @Override
        public DynamicTransBean[] newArray(int size) {
            return new DynamicTransBean[size];
        }
    };
}
