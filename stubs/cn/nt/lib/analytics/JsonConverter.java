// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// Maps to JSON text.
package cn.nt.lib.analytics;

import org.json.JSONObject;

import java.util.Map;

public final class JsonConverter {
    private JsonConverter() {
    }

    public static String toJson(Map<String, Object> map) {
        return new JSONObject(map).toString();
    }
}
