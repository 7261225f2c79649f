// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// The reporter: its state, the current payload, and the cached reports (kept while nothing can be sent).
package cn.nt.lib.analytics;

public final class AnalyticsReporter {
    private static AnalyticsReporter instance;

    public boolean preInitialized;
    public boolean debug;
    public ReportPayload payload;
    public SlsSender slsSender;
    int startedActivities;

    private AnalyticsReporter() {
    }

    public static synchronized AnalyticsReporter getInstance() {
        if (instance == null) instance = new AnalyticsReporter();
        return instance;
    }

    /** Tries to send cached reports; with no server there is nothing to send, and done is told at once. */
    public void checkCache(SimpleCallback done) {
        if (done != null) done.onComplete();
    }
}
