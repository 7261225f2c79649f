// Stand-in for the JMessage IM SDK (not served): sent or received.
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    send, receive
}
