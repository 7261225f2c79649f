/*
 * Mutable holder for one day's entry in a monthly sign-in summary: a signed flag, the day label
 * and the gold count for that day.
 */
package cn.valmevik.welfareCom.model;

/**
 * Function: 本月签到摘要
 */
public class CheckInBean {

    private boolean hasSignIn;//已签到
    private String day;//哪一天
    private int goldCount;//任务金币数量

    public CheckInBean(boolean hasSignIn, String day, int goldCount) {
        this.hasSignIn = hasSignIn;
        this.day = day;
        this.goldCount = goldCount;
    }

    public boolean isHasSignIn() {
        return hasSignIn;
    }

    public void setHasSignIn(boolean hasSignIn) {
        this.hasSignIn = hasSignIn;
    }

    /**
     * Gives an empty string for a null day, so callers need no null check.
     */
    public String getDay() {
        return day == null ? "" : day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getGoldCount() {
        return goldCount;
    }

    public void setGoldCount(int goldCount) {
        this.goldCount = goldCount;
    }
}
