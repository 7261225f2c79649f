// Stand-in for the JPush SDK (not served): reports and badges go to JPush's servers and launcher, which this stand-in has not;
// both calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void reportNotificationOpened(Context context, String msgId) {
    }

    public static void setBadgeNumber(Context context, int number) {
    }
}
