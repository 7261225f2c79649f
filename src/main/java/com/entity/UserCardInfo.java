/*
 * Card profile bean with plain getter and setter pairs plus Android Parcelable support.
 * writeToParcel() puts seventeen values into a Parcel in a fixed sequence, and the protected
 * Parcel constructor reads them back in that same sequence. CREATOR is the hook Android uses to
 * call that constructor and to allocate arrays. A Parcel is read by position, so any field added
 * to the write order must be added at the same position in the read order.
 */
package com.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserCardInfo implements Parcelable {
    //开关 - 关
    public final static int FIND_TA_CARD_CLOSE = -1;
    //开关 - 开
    public final static int FIND_TA_CARD_OPEN = 1;

    private int id;
    /**
     * Held as an int here, while UserCardIndexInfo keeps uid as a String.
     */
    private int uid;
    private String desc;
    private int label_id;
    private String card_img;
    private String voice_introduction;
    private int voice_time;
    private String birthday;
    private String area;
    private int sex;
    private int care_status;
    private FindTypeInfo label;
    private String picurl;
    private String nickname;
    private int active_status;
    private int has_card;//卡片开关状态
    private int status;//卡片状态
    private List<LabelIdsBean> label_ids;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getLabel_id() {
        return label_id;
    }

    public void setLabel_id(int label_id) {
        this.label_id = label_id;
    }

    public String getCard_img() {
        return card_img;
    }

    public void setCard_img(String card_img) {
        this.card_img = card_img;
    }

    public String getVoice_introduction() {
        return voice_introduction;
    }

    public void setVoice_introduction(String voice_introduction) {
        this.voice_introduction = voice_introduction;
    }

    public int getVoice_time() {
        return voice_time;
    }

    public void setVoice_time(int voice_time) {
        this.voice_time = voice_time;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getCare_status() {
        return care_status;
    }

    public void setCare_status(int care_status) {
        this.care_status = care_status;
    }

    public FindTypeInfo getLabel() {
        return label;
    }

    public void setLabel(FindTypeInfo label) {
        this.label = label;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getActive_status() {
        return active_status;
    }

    public void setActive_status(int active_status) {
        this.active_status = active_status;
    }

    public int getHas_card() {
        return has_card;
    }

    public void setHas_card(int has_card) {
        this.has_card = has_card;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<LabelIdsBean> getLabel_ids() {
        return label_ids;
    }

    public void setLabel_ids(List<LabelIdsBean> label_ids) {
        this.label_ids = label_ids;
    }

    /**
     * Leaves every field at its default: 0 for the ints, and null for the strings, label and
     * label_ids.
     */
    public UserCardInfo() {
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcelled data holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings are written directly, and the order below is the contract the Parcel
        // constructor depends on.
        dest.writeInt(this.id);
        dest.writeInt(this.uid);
        dest.writeString(this.desc);
        dest.writeInt(this.label_id);
        dest.writeString(this.card_img);
        dest.writeString(this.voice_introduction);
        dest.writeInt(this.voice_time);
        dest.writeString(this.birthday);
        dest.writeString(this.area);
        dest.writeInt(this.sex);
        dest.writeInt(this.care_status);
        // Writes the label's class name and then its own contents, or a null marker when label is
        // null.
        dest.writeParcelable(this.label, flags);
        dest.writeString(this.picurl);
        dest.writeString(this.nickname);
        dest.writeInt(this.active_status);
        dest.writeInt(this.has_card);
        dest.writeInt(this.status);
    }

    /**
     * Reached through CREATOR. Each read must match the type and position of the corresponding
     * write, or later fields come back shifted or garbled.
     */
    protected UserCardInfo(Parcel in) {
        this.id = in.readInt();
        this.uid = in.readInt();
        this.desc = in.readString();
        this.label_id = in.readInt();
        this.card_img = in.readString();
        this.voice_introduction = in.readString();
        this.voice_time = in.readInt();
        this.birthday = in.readString();
        this.area = in.readString();
        this.sex = in.readInt();
        this.care_status = in.readInt();
        // The class loader lets Android resolve the class name that writeParcelable stored; a null
        // label comes back as null.
        this.label = in.readParcelable(FindTypeInfo.class.getClassLoader());
        this.picurl = in.readString();
        this.nickname = in.readString();
        this.active_status = in.readInt();
        this.has_card = in.readInt();
        this.status = in.readInt();
    }

    /**
     * Android finds this field by the exact name CREATOR when it rebuilds a UserCardInfo from a
     * Parcel.
     */
    public static final Parcelable.Creator<UserCardInfo> CREATOR = new Parcelable.Creator<UserCardInfo>() {
        @Override
        public UserCardInfo createFromParcel(Parcel source) {
            return new UserCardInfo(source);
        }

        @Override
        public UserCardInfo[] newArray(int size) {
            // Returns an array of nulls that the framework then fills in itself.
            return new UserCardInfo[size];
        }
    };
}
