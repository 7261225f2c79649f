package valmevik.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One game of the game centre (GameCenterData.oriData): cover, video, icon, ratings, description,
 * screenshots and download link. Parcelable, as the detail page receives it in an intent.
 */
public class OriDataBean implements Parcelable {
    private String name;
    private String icon;
    private String face_img;
    private String face_video;
    private float play_index;
    private float screen_index;
    private String desc;
    private String link;
    private List<String> images;

    public OriDataBean() {
    }

    protected OriDataBean(Parcel in) {
        name = in.readString();
        icon = in.readString();
        face_img = in.readString();
        face_video = in.readString();
        play_index = in.readFloat();
        screen_index = in.readFloat();
        desc = in.readString();
        link = in.readString();
        images = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(face_img);
        dest.writeString(face_video);
        dest.writeFloat(play_index);
        dest.writeFloat(screen_index);
        dest.writeString(desc);
        dest.writeString(link);
        dest.writeStringList(images);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OriDataBean> CREATOR = new Creator<OriDataBean>() {
        @Override
        public OriDataBean createFromParcel(Parcel in) {
            return new OriDataBean(in);
        }

        @Override
        public OriDataBean[] newArray(int size) {
            return new OriDataBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getFace_img() {
        return face_img;
    }

    public String getFace_video() {
        return face_video;
    }

    public float getPlay_index() {
        return play_index;
    }

    public float getScreen_index() {
        return screen_index;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public List<String> getImages() {
        return images;
    }
}
