// Stand-in for the JMessage IM SDK (not served): a group event.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public class EventNotificationContent extends MessageContent {
    public enum EventNotificationType {
        group_member_added, group_member_removed, group_member_exit, group_member_join, unknown
    }

    private final EventNotificationType eventNotificationType;
    private final String eventText;

    public EventNotificationContent(EventNotificationType type, String eventText) {
        this.eventNotificationType = type;
        this.eventText = eventText;
    }

    public EventNotificationType getEventNotificationType() {
        return eventNotificationType;
    }

    /** The user names the event is about (none: no group events reach this device). */
    public java.util.List<String> getUserNames() {
        return java.util.Collections.emptyList();
    }

    public String getEventText() {
        return eventText;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.eventNotification;
    }
}
