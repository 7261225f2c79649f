// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// Builds the library's requests and sends them. The maker's server can't be had, so every request fails at once
// with "not available".
package cn.nt.lib.analytics;

import java.util.HashMap;
import java.util.Map;

public final class RequestHelper {
    public static final String NOT_AVAILABLE = "the analytics service is not available";

    /** A request: its path and parameters. */
    public static final class Request {
        public final String path;
        public final Map<String, Object> params;

        Request(String path, Map<String, Object> params) {
            this.path = path;
            this.params = params;
        }
    }

    private RequestHelper() {
    }

    public static Request buildReport(ReportPayload payload) {
        Map<String, Object> params = new HashMap<>();
        params.put("behavior", payload.behavior);
        params.put("appid", payload.appid);
        params.put("uid", payload.uid);
        return new Request("report", params);
    }

    public static Request buildOaidPemRequest() {
        return new Request("oaid_pem", new HashMap<String, Object>());
    }

    public static Request buildSubscribeRequest(Map<String, Object> params) {
        return new Request("subscribe_status", params);
    }

    public static Request buildEvent(Map<String, Object> params) {
        return new Request("event", params);
    }

    public static void send(Request request, Class<?> responseType, RequestCallback callback) {
        AnalyticsLog.log("not sent (" + NOT_AVAILABLE + "): " + request.path);
        if (callback != null) callback.onFailure(NOT_AVAILABLE);
    }
}
