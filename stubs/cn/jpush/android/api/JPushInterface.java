// Stand-in for the JPush SDK (not served): start-up, aliases, reports and badges go to JPush's servers and launcher, which
// this stand-in has not; every call does nothing.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void reportNotificationOpened(Context context, String msgId) {
    }

    public static void setBadgeNumber(Context context, int number) {
    }
}
