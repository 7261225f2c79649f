/*
 * Describes one media item found on the device, such as a photo or a video with its timestamp,
 * length, folder and size, plus a selection flag. Items can be sent between screens as a Parcel
 * and sorted newest first. Only the path, name, timestamp, video flag and duration decide whether
 * two items are equal.
 */
package talvilia.lib.mediapicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Comparable is used raw, so compareTo casts its argument, and sorting a list that holds anything
 * other than MediaBean throws ClassCastException.
 */
public class MediaBean implements Parcelable, Comparable {
    private String path;
    private String displayName;
    private long dateModified;
    private boolean video;
    private long duration;
    private String bucketName;
    private int width;
    private int height;

    /**
     * The selection flag is not written to the Parcel, so every bean read back from a Parcel
     * starts unchecked.
     */
    private boolean checked = false;

    /**
     * Beans built with this constructor keep width and height at 0.
     */
    public MediaBean(String path, String displayName, long dateModified, boolean video, long duration, String bucketName) {
        this.path = path;
        this.displayName = displayName;
        this.dateModified = dateModified;
        this.video = video;
        this.duration = duration;
        this.bucketName = bucketName;
    }

    public MediaBean(String path, String displayName, long dateModified, boolean video, long duration, String bucketName, int width, int height) {
        this.path = path;
        this.displayName = displayName;
        this.dateModified = dateModified;
        this.video = video;
        this.duration = duration;
        this.bucketName = bucketName;
        this.width = width;
        this.height = height;
    }

    /**
     * Sets only the selection flag; the path, name and other object fields stay null and the
     * numbers stay 0.
     */
    public MediaBean(boolean checked) {
        this.checked = checked;
    }

    public String getPath() {

        return path;
    }

    public long getDateModified() {
        return dateModified;
    }

    public boolean isVideo() {
        return video;
    }

    public long getDuration() {
        return duration;
    }

    public String getBucketName() {
        // Never returns null: a missing bucket name comes back as an empty string.
        return bucketName == null ? "" : bucketName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Two beans count as equal when path, displayName, dateModified, video and duration all match.
     * bucketName, width, height and checked are ignored, so the same file seen at two sizes still
     * matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MediaBean bean = (MediaBean) o;

        if (dateModified != bean.dateModified) return false;
        if (video != bean.video) return false;
        if (duration != bean.duration) return false;
        if (path != null ? !path.equals(bean.path) : bean.path != null) return false;
        return displayName != null ? displayName.equals(bean.displayName) : bean.displayName == null;
    }

    /**
     * Uses the same five fields as equals, so equal beans hash alike. Each long is folded into an
     * int by XOR-ing its high and low 32 bits.
     */
    @Override
    public int hashCode() {
        int result = path != null ? path.hashCode() : 0;
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (int) (dateModified ^ (dateModified >>> 32));
        result = 31 * result + (video ? 1 : 0);
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        return result;
    }

    /**
     * The field order here must match the Parcel constructor below exactly. Reordering or adding a
     * field on only one side scrambles every value after it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(path);
        parcel.writeString(displayName);
        parcel.writeLong(dateModified);
        parcel.writeByte((byte) (video ? 1 : 0));
        parcel.writeLong(duration);
        parcel.writeString(bucketName);
        parcel.writeInt(width);
        parcel.writeInt(height);
    }

    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel in) {
            return new MediaBean(in);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };

    /**
     * Sorts newest first: a larger dateModified returns -1 and moves earlier. Equal timestamps
     * return 0.
     */
    public int compareByDateModified(MediaBean file) {
        return dateModified > file.getDateModified() ? -1 : (dateModified == file.getDateModified() ? 0 : 1);
    }

    /**
     * Delegates to compareByDateModified, so Collections.sort puts the newest items first.
     */
    @Override
    public int compareTo(Object o) {
        return compareByDateModified((MediaBean) o);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected MediaBean(Parcel in) {
        path = in.readString();
        displayName = in.readString();
        dateModified = in.readLong();
        video = in.readByte() != 0;
        duration = in.readLong();
        bucketName = in.readString();
        width = in.readInt();
        height = in.readInt();
    }
}
