/*
 * Reports the outcome of a group chat request. A success carries a UserEmotionResult and the
 * ChatGroupInfo, a failure carries an error message. Each constructor sets only its own shape, so
 * the other fields stay null.
 */
package im.main.bean;

import im.main.net.ChatGroupInfo;

/**
 * 群聊.
 */

public class GroupChatBean {

    /**
     * Status codes; FAIL is derived as SUC + 1, which gives 2, matching the status field's
     * comment.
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

    private ChatGroupInfo chatGroupInfo;

    public GroupChatBean(int status, UserEmotionResult userEmotionResult, ChatGroupInfo chatGroupInfo){
        this.status = status;
        this.userEmotionResult = userEmotionResult;
        this.chatGroupInfo = chatGroupInfo;
    }

    public ChatGroupInfo getChatGroupInfo() {
        return chatGroupInfo;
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

    public void setChatGroupInfo(ChatGroupInfo chatGroupInfo) {
        this.chatGroupInfo = chatGroupInfo;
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
     * Failure form: the result and the group info stay null, so check getStatus before reading
     * them.
     */
    public GroupChatBean(int status, String errorMsg){
        this.status = status;
        this.errorMsg = errorMsg;
    }
}
