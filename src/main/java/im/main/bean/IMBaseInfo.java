/*
 * Holds the chat kind and target id shared by single and group chats, as a Serializable object;
 * both getters return an empty string for null.
 */
package im.main.bean;

import java.io.Serializable;

/**
 * 基础信息
 * 单聊，群聊基础信息.
 */

public class IMBaseInfo implements Serializable{

    /**
     * 消息类型：singleChat-单聊，groupChat-群聊.
     */
    private String msgType;

    /**
     * 目标ID.
     */
    private String targetID;

    /**
     * Expected values of msgType; setMsgType stores any string without comparing it to these.
     */
    public static final String SINGLE_CHAT = "singleChat";
    public static final String GROUP_CHAT = "groupChat";

    public String getMsgType() {
        return msgType == null ? "" :msgType;
    }

    public String getTargetID() {
        return targetID == null ? "" : targetID;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setTargetID(String targetID) {
        this.targetID = targetID;
    }
}
