/*
 * Holds one post together with its circle, its author and its interaction counters, and moves it
 * across Android Parcels. writeToParcel writes the fields in a fixed sequence. The protected
 * constructor, reached through CREATOR, reads them back in exactly that sequence and with matching
 * types. Getters mostly return fields as stored; the two list getters for liao_list and card_list
 * substitute an empty list for null.
 */
package find.model;

import com.pelletia.library.api.TagBean;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MyCqyHomePageBean implements Parcelable {

    private int id;
    private String con;
    private int circle_id;
    /**
     * create_time and update_time are plain ints as received; nothing here converts them.
     */
    private int create_time;
    private int update_time;
    private int type;
    private int status;
    private int user_id;
    /**
     * Counters such as zan_num and comment_num are stored as given, and the setters don't reject
     * negative values.
     */
    private int zan_num;
    private int comment_num;
    private int hold_num;
    private int report_num;
    private String card_qq;
    private String card_tags_ids;
    private String circle_name;
    private String circle_desc;
    private String circle_color;
    private String circle_bg;
    private String nickname;
    private String picurl;
    private int zan_status;
    private int isvip;
    /**
     * con_img may be null, and unlike the liao_list and card_list getters, getCon_img does not
     * replace null.
     */
    private List<String> con_img;
    private int liao_count;
    private List<CircleFlirtBean> liao_list;
    private List<TagBean> card_list;

    private int circle_con_id;

    private int bao_num;
    private int post_type;
    private LevelBean level;


    /**
     * Reads fields in the same order that writeToParcel writes them. Swapping two lines on one
     * side, or adding a field to only one side, shifts every later read onto the wrong data.
     * Because the constructor is protected, code outside this package and its subclasses has to go
     * through CREATOR.
     */
    protected MyCqyHomePageBean(Parcel in) {
        id = in.readInt();
        con = in.readString();
        circle_id = in.readInt();
        create_time = in.readInt();
        update_time = in.readInt();
        type = in.readInt();
        status = in.readInt();
        user_id = in.readInt();
        zan_num = in.readInt();
        comment_num = in.readInt();
        hold_num = in.readInt();
        report_num = in.readInt();
        card_qq = in.readString();
        card_tags_ids = in.readString();
        circle_name = in.readString();
        circle_desc = in.readString();
        circle_color = in.readString();
        circle_bg = in.readString();
        nickname = in.readString();
        picurl = in.readString();
        zan_status = in.readInt();
        isvip = in.readInt();
        // createStringArrayList pairs with writeStringList, and a list written as null comes back
        // as null.
        con_img = in.createStringArrayList();
        liao_count = in.readInt();
        // Rebuilds TagBean elements through TagBean.CREATOR, matching writeTypedList on the write
        // side. A null list written there reads back as null, which getCard_list then turns into
        // an empty list.
        card_list = in.createTypedArrayList(TagBean.CREATOR);
        circle_con_id = in.readInt();
        bao_num = in.readInt();
        post_type = in.readInt();
        // The LevelBean class loader lets the Parcel create the nested object, and a null level
        // written by writeParcelable reads back as null.
        level = in.readParcelable(LevelBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(con);
        dest.writeInt(circle_id);
        dest.writeInt(create_time);
        dest.writeInt(update_time);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeInt(user_id);
        dest.writeInt(zan_num);
        dest.writeInt(comment_num);
        dest.writeInt(hold_num);
        dest.writeInt(report_num);
        dest.writeString(card_qq);
        dest.writeString(card_tags_ids);
        dest.writeString(circle_name);
        dest.writeString(circle_desc);
        dest.writeString(circle_color);
        dest.writeString(circle_bg);
        dest.writeString(nickname);
        dest.writeString(picurl);
        dest.writeInt(zan_status);
        dest.writeInt(isvip);
        dest.writeStringList(con_img);
        dest.writeInt(liao_count);
        dest.writeTypedList(card_list);
        dest.writeInt(circle_con_id);
        dest.writeInt(bao_num);
        dest.writeInt(post_type);
        // flags are passed on, so the nested LevelBean is written under the same parcel flags as
        // this object.
        dest.writeParcelable(level, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel consumers find this public static field by name to build instances, so it must keep
     * the name CREATOR.
     */
    public static final Creator<MyCqyHomePageBean> CREATOR = new Creator<MyCqyHomePageBean>() {
        @Override
        public MyCqyHomePageBean createFromParcel(Parcel in) {
            return new MyCqyHomePageBean(in);
        }

        @Override
        public MyCqyHomePageBean[] newArray(int size) {
            return new MyCqyHomePageBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCon() {
        return con;
    }

    public void setCon(String con) {
        this.con = con;
    }

    public int getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(int circle_id) {
        this.circle_id = circle_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getZan_num() {
        return zan_num;
    }

    public void setZan_num(int zan_num) {
        this.zan_num = zan_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getHold_num() {
        return hold_num;
    }

    public void setHold_num(int hold_num) {
        this.hold_num = hold_num;
    }

    public int getReport_num() {
        return report_num;
    }

    public void setReport_num(int report_num) {
        this.report_num = report_num;
    }

    public String getCard_qq() {
        return card_qq;
    }

    public void setCard_qq(String card_qq) {
        this.card_qq = card_qq;
    }

    public String getCard_tags_ids() {
        return card_tags_ids;
    }

    public void setCard_tags_ids(String card_tags_ids) {
        this.card_tags_ids = card_tags_ids;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public String getCircle_desc() {
        return circle_desc;
    }

    public void setCircle_desc(String circle_desc) {
        this.circle_desc = circle_desc;
    }

    public String getCircle_color() {
        return circle_color;
    }

    public void setCircle_color(String circle_color) {
        this.circle_color = circle_color;
    }

    public String getCircle_bg() {
        return circle_bg;
    }

    public void setCircle_bg(String circle_bg) {
        this.circle_bg = circle_bg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public int getZan_status() {
        return zan_status;
    }

    public void setZan_status(int zan_status) {
        this.zan_status = zan_status;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public List<String> getCon_img() {
        return con_img;
    }

    public void setCon_img(List<String> con_img) {
        this.con_img = con_img;
    }

    public int getLiao_count() {
        return liao_count;
    }

    public void setLiao_count(int liao_count) {
        this.liao_count = liao_count;
    }

    public List<CircleFlirtBean> getLiao_list() {
        // Null yields a new empty list on each call, which isn't stored back, so adding to it
        // doesn't change the bean.
        if (liao_list == null) {
            return new ArrayList<>();
        }
        return liao_list;
    }

    public void setLiao_list(List<CircleFlirtBean> liao_list) {
        this.liao_list = liao_list;
    }

    public List<TagBean> getCard_list() {
        // Follows the same null rule as getLiao_list. A card_list read from a parcel as null also
        // ends up here as an empty list.
        if (card_list == null) {
            return new ArrayList<>();
        }
        return card_list;
    }

    public void setCard_list(List<TagBean> card_list) {
        this.card_list = card_list;
    }

    public int getCircle_con_id() {
        return circle_con_id;
    }

    public void setCircle_con_id(int circle_con_id) {
        this.circle_con_id = circle_con_id;
    }

    public int getBao_num() {
        return bao_num;
    }

    public void setBao_num(int bao_num) {
        this.bao_num = bao_num;
    }

    public int getPost_type() {
        return post_type;
    }

    public void setPost_type(int post_type) {
        this.post_type = post_type;
    }

    /**
     * May return null, both when level was never set and when a null level was parcelled.
     */
    public LevelBean getLevel() {
        return level;
    }

    public void setLevel(LevelBean level) {
        this.level = level;
    }
}
