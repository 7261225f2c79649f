// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// The activity lifecycle listener preInit registers (the compiled library's name for it): it counts started
// activities so the reporter knows whether the app is in the foreground.
package cn.nt.lib.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class AnalyticsReporter$1 implements Application.ActivityLifecycleCallbacks {
    private final AnalyticsReporter reporter;

    public AnalyticsReporter$1(AnalyticsReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        reporter.startedActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        reporter.startedActivities = Math.max(0, reporter.startedActivities - 1);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
