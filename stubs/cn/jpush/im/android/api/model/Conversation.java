// Stand-in for the JMessage IM SDK (not served): a conversation and its messages, kept in memory on this device (nothing
// reaches the IM server).
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.api.BasicCallback;

public class Conversation {
    private final ConversationType type;
    private final String targetId;
    private final String targetAppKey;
    private final Object targetInfo;
    private final List<Message> messages = new ArrayList<>();
    private int unReadMsgCnt;
    private String extra = "";

    private Conversation(ConversationType type, String targetId, String targetAppKey, Object targetInfo) {
        this.type = type;
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
        this.targetInfo = targetInfo;
    }

    public static Conversation createSingleConversation(String userName) {
        return createSingleConversation(userName, null);
    }

    public static Conversation createSingleConversation(String userName, String appKey) {
        Conversation existing = LocalStore.find(ConversationType.single, userName, appKey);
        if (existing != null) return existing;
        return LocalStore.keep(new Conversation(ConversationType.single, userName, appKey,
                new UserInfo(userName, appKey)));
    }

    public static Conversation createGroupConversation(long groupId) {
        Conversation existing = LocalStore.find(ConversationType.group, String.valueOf(groupId), null);
        if (existing != null) return existing;
        return LocalStore.keep(new Conversation(ConversationType.group, String.valueOf(groupId), null,
                new GroupInfo(groupId)));
    }

    public static Conversation createChatRoomConversation(long roomId) {
        return new Conversation(ConversationType.chatroom, String.valueOf(roomId), null, new ChatRoomInfo(roomId));
    }

    /** The conversation's id on this device: its type and target. */
    public String getId() {
        return type + ":" + targetId + ":" + (targetAppKey == null ? "" : targetAppKey);
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    public Object getTargetInfo() {
        return targetInfo;
    }

    public String getTitle() {
        if (targetInfo instanceof UserInfo) return ((UserInfo) targetInfo).getDisplayName();
        if (targetInfo instanceof GroupInfo) return ((GroupInfo) targetInfo).getGroupName();
        if (targetInfo instanceof ChatRoomInfo) return ((ChatRoomInfo) targetInfo).getName();
        return targetId;
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public long getLastMsgDate() {
        Message latest = getLatestMessage();
        return latest == null ? 0 : latest.getCreateTime();
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public boolean setUnReadMessageCnt(int count) {
        unReadMsgCnt = Math.max(0, count);
        return true;
    }

    public boolean resetUnreadCount() {
        unReadMsgCnt = 0;
        return true;
    }

    public String getExtra() {
        return extra;
    }

    public boolean updateConversationExtra(String extra) {
        this.extra = extra == null ? "" : extra;
        return true;
    }

    public Message createSendMessage(MessageContent content) {
        Message message = Message.create(content, this, JMessageClient.getMyInfo());
        messages.add(message);
        return message;
    }

    /** A message that mentions the members of atList (the stand-in delivers to no one, so none is told). */
    public Message createSendMessage(MessageContent content, java.util.List<UserInfo> atList, String customFromName) {
        return createSendMessage(content);
    }

    public Message createSendMessageAtAllMember(MessageContent content, String customFromName) {
        Message message = createSendMessage(content);
        message.atAll = true;
        return message;
    }

    /** A custom message whose values are the map's (text, numbers, booleans). */
    public Message createSendCustomMessage(Map<? extends String, ?> values) {
        CustomContent content = new CustomContent();
        content.setAllValues(values);
        return createSendMessage(content);
    }

    public Message getMessage(int id) {
        for (Message m : messages) {
            if (m.getId() == id) return m;
        }
        return null;
    }

    public List<Message> getAllMessage() {
        return Collections.unmodifiableList(new ArrayList<>(messages));
    }

    /** Up to limit messages, newest first, skipping offset of the newest. */
    public List<Message> getMessagesFromNewest(int offset, int limit) {
        List<Message> result = new ArrayList<>();
        for (int i = messages.size() - 1 - offset; i >= 0 && result.size() < limit; i--) {
            result.add(messages.get(i));
        }
        return result;
    }

    public boolean deleteMessage(int id) {
        return messages.remove(getMessage(id));
    }

    public boolean updateMessageExtra(Message message, String key, String value) {
        if (message == null || message.getContent() == null) return false;
        message.getContent().setStringExtra(key, value);
        return true;
    }

    public boolean updateMessageExtra(Message message, String key, Boolean value) {
        if (message == null || message.getContent() == null) return false;
        message.getContent().setBooleanExtra(key, value);
        return true;
    }

    /** Recalling needs the IM server; the message was never delivered, so the recall fails. */
    public void retractMessage(Message message, BasicCallback callback) {
        if (callback != null) callback.gotResult(JMessageClient.ERROR_NOT_AVAILABLE, JMessageClient.NOT_AVAILABLE);
    }

}
