package com.entity;

import java.io.Serializable;

/**
 * A user who wants to know me: who, when (seconds) and whether it was read (1).
 */
public class KnowMe implements Serializable {
    private String nickname;
    private String picurl;
    private long addtime;
    private int read;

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

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }
}
