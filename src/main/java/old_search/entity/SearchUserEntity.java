/*
 * Holds one user from a search result in the form SearchUserAdapter reads: id, nickname, avatar
 * URL, VIP flag, level and honor medals. Only getHonors adds logic, replacing a missing list with
 * an empty one.
 */
package old_search.entity;

import com.pelletia.library.api.HonorInfo;

import find.model.LevelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现：搜索用户实体类
 */
public class SearchUserEntity {

    private int id;
    private String nickname;
    private String picurl;
    /**
     * SearchUserAdapter treats the user as VIP only when this equals 1.
     */
    private int isvip;
    private long experience;
    /**
     * The level may be null, and SearchUserAdapter then hides the level icon.
     */
    private LevelBean level;
    private int carestatus;
    /**
     * Honors are read in order, and the adapter shows at most the first three.
     */
    private List<HonorInfo> honors;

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

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public long getExperience() {
        return experience;
    }

    public void setExperience(long experience) {
        this.experience = experience;
    }

    public LevelBean getLevel() {
        return level;
    }

    public void setLevel(LevelBean level) {
        this.level = level;
    }

    public int getCarestatus() {
        return carestatus;
    }

    public void setCarestatus(int carestatus) {
        this.carestatus = carestatus;
    }

    public List<HonorInfo> getHonors() {
        // Callers get a non-null list even when setHonors was never called. The empty ArrayList is
        // new on each call and is not stored, so adding to it leaves the entity unchanged.
        if (null == honors)
            return new ArrayList<>();
        return honors;
    }

    public void setHonors(List<HonorInfo> honors) {
        this.honors = honors;
    }
}
