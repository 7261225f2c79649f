// Stand-in for the GroMore ad mediation SDK (not served): there is no config server here; once initialised, the (empty) config counts as
// loaded, waiting callbacks are told so, and every ad load then answers "no ad".
package com.bytedance.msdk.api.v2;

import android.content.Context;

import com.bytedance.msdk.api.AdError;

import java.util.ArrayList;
import java.util.List;

public final class GMMediationAdSdk {
    private static boolean configLoaded;
    private static final List<GMSettingConfigCallback> waiting = new ArrayList<>();

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
        configLoaded = true;
        final List<GMSettingConfigCallback> callbacks = new ArrayList<>(waiting);
        waiting.clear();
        if (callbacks.isEmpty()) return;
        AdError.post(new Runnable() {
            @Override
            public void run() {
                for (GMSettingConfigCallback callback : callbacks) callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(final GMSettingConfigCallback callback) {
        if (callback == null) return;
        if (!configLoaded) {
            waiting.add(callback);
            return;
        }
        AdError.post(new Runnable() {
            @Override
            public void run() {
                callback.configLoad();
            }
        });
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        waiting.remove(callback);
    }
}
