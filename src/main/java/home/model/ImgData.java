/*
 * Holds one image's path and id and travels as a Parcelable. writeToParcel writes the path string
 * and then the id, and the protected Parcel constructor reads them back in that same order.
 * getImage_path turns a null path into "".
 */
package home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImgData implements Parcelable {

    private String image_path;
    private int id;

    public String getImage_path() {
        return image_path == null ? "" : image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image_path);
        dest.writeInt(this.id);
    }

    /**
     * Must read the string before the int to mirror writeToParcel, or the id and path slots would
     * be misread.
     */
    protected ImgData(Parcel in) {
        this.image_path = in.readString();
        this.id = in.readInt();
    }

    public static final Creator<ImgData> CREATOR = new Creator<ImgData>() {
        @Override
        public ImgData createFromParcel(Parcel source) {
            return new ImgData(source);
        }

        @Override
        public ImgData[] newArray(int size) {
            return new ImgData[size];
        }
    };
}
