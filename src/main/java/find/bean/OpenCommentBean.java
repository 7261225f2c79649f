/*
 * Carries what a comment screen needs about one post: the post id, the post author's id, nickname
 * and avatar, a circle id and a free-form origin string. It is Parcelable, so it can travel in an
 * Intent. Code builds it with the six-argument constructor, and the Parcel constructor rebuilds it
 * from writeToParcel output. The four string getters return an empty string for null.
 */
package find.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenCommentBean implements Parcelable {
    private int postId;//贴子ID
    private int postUserId;//贴子用户ID
    private String postUserName;//贴子用户昵称
    private String postUserAvatar;//贴子用户头像
    private int circleId;//圈子ID
    /**
     * Origin label; callers choose its values and nothing here checks them.
     */
    private String comeFrom;

    public OpenCommentBean(int postId, int postUserId, String postUserName,
                           String postUserAvatar, int circleId, String comeFrom) {
        this.postId = postId;
        this.postUserId = postUserId;
        this.postUserName = postUserName;
        this.postUserAvatar = postUserAvatar;
        this.circleId = circleId;
        this.comeFrom = comeFrom;
    }

    /**
     * Reads int, int, string, string, int, string, the exact order writeToParcel writes them.
     * Reordering either side, for example reading circleId before the strings, would shift every
     * later value.
     */
    protected OpenCommentBean(Parcel in) {
        postId = in.readInt();
        postUserId = in.readInt();
        postUserName = in.readString();
        postUserAvatar = in.readString();
        circleId = in.readInt();
        comeFrom = in.readString();
    }

    /**
     * Framework entry point that delegates to the Parcel constructor.
     */
    public static final Creator<OpenCommentBean> CREATOR = new Creator<OpenCommentBean>() {
        @Override
        public OpenCommentBean createFromParcel(Parcel in) {
            return new OpenCommentBean(in);
        }

        @Override
        public OpenCommentBean[] newArray(int size) {
            return new OpenCommentBean[size];
        }
    };

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getPostUserId() {
        return postUserId;
    }

    public void setPostUserId(int postUserId) {
        this.postUserId = postUserId;
    }

    public String getPostUserName() {
        return postUserName == null ? "" : postUserName;
    }

    public void setPostUserName(String postUserName) {
        this.postUserName = postUserName;
    }

    public String getPostUserAvatar() {
        return postUserAvatar == null ? "" : postUserAvatar;
    }

    public void setPostUserAvatar(String postUserAvatar) {
        this.postUserAvatar = postUserAvatar;
    }

    public int getCircleId() {
        return circleId;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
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
        dest.writeInt(postId);
        dest.writeInt(postUserId);
        // Null strings are written and read back as null, and the getters then turn them into
        // empty strings.
        dest.writeString(postUserName);
        dest.writeString(postUserAvatar);
        dest.writeInt(circleId);
        dest.writeString(comeFrom);
    }
}
