// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// How a report went, for the app.
package cn.nt.lib.analytics;

public interface ResponseCallBack {
    void onSucess(String result);

    void onError(String error);
}
