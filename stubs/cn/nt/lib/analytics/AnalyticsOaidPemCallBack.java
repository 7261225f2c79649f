// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// The OAID certificate is ready.
package cn.nt.lib.analytics;

public interface AnalyticsOaidPemCallBack {
    void onGetOaidPemSucess();
}
