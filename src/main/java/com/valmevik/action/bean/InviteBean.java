package com.valmevik.action.bean;

import java.io.Serializable;

/**
 * A user invited by the current user.
 */
public class InviteBean implements Serializable {
    private int id;
    private String nickname;
    private String picurl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
