// Stand-in for the JMessage IM SDK (not served): where a message is in its life.
package cn.jpush.im.android.api.enums;

public enum MessageStatus {
    created, send_going, send_success, send_fail, send_draft, receive_going, receive_success, receive_fail
}
