// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// How many times a failed request is tried.
package cn.nt.lib.analytics;

public final class ErrorConfig {
    public static int errorTime = 3;

    private ErrorConfig() {
    }
}
