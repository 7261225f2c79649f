// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// A server answer with data (certificate, expiry, subscription status).
package cn.nt.lib.analytics;

public class ApiResponse extends BaseResponse {
    public Data data;

    public static class Data {
        public int exp_time;
        public int subscribe_status;
        public String pem;

        public String getPem() {
            return pem;
        }
    }
}
