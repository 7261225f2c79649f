/*
 * Parcelable help question entry holding a sub id, jump type, title, extra string, service id, hot
 * flag and content. The Parcel constructor reads the same seven values in the same order that
 * writeToParcel writes them, so the two must change together. HelpCenterBean also rebuilds its
 * question list through this class's CREATOR, so this layout is part of that class's parcel too.
 */
package cn.valmevik.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description :Help 问题条目信息
 */
public class HelpQuestionBean implements Parcelable {
    private int q_sub_id;
    private int q_jump_type;//跳转类型 ， 1.原跳转 2.H5 跳转
    private String q_title;//标题
    private String q_extra;
    private int q_service_id;
    /**
     * A plain int; this class defines no constants for its values.
     */
    private int is_hot;
    private String q_content;

    public static final int JUMP_TYPE_ORIGINAL = 1;

    public static final int JUMP_TYPE_H5 = 2;

    /**
     * The order is sub id, jump type, title, extra, service id, hot, content. If one read is out
     * of place, every later field gets the wrong value.
     */
    protected HelpQuestionBean(Parcel in) {
        q_sub_id = in.readInt();
        q_jump_type = in.readInt();
        q_title = in.readString();
        q_extra = in.readString();
        q_service_id = in.readInt();
        is_hot = in.readInt();
        q_content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(q_sub_id);
        dest.writeInt(q_jump_type);
        dest.writeString(q_title);
        dest.writeString(q_extra);
        dest.writeInt(q_service_id);
        dest.writeInt(is_hot);
        dest.writeString(q_content);
    }

    public int getQ_sub_id() {
        return q_sub_id;
    }

    public void setQ_sub_id(int q_sub_id) {
        this.q_sub_id = q_sub_id;
    }

    public int getQ_jump_type() {
        return q_jump_type;
    }

    public void setQ_jump_type(int q_jump_type) {
        this.q_jump_type = q_jump_type;
    }

    public String getQ_title() {
        return q_title;
    }

    public void setQ_title(String q_title) {
        this.q_title = q_title;
    }

    public String getQ_extra() {
        return q_extra;
    }

    public void setQ_extra(String q_extra) {
        this.q_extra = q_extra;
    }

    public int getQ_service_id() {
        return q_service_id;
    }

    public void setQ_service_id(int q_service_id) {
        this.q_service_id = q_service_id;
    }

    public static final Creator<HelpQuestionBean> CREATOR = new Creator<HelpQuestionBean>() {
        @Override
        public HelpQuestionBean createFromParcel(Parcel in) {
            return new HelpQuestionBean(in);
        }

        @Override
        public HelpQuestionBean[] newArray(int size) {
            return new HelpQuestionBean[size];
        }
    };

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public String getQ_content() {
        // Only content is null-safe here; getQ_title and getQ_extra can return null.
        return q_content==null?"":q_content;
    }

    public void setQ_content(String q_content) {
        this.q_content = q_content;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
