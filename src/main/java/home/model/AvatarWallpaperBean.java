/*
 * Carries one avatar or wallpaper item: ids, title and author strings, several integer fields, a
 * list of ImgData images, search words and a label. It moves between Android components as a
 * Parcelable. The only constructor takes a Parcel and reads fields in the exact order
 * writeToParcel writes them. CREATOR rebuilds instances through that constructor. The string
 * getters turn null into "" and getImages turns null into an empty list. The newtime field is
 * reachable through two getter/setter pairs that read and write the same value.
 */
package home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AvatarWallpaperBean implements Parcelable {
    /**
     * Android looks up this static CREATOR to unparcel the class. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<AvatarWallpaperBean> CREATOR = new Parcelable.Creator<AvatarWallpaperBean>() {
        @Override
        public AvatarWallpaperBean createFromParcel(Parcel source) {
            return new AvatarWallpaperBean(source);
        }

        @Override
        public AvatarWallpaperBean[] newArray(int size) {
            return new AvatarWallpaperBean[size];
        }
    };
    private int id;
    private int lable_id;
    private String origin_tit;
    private String origin_author;
    private int type;
    private int create_time;
    private int down_num;
    private int orig_type;
    private int time;
    private List<ImgData> images;
    private int newtime;
    private String search_words;
    private String label;

    /**
     * The reads must match writeToParcel slot for slot. Parcel values carry no names, so swapping
     * or inserting a field on one side only shifts every later value into the wrong field.
     */
    protected AvatarWallpaperBean(Parcel in) {
        this.id = in.readInt();
        this.lable_id = in.readInt();
        this.origin_tit = in.readString();
        this.origin_author = in.readString();
        this.type = in.readInt();
        this.create_time = in.readInt();
        this.down_num = in.readInt();
        this.orig_type = in.readInt();
        this.time = in.readInt();
        // newtime is read before images here, not in declaration order, because writeToParcel
        // writes it in that position.
        this.newtime = in.readInt();
        // Each image is rebuilt with ImgData.CREATOR, so this also depends on ImgData's own
        // read/write order. A null list written by writeTypedList comes back as null, not as an
        // empty list.
        this.images = in.createTypedArrayList(ImgData.CREATOR);
        this.search_words = in.readString();
        this.label = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLable_id() {
        return lable_id;
    }

    public void setLable_id(int lable_id) {
        this.lable_id = lable_id;
    }

    public String getOrigin_tit() {
        return origin_tit == null ? "" : origin_tit;
    }

    public void setOrigin_tit(String origin_tit) {
        this.origin_tit = origin_tit;
    }

    public String getOrigin_author() {
        return origin_author == null ? "" : origin_author;
    }

    public void setOrigin_author(String origin_author) {
        this.origin_author = origin_author;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getDown_num() {
        return down_num;
    }

    public void setDown_num(int down_num) {
        this.down_num = down_num;
    }

    public int getOrig_type() {
        return orig_type;
    }

    public void setOrig_type(int orig_type) {
        this.orig_type = orig_type;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public List<ImgData> getImages() {
        // The fresh list is not stored, so changes made to it do not reach the bean.
        if (images == null) {
            return new ArrayList<>();
        }
        return images;
    }

    /**
     * Same field as getNewtime and setNewtime; all four accessors read or write newtime.
     */
    public int getNewLastTime() {
        return newtime;
    }

    public void setNewLastTime(int newTime) {
        this.newtime = newTime;
    }

    public void setImages(List<ImgData> images) {
        this.images = images;
    }

    public int getNewtime() {
        return newtime;
    }

    public void setNewtime(int newtime) {
        this.newtime = newtime;
    }

    public String getSearch_words() {
        return search_words == null ? "" : search_words;
    }

    public void setSearch_words(String search_words) {
        this.search_words = search_words;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.lable_id);
        dest.writeString(this.origin_tit);
        dest.writeString(this.origin_author);
        dest.writeInt(this.type);
        dest.writeInt(this.create_time);
        dest.writeInt(this.down_num);
        dest.writeInt(this.orig_type);
        dest.writeInt(this.time);
        dest.writeInt(this.newtime);
        dest.writeTypedList(this.images);
        dest.writeString(this.search_words);
        dest.writeString(this.label);
    }
}
