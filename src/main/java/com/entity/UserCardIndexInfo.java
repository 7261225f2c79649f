/*
 * Plain data bean with one private field per property and a getter and setter for each. There is
 * no validation, so setters store whatever they are given, null included. Accessor names keep the
 * underscores of the field names, as in getCard_id. Unlike UserCardInfo, this class holds uid and
 * label_id as Strings, so moving values between the two classes needs a conversion.
 */
package com.entity;

public class UserCardIndexInfo {

    private String uid;
    private String nickname;
    private String picurl;
    private String card_id;
    private String card_desc;
    private String label_id;
    private String card_img;
    private String voice_introduction;
    /**
     * Like active_status, this int reads 0 until a setter assigns it.
     */
    private int voice_time;
    /**
     * Nothing here ties label to label_id; each is set on its own, so the two can disagree.
     */
    private FindTypeInfo label;
    private int active_status;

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

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getCard_desc() {
        return card_desc;
    }

    public void setCard_desc(String card_desc) {
        this.card_desc = card_desc;
    }

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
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

    public FindTypeInfo getLabel() {
        return label;
    }

    public void setLabel(FindTypeInfo label) {
        this.label = label;
    }

    public int getActive_status() {
        return active_status;
    }

    public void setActive_status(int active_status) {
        this.active_status = active_status;
    }

}
