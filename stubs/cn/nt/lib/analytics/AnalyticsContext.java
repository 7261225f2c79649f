// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// The context and settings the library keeps.
package cn.nt.lib.analytics;

import android.app.Activity;
import android.content.Context;

public final class AnalyticsContext {
    public static Context context;
    public static Activity permissionActivity;
    public static boolean initOaid = true;

    private AnalyticsContext() {
    }
}
