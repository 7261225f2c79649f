package com.entity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * One find-TA card: its owner (uid, nickname, avatar, sex, age, area, birthday), card image, text, labels, voice introduction, review status (status) and whether the viewer likes it (care_status).
 */
public class FindTaCardInfo {

    private String id;
    private String uid;
    private String nickname;
    private String picurl;
    private int sex;
    private int age;
    private String area;
    private String birthday;
    private String card_img;
    private String desc;
    private List<LabelIdsBean> label_ids;
    private String voice_introduction;
    private int voice_time;
    private int status;
    private int care_status;
    /** After a like: how many likes the user has left today. */
    private int left_num;
    private int filter_sex;
    /** What the list shows in this row: 1 a log-in prompt, 2 a create-your-card prompt, 3 a draw feed ad, else a card. */
    private int type;
    /** The ad shown in a type 3 row (loaded by the app, never sent by the server). */
    private transient TTNativeExpressAd ttDrawFeedAd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCard_img() {
        return card_img;
    }

    public void setCard_img(String card_img) {
        this.card_img = card_img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<LabelIdsBean> getLabel_ids() {
        return label_ids;
    }

    public void setLabel_ids(List<LabelIdsBean> label_ids) {
        this.label_ids = label_ids;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLeft_num() {
        return left_num;
    }

    public int getCare_status() {
        return care_status;
    }

    public void setCare_status(int care_status) {
        this.care_status = care_status;
    }

    public int getFilter_sex() {
        return filter_sex;
    }

    public void setFilter_sex(int filter_sex) {
        this.filter_sex = filter_sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TTNativeExpressAd getTtDrawFeedAd() {
        return ttDrawFeedAd;
    }

    public void setTtDrawFeedAd(TTNativeExpressAd ttDrawFeedAd) {
        this.ttDrawFeedAd = ttDrawFeedAd;
    }
}
