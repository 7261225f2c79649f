/*
 * Handles a tap on a push notification by reading a JSON payload from the intent's data URI or,
 * when that is empty, from the "JMessageExtra" extra, then taking the "MSGFromInfo" string inside
 * its "n_extras" object and opening the chat list with it under "notificationExtras". When the
 * payload is empty or cannot be read that way, the main screen is opened only if no running
 * process has the app's package name. Every path calls finish(), so the activity itself shows
 * nothing.
 */
package com.android.valmevik.lordador;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.nt.lib.analytics.NTPrivacy;

import com.pelletia.library.arouter.RouterHelper;
import com.pelletia.library.custom.LoggerExtKt;

import java.util.List;

import org.json.JSONObject;

public class JMessageOpenClickActivity extends AppCompatActivity {

    /**
     * 判断当前应用进程是否在运行
     * @param context
     * @return
     */
    private boolean isAppProcessRunning(Context context) {
        // A null ActivityManager counts as not running, although the process list itself comes
        // from NTPrivacy.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processInfos = NTPrivacy.getRunningAppProcesses();
        for (int i = 0; i < processInfos.size(); i++) {
            // The match is exact, so a process named with a suffix such as "package:push" does not
            // count as the app running.
            if (processInfos.get(i).processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String jmessageUrl = null;

        LoggerExtKt.loggerD("JMessageOpenClickActivity","zzs");

        if (getIntent().getData() != null) {
            jmessageUrl = getIntent().getData().toString();
        }

        // The data URI wins; the extra is consulted only when the URI is absent or gives an empty
        // string.
        if (TextUtils.isEmpty(jmessageUrl)) {
            if (getIntent().getExtras() != null) {
                jmessageUrl = getIntent().getExtras().getString("JMessageExtra");
            }
        }

        if (!TextUtils.isEmpty(jmessageUrl)) {
            try {
                // 获取 n_extras 对应的 json 串
                JSONObject json = new JSONObject(jmessageUrl).optJSONObject("n_extras");
                // 取出 key 为 "MSGFromInfo" 的内容，作为 notificationExtras 传给聊天列表页
                Bundle bundle = new Bundle();
                // If "n_extras" is missing, optJSONObject returns null and this call throws a
                // NullPointerException; a missing "MSGFromInfo" throws a JSONException. Both land
                // in the catch below.
                bundle.putString("notificationExtras",json.getString("MSGFromInfo"));
                RouterHelper.INSTANCE.goToChatListActivity(this,bundle);
                finish();
            } catch (Exception e) {
                if (!isAppProcessRunning(this)) {
                    RouterHelper.INSTANCE.showMainActivity(0);
                }
                finish();
            }
        } else {
            if (!isAppProcessRunning(this)) {
                RouterHelper.INSTANCE.showMainActivity(0);
            }
            finish();
        }
    }
}
