// Stand-in for HelloDaemon (not served): the system settings screens that let the app keep running. Here that is
// the battery-optimisation exemption: whiteListMatters asks for it (a dialog naming the reason) when the app
// doesn't have it yet, and returns what is still missing (empty when nothing is).
package com.xdandroid.hellodaemon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public class IntentWrapper {
    public final Intent intent;
    public final String title;

    public IntentWrapper(Intent intent, String title) {
        this.intent = intent;
        this.title = title;
    }

    public void startActivitySafely(Activity activity) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // No such settings screen on this device.
        }
    }

    public static List<IntentWrapper> whiteListMatters(final Activity activity, String reason) {
        List<IntentWrapper> missing = new ArrayList<>();
        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (pm != null && !pm.isIgnoringBatteryOptimizations(activity.getPackageName())) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + activity.getPackageName()));
            final IntentWrapper wrapper = new IntentWrapper(intent, "Battery optimisation");
            missing.add(wrapper);
            new AlertDialog.Builder(activity)
                    .setTitle(wrapper.title)
                    .setMessage(reason)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> wrapper.startActivitySafely(activity))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
        return missing;
    }
}
