package com.valmevik.action.bean;

import java.util.List;
import java.io.Serializable;

/**
 * One row of the invitation ranking.
 */
public class RankListBean implements Serializable {
    private int user_id;
    private String nickname;
    private String picurl;
    private int ranking;
    private int count;
    private java.util.List<com.pelletia.library.api.HonorInfo> honors;
    private find.model.LevelBean level;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public java.util.List<com.pelletia.library.api.HonorInfo> getHonors() {
        return honors;
    }

    public void setHonors(java.util.List<com.pelletia.library.api.HonorInfo> honors) {
        this.honors = honors;
    }

    public find.model.LevelBean getLevel() {
        return level;
    }

    public void setLevel(find.model.LevelBean level) {
        this.level = level;
    }
}
