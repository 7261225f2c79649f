// Stand-in for the JMessage IM SDK (not served): the kinds of message content.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, image, voice, custom, eventNotification, prompt, unknown
}
