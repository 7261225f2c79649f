// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// A server answer: code and message.
package cn.nt.lib.analytics;

public class BaseResponse {
    public int code;
    public String msg;
}
