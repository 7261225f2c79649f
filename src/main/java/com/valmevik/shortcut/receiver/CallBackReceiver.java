/*
 * A broadcast receiver whose onReceive writes only one error-level log line and does not read the
 * context or intent.
 */
package com.valmevik.shortcut.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CallBackReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("CallBackReceiver", "onReceive: 固定快捷方式的回调");
    }
}
