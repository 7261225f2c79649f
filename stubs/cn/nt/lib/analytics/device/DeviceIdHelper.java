// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
// The device id: a random id made once and kept in the library's settings.
package cn.nt.lib.analytics.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceIdHelper {
    private DeviceIdHelper() {
    }

    public static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("nt_analytics", Context.MODE_PRIVATE);
        String id = prefs.getString("NT_ANALYTICS_DEVICE_ID", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("NT_ANALYTICS_DEVICE_ID", id).commit();
        }
        return id;
    }
}
