// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// One behaviour report.
package cn.nt.lib.analytics;

public class ReportPayload {
    public String appid;
    public String system;
    public String imei;
    public String idFrom;
    public String idfa;
    public String channel;
    public String device;
    public String app_version;
    public String system_version;
    public String behavior;
    public String uid;
    public String time_before;
    public String time_happen;
    public String sdk_version;
    public String imei_o;
    public String android_id;
    public String oaid;
    public String oaid_md5;
    public String ua;
    public int is_vip;
    public int tag;
    public String ztid;
    public String aaid;
    public String ipv6;
    public String local_oaid;
    public int local_equality;
}
