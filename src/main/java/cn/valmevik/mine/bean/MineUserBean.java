/*
 * Profile header data: avatar, name, level text, honors, background image, user id, share and
 * new-version flags, sign-in state, membership expiry, and fan and follow counts. An instance is
 * built either with the twelve-argument constructor or empty and then filled through setters. The
 * string getters and getHonors turn null into "" or an empty list, so callers can bind them
 * directly. The int, long and boolean fields fall back to Java defaults.
 */
package cn.valmevik.mine.bean;

import com.pelletia.library.api.HonorInfo;

import java.util.ArrayList;
import java.util.List;

public class MineUserBean {
    /**
     * hasSign takes one of these three codes; the default 0 from the no-arg constructor matches
     * none of them.
     */
    public final static int HAS_SIGN = 1;//已签到
    public final static int NO_SIGN = 2;//未签到
    public final static int DONOT_SHOW = 3;//不展示

    private String avatar;
    private String userName;
    private String level;//等级
    private List<HonorInfo> honors;
    private String bgImg;//背景图
    private String userId;
    private boolean hasShare;
    private boolean hasNewVersion;
    private int hasSign;
    private long vipTime;//会员有效期
    private int fans_count;
    private int care_count;

    /**
     * Arguments are stored as given, and honors keeps the caller's own list, so later changes to
     * that list show through this object. The order matters because several parameters share a
     * type: swapping avatar and userName, or fans_count and care_count, still compiles.
     */
    public MineUserBean(String avatar,
                        String userName,
                        String level,
                        List<HonorInfo> honors,
                        String bgImg,
                        String userId,
                        boolean hasShare,
                        boolean hasNewVersion,
                        int hasSign,
                        long vipTime,
                        int fans_count,
                        int care_count) {
        this.avatar = avatar;
        this.userName = userName;
        this.level = level;
        this.honors = honors;
        this.bgImg = bgImg;
        this.userId = userId;
        this.hasShare = hasShare;
        this.hasNewVersion = hasNewVersion;
        this.hasSign = hasSign;
        this.vipTime = vipTime;
        this.fans_count = fans_count;
        this.care_count = care_count;
    }


    /**
     * Leaves strings and honors null (the getters mask this), counts and hasSign at 0, vipTime at
     * 0, and both flags false.
     */
    public MineUserBean() {
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getBgImg() {
        return bgImg == null ? "" : bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isHasShare() {
        return hasShare;
    }

    public void setHasShare(boolean hasShare) {
        this.hasShare = hasShare;
    }

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    /**
     * Returns the raw code without checking it against HAS_SIGN, NO_SIGN or DONOT_SHOW.
     */
    public int getHasSign() {
        return hasSign;
    }

    public void setHasSign(int hasSign) {
        this.hasSign = hasSign;
    }

    public long getVipTime() {
        return vipTime;
    }

    public void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }

    /**
     * On a null field this returns a new empty list without storing it, so additions to that list
     * are lost; use setHonors to keep a list.
     */
    public List<HonorInfo> getHonors() {
        if (honors == null) {
            return new ArrayList<>();
        }
        return honors;
    }

    public void setHonors(List<HonorInfo> honors) {
        this.honors = honors;
    }

    /**
     * Neither count is range-checked; negative values are stored as given.
     */
    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public int getCare_count() {
        return care_count;
    }

    public void setCare_count(int care_count) {
        this.care_count = care_count;
    }
}
