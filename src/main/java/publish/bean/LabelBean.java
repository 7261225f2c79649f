package publish.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A main label (circle label) a post is published under: id, name and its colour.
 */
public class LabelBean implements Parcelable {

    private int id;
    private String name;
    private String color;

    protected LabelBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        color = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LabelBean> CREATOR = new Creator<LabelBean>() {
        @Override
        public LabelBean createFromParcel(Parcel in) {
            return new LabelBean(in);
        }

        @Override
        public LabelBean[] newArray(int size) {
            return new LabelBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
