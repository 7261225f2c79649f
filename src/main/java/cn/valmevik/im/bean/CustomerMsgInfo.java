/*
 * Carries the fields of a custom chat message: a red pocket title and id, horn text, a countdown,
 * a revoked message id, the id of the user acted on, and a platform. String getters return "" in
 * place of null. This class does not tie fields to message kinds, so unused fields keep their
 * defaults.
 */
package cn.valmevik.im.bean;

/**
 * 自定义消息
 */

public class CustomerMsgInfo {


    private String redPocketTitle;//红包标题
    private int pocketID;//	红包ID
    private String hornInfo;
    private int leftTime;// 剩余时间
    private int revokedMsgID;// 撤销的消息ID
    private int targetUserID;// 被操作的用户ID
    private String platform;//平台

    public String getRedPocketTitle() {
        return redPocketTitle == null ? "" : redPocketTitle;
    }

    public void setRedPocketTitle(String redPocketTitle) {
        this.redPocketTitle = redPocketTitle;
    }

    public int getPocketID() {
        return pocketID;
    }

    public void setPocketID(int pocketID) {
        this.pocketID = pocketID;
    }

    public String getHornInfo() {
        return hornInfo == null ? "" : hornInfo;
    }

    public void setHornInfo(String hornInfo) {
        this.hornInfo = hornInfo;
    }

    public int getLeftTime() {
        // An unset or zero leftTime reads as 10, so callers never get 0 back. A negative value
        // passes through unchanged.
        return leftTime == 0 ? 10 : leftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public int getRevokedMsgID() {
        return revokedMsgID;
    }

    public void setRevokedMsgID(int revokedMsgID) {
        this.revokedMsgID = revokedMsgID;
    }

    public int getTargetUserID() {
        return targetUserID;
    }

    public void setTargetUserID(int targetUserID) {
        this.targetUserID = targetUserID;
    }

    public String getPlatform() {
        return platform == null ? "" : platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
