// Stand-in for the Umeng share SDK (not served): the application context the SDK keeps (set when the share API is first got, else
// the running application).
package com.umeng.socialize.utils;

import android.content.Context;

public final class DeviceConfigInternal {
    public static Context context = currentApplication();

    private DeviceConfigInternal() {
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
