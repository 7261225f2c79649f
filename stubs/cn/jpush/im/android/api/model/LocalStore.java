// Stand-in for the JMessage IM SDK (not served): the conversations kept in memory on this device, and the
// failing of sends (there is no IM server).
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

public final class LocalStore {
    private static final List<Conversation> conversations = new ArrayList<>();

    private LocalStore() {
    }

    static synchronized Conversation keep(Conversation conversation) {
        conversations.add(conversation);
        return conversation;
    }

    public static synchronized List<Conversation> all() {
        return new ArrayList<>(conversations);
    }

    public static synchronized Conversation find(ConversationType type, String targetId, String appKey) {
        for (Conversation c : conversations) {
            if (c.getType() == type && c.getTargetId().equals(targetId)
                    && (appKey == null || c.getTargetAppKey() == null || appKey.equals(c.getTargetAppKey()))) {
                return c;
            }
        }
        return null;
    }

    public static synchronized boolean remove(Conversation conversation) {
        return conversation != null && conversations.remove(conversation);
    }

    public static synchronized void clear() {
        conversations.clear();
    }

    /** Marks a message as not sent and tells its send callback why. */
    public static void failSend(Message message, int code, String why) {
        message.status = MessageStatus.send_fail;
        BasicCallback callback = message.sendCompleteCallback();
        if (callback != null) callback.gotResult(code, why);
    }
}
