// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// Sends log records; the log service can't be had, so a record is kept in a local file
// (files/nt_sls_pending.log, one JSON line each) and the callback hears "not available".
package cn.nt.lib.analytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class SlsSender {
    private final boolean debug;

    public SlsSender(boolean debug) {
        this.debug = debug;
    }

    public void send(SlsLogData data, ResponseCallBack callback) {
        saveLocal(data);
        if (callback != null) callback.onError(RequestHelper.NOT_AVAILABLE);
    }

    public static void saveLocal(SlsLogData data) {
        if (AnalyticsContext.context == null || data == null) return;
        File file = new File(AnalyticsContext.context.getFilesDir(), "nt_sls_pending.log");
        try (FileWriter out = new FileWriter(file, true)) {
            JSONObject line = new JSONObject();
            line.put("uid", data.uid);
            line.put("eventId", data.eventId);
            line.put("isLogin", data.isLogin);
            line.put("time", data.time);
            line.put("data", data.data);
            out.write(line.toString());
            out.write('\n');
        } catch (IOException | JSONException e) {
            AnalyticsLog.log("could not keep the log record", e);
        }
    }
}
