// Stand-in for the Kuaishou monitor SDK (not served): the channel it reads is written into the APK by Kuaishou's
// packaging; this build has none, so there is no channel (null).
package com.kwai.monitor.payload;

import android.content.Context;

public final class TurboHelper {
    private TurboHelper() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
