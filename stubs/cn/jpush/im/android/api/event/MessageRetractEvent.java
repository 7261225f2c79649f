// Stand-in for the JMessage IM SDK (not served): a message was recalled.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

public class MessageRetractEvent {
    private final Conversation conversation;
    private final Message retracted;

    public MessageRetractEvent(Conversation conversation, Message retracted) {
        this.conversation = conversation;
        this.retracted = retracted;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public Message getRetractedMessage() {
        return retracted;
    }
}
