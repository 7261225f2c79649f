package com.entity;

import java.io.Serializable;

/**
 * A card in the recommendation ranking; ownRank marks the user's own card.
 */
public class RecommendCardBean implements Serializable {
    private String uid;
    private String nickname;
    private String picurl;
    private boolean ownRank;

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

    public boolean isOwnRank() {
        return ownRank;
    }

    public void setOwnRank(boolean ownRank) {
        this.ownRank = ownRank;
    }
}
