/*
 * Holds the fields of a custom message, among them a revoked message id, red packet data, a horn
 * text and a target user, as one flat bean. Each field stays at its default until its setter runs.
 */
package im.main.bean;

/**
 * 自定义消息实体类.
 */

public class CustomerMsgInfo {

    /**
     * 撤回的消息id.
     */
    private long revokedMsgID;

    /**
     * 红包标题.
     */
    private String redPocketTitle;

    /**
     * 红包id.
     */
    private int pocketID;

    /**
     * 红包剩余时间.
     */
    private int leftTime;

    /**
     * 喇叭内容.
     */
    private String hornInfo;

    /**
     * 平台.
     */
    private String platform;

    /**
     * 用户id.
     */
    private int targetUserID;


    /**
     * Like the other string getters here, turns null into an empty string.
     */
    public String getHornInfo() {
        return hornInfo == null ? "" : hornInfo;
    }

    /**
     * A stored 0, which is also the value before any set, reads as 10: setLeftTime(0) then
     * getLeftTime() returns 10, while any other value, negatives included, is returned as stored.
     */
    public int getLeftTime() {
        return leftTime == 0 ? 10 : leftTime;
    }

    public String getPlatform() {
        return platform == null ? "" : platform;
    }

    public int getPocketID() {
        return pocketID;
    }

    public String getRedPocketTitle() {
        return redPocketTitle == null ? "" : redPocketTitle;
    }

    public long getRevokedMsgID() {
        return revokedMsgID;
    }

    public int getTargetUserID() {
        return targetUserID;
    }

    public void setHornInfo(String hornInfo) {
        this.hornInfo = hornInfo;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPocketID(int pocketID) {
        this.pocketID = pocketID;
    }

    public void setRedPocketTitle(String redPocketTitle) {
        this.redPocketTitle = redPocketTitle;
    }

    public void setRevokedMsgID(long revokedMsgID) {
        this.revokedMsgID = revokedMsgID;
    }

    public void setTargetUserID(int targetUserID) {
        this.targetUserID = targetUserID;
    }
}
