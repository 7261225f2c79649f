package find.event;

/**
 *  消息数量变化 (the kind of message whose unread count changed)
 */
public class ChangeMessageCountEvent {

    private int type;

    public ChangeMessageCountEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
