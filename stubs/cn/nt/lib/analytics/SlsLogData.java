// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// One log record for the maker's log service.
package cn.nt.lib.analytics;

public class SlsLogData {
    public String uid;
    public String eventId;
    public int isLogin;
    public long time;
    public String data;
}
