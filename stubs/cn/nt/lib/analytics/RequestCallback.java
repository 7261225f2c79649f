// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// How a request went.
package cn.nt.lib.analytics;

public interface RequestCallback {
    void onSuccess(Object data);

    void onFailure(String message);
}
