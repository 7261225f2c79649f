/*
 * Reports a single chat request's outcome, shaped like GroupChatBean without group info: the
 * success form carries a UserEmotionResult, the failure form an error message, and the other stays
 * null.
 */
package im.main.bean;

/**
 * 单聊.
 */

public class SingleChatBean {

    /**
     * FAIL is SUC + 1, which gives 2.
     */
    public static final int SUC = 1;

    public static final int FAIL = SUC + 1;


    /**
     * 1：成功，2：失败
     */
    private int status;

    /**
     * 返回的结果.
     */
    private UserEmotionResult userEmotionResult;

    /**
     * 返回错误信息.
     */
    private String errorMsg;

    public SingleChatBean(int status, UserEmotionResult userEmotionResult){
        this.status = status;
        this.userEmotionResult = userEmotionResult;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    public int getStatus() {
        return status;
    }

    public UserEmotionResult getUserEmotionResult() {
        return userEmotionResult;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserEmotionResult(UserEmotionResult userEmotionResult) {
        this.userEmotionResult = userEmotionResult;
    }

    /**
     * Failure form; on a success form getErrorMsg turns the null message into an empty string.
     */
    public SingleChatBean(int status, String errorMsg){
        this.errorMsg = errorMsg;
        this.status = status;
    }
}
