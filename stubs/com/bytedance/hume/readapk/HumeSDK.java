// Stand-in for the ByteDance Hume SDK (not served): the channel it reads is written into the APK by ByteDance's
// packaging; this build has none, so there is no channel (null).
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
