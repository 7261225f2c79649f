/*
 * Parcelable record of one comment: text and images, circle ids, author and receiver, nested child
 * comments of the same type, counts, flags and a LevelBean. Parcel support lets an instance, with
 * its whole child tree, pass between Android components, and the Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. Several getters replace null with an
 * empty string or list, and the two name getters fill an empty name from a string resource and
 * keep it.
 */
package find.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.valmevik.lordador.R;
import com.common.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

public class CommentDataBean implements Parcelable {
    private int id;
    private int pid;
    private String comment_con;//	评论内容
    private List<String> comment_img;//评论图片
    private int circle_id;
    private int circle_con_id;
    private long create_time;
    private int user_id;
    private String user_name;
    private String user_avatar;
    private int receiver_user_id;
    private String receiver_user_name;
    private String receiver_user_avatar;
    /**
     * Children are themselves CommentDataBean, so parceling recurses through the whole reply tree.
     */
    private List<CommentDataBean> children;
    /**
     * Kept apart from children, so it can differ from children's size; nothing here keeps the two
     * in step.
     */
    private int children_count;
    private int zan_status;//	是否点赞(1是0否）
    private int zan_num;//	点赞数
    /**
     * isvip and is_vip are separate fields, each parceled in its own slot; setting one does not
     * change the other.
     */
    private int isvip;
    /**
     * Written with writeParcelable, so LevelBean must be Parcelable; a null level is carried
     * through as null by both writeParcelable and readParcelable.
     */
    private LevelBean level;
    private int noShowFloor;//是否显示楼层(1否0是）
    //评论所属的帖子
    private int postId;

    private int is_vip;

    /**
     * Sets every field except isvip, level and is_vip, which keep 0 or null until their setters
     * run; the mNoShowFloor argument goes into noShowFloor.
     */
    public CommentDataBean(int id, int pid, String comment_con, List<String> comment_img, int circle_id, int circle_con_id, long create_time, int user_id, String user_name, String user_avatar, int receiver_user_id, String receiver_user_name, String receiver_user_avatar, int children_count, int zan_status, int zan_num, List<CommentDataBean> children, int mNoShowFloor, int postId) {
        this.id = id;
        this.pid = pid;
        this.comment_con = comment_con;
        this.comment_img = comment_img;
        this.circle_id = circle_id;
        this.circle_con_id = circle_con_id;
        this.create_time = create_time;
        this.user_id = user_id;
        this.user_name = user_name;
        this.user_avatar = user_avatar;
        this.receiver_user_id = receiver_user_id;
        this.receiver_user_name = receiver_user_name;
        this.receiver_user_avatar = receiver_user_avatar;
        this.children_count = children_count;
        this.zan_status = zan_status;
        this.zan_num = zan_num;
        this.children = children;
        this.noShowFloor = mNoShowFloor;
        this.postId = postId;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; adding, removing or reordering a
     * field in only one of the two methods shifts every later read and corrupts the result.
     */
    protected CommentDataBean(Parcel in) {
        id = in.readInt();
        pid = in.readInt();
        comment_con = in.readString();
        // createStringArrayList returns null when a null list was written, so comment_img may stay
        // null; getComment_img hides that.
        comment_img = in.createStringArrayList();
        circle_id = in.readInt();
        circle_con_id = in.readInt();
        create_time = in.readLong();
        user_id = in.readInt();
        user_name = in.readString();
        user_avatar = in.readString();
        receiver_user_id = in.readInt();
        receiver_user_name = in.readString();
        receiver_user_avatar = in.readString();
        // Each element is rebuilt through CREATOR and so by this same constructor; a null children
        // list comes back as null.
        children = in.createTypedArrayList(CommentDataBean.CREATOR);
        children_count = in.readInt();
        zan_status = in.readInt();
        zan_num = in.readInt();
        isvip = in.readInt();
        // LevelBean's class loader is passed so the nested Parcelable class can be found when it
        // is read.
        level = in.readParcelable(LevelBean.class.getClassLoader());
        noShowFloor = in.readInt();
        postId = in.readInt();
        is_vip = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(pid);
        dest.writeString(comment_con);
        dest.writeStringList(comment_img);
        dest.writeInt(circle_id);
        dest.writeInt(circle_con_id);
        dest.writeLong(create_time);
        dest.writeInt(user_id);
        dest.writeString(user_name);
        dest.writeString(user_avatar);
        dest.writeInt(receiver_user_id);
        dest.writeString(receiver_user_name);
        dest.writeString(receiver_user_avatar);
        dest.writeTypedList(children);
        dest.writeInt(children_count);
        dest.writeInt(zan_status);
        dest.writeInt(zan_num);
        dest.writeInt(isvip);
        dest.writeParcelable(level, flags);
        dest.writeInt(noShowFloor);
        dest.writeInt(postId);
        dest.writeInt(is_vip);
    }

    /**
     * Parcelable requires this field; the framework and createTypedArrayList use it to rebuild
     * single beans and arrays.
     */
    public static final Creator<CommentDataBean> CREATOR = new Creator<CommentDataBean>() {
        @Override
        public CommentDataBean createFromParcel(Parcel in) {
            return new CommentDataBean(in);
        }

        @Override
        public CommentDataBean[] newArray(int size) {
            return new CommentDataBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * A null comment_con becomes "", so callers can use the text without a null check.
     */
    public String getComment_con() {
        return comment_con == null ? "" : comment_con;
    }

    public void setComment_con(String comment_con) {
        this.comment_con = comment_con;
    }

    /**
     * A null comment_img yields a fresh empty list that is not stored; adding to it does not
     * change the bean.
     */
    public List<String> getComment_img() {
        return comment_img == null ? new ArrayList<>() : comment_img;
    }

    public void setComment_img(List<String> comment_img) {
        this.comment_img = comment_img;
    }

    public int getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(int circle_id) {
        this.circle_id = circle_id;
    }

    public int getCircle_con_id() {
        return circle_con_id;
    }

    public void setCircle_con_id(int circle_con_id) {
        this.circle_con_id = circle_con_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        // TextUtils.isEmpty catches both null and "", and the circle_tourist_name string is stored
        // back into user_name, so later calls and writeToParcel see the filled value; this needs
        // AppContextHolder to return a usable context.
        if (TextUtils.isEmpty(user_name)){
            user_name = AppContextHolder.getContext().getResources().getString(R.string.circle_tourist_name);
        }
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_avatar() {
        return user_avatar == null ? "" : user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public int getReceiver_user_id() {
        return receiver_user_id;
    }

    public void setReceiver_user_id(int receiver_user_id) {
        this.receiver_user_id = receiver_user_id;
    }

    public String getReceiver_user_name() {
        // Same fill-and-store rule as getUser_name, applied to receiver_user_name.
        if (TextUtils.isEmpty(receiver_user_name)){
            receiver_user_name = AppContextHolder.getContext().getResources().getString(R.string.circle_tourist_name);
        }
        return receiver_user_name;
    }

    public void setReceiver_user_name(String receiver_user_name) {
        this.receiver_user_name = receiver_user_name;
    }

    public String getReceiver_user_avatar() {
        return receiver_user_avatar == null ? "" : receiver_user_avatar;
    }

    public void setReceiver_user_avatar(String receiver_user_avatar) {
        this.receiver_user_avatar = receiver_user_avatar;
    }

    /**
     * Same unsaved empty-list fallback as getComment_img; use setChildren to attach replies when
     * children is null.
     */
    public List<CommentDataBean> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }

    public void setChildren(List<CommentDataBean> children) {
        this.children = children;
    }

    public int getChildren_count() {
        return children_count;
    }

    public void setChildren_count(int children_count) {
        this.children_count = children_count;
    }

    public int getZan_status() {
        return zan_status;
    }

    public void setZan_status(int zan_status) {
        this.zan_status = zan_status;
    }

    public int getZan_num() {
        return zan_num;
    }

    public void setZan_num(int zan_num) {
        this.zan_num = zan_num;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public LevelBean getLevel() {
        return level;
    }

    public void setLevel(LevelBean level) {
        this.level = level;
    }

    public int getNoShowFloor() {
        return noShowFloor;
    }

    public void setNoShowFloor(int noShowFloor) {
        this.noShowFloor = noShowFloor;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }
}
