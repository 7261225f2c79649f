// Stand-in for Android_CN_OAID (not served): keeps the application the readers use.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public final class DeviceIdentifier {
    private static Application application;

    private DeviceIdentifier() {
    }

    public static void register(Application app) {
        application = app;
    }

    static Application application() {
        return application;
    }
}
