/*
 * Describes one tool entry: a name, an image resource id or picture URL, a unique key, an ad flag,
 * a link, a type code and a source string. It is a Parcelable. The four public constructors fill
 * different subsets of fields, and every field a constructor skips keeps its Java default (null, 0
 * or false). The string getters hide those nulls by returning "". writeToParcel and the protected
 * Parcel constructor handle all eight fields in the same order, and CREATOR uses that constructor
 * to rebuild instances.
 */
package home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ToolBean implements Parcelable {
    private String name;
    private int resId;
    private String clik_key;//标记唯一item
    private boolean is_ad;
    private String pic_url;
    private String link_url;
    private int type;
    private String comeFrom;

    /**
     * Leaves resId at 0 and comeFrom null; getComeFrom still returns "".
     */
    public ToolBean(String name, int type, String clik_key, String pic_url, String link_url, boolean is_ad) {
        this.name = name;
        this.type = type;
        this.clik_key = clik_key;
        this.pic_url = pic_url;
        this.is_ad = is_ad;
        this.link_url = link_url;
    }

    /**
     * Same as the six-argument constructor but also sets comeFrom, and it too leaves resId at 0.
     */
    public ToolBean(String name, int type, String clik_key, String pic_url, String link_url, boolean is_ad, String comeFrom) {
        this.name = name;
        this.type = type;
        this.clik_key = clik_key;
        this.pic_url = pic_url;
        this.is_ad = is_ad;
        this.link_url = link_url;
        this.comeFrom = comeFrom;
    }

    /**
     * Leaves type at 0, is_ad false, and pic_url and link_url null.
     */
    public ToolBean(String name, String clik_key, int resId, String comeFrom) {
        this.name = name;
        this.clik_key = clik_key;
        this.resId = resId;
        this.comeFrom = comeFrom;
    }

    /**
     * Like the four-argument constructor but also sets link_url; type, is_ad and pic_url keep
     * their defaults.
     */
    public ToolBean(String name, String clik_key, int resId, String comeFrom, String link_url) {
        this.name = name;
        this.clik_key = clik_key;
        this.resId = resId;
        this.comeFrom = comeFrom;
        this.link_url = link_url;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getClik_key() {
        return clik_key == null ? "" : clik_key;
    }

    public void setClik_key(String clik_key) {
        this.clik_key = clik_key;
    }

    public boolean is_ad() {
        return is_ad;
    }

    public void setIs_ad(boolean is_ad) {
        this.is_ad = is_ad;
    }

    public String getPic_url() {
        return pic_url == null ? "" : pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getLink_url() {
        return link_url == null ? "" : link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getComeFrom() {
        return comeFrom == null ? "" : comeFrom;
    }

    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.resId);
        dest.writeString(this.clik_key);
        // The boolean travels as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.is_ad ? (byte) 1 : (byte) 0);
        dest.writeString(this.pic_url);
        dest.writeString(this.link_url);
        dest.writeInt(this.type);
        dest.writeString(this.comeFrom);
    }

    /**
     * The reads mirror writeToParcel: string, int, string, byte, string, string, int, string. Any
     * mismatch shifts every later field.
     */
    protected ToolBean(Parcel in) {
        this.name = in.readString();
        this.resId = in.readInt();
        this.clik_key = in.readString();
        this.is_ad = in.readByte() != 0;
        this.pic_url = in.readString();
        this.link_url = in.readString();
        this.type = in.readInt();
        this.comeFrom = in.readString();
    }

    /**
     * Android uses this to unparcel instances; newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<ToolBean> CREATOR = new Parcelable.Creator<ToolBean>() {
        @Override
        public ToolBean createFromParcel(Parcel source) {
            return new ToolBean(source);
        }

        @Override
        public ToolBean[] newArray(int size) {
            return new ToolBean[size];
        }
    };
}
