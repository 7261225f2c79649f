// Stand-in for MVPArms (not served): the framework helpers the app calls (AppComponent lookup, messages,
// starting activities).
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    /** The AppComponent of the app this context belongs to (its Application must be an App). */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException(app + " must implement " + App.class.getName());
        }
        return ((App) app).getAppComponent();
    }

    /** Shows a short message to the user (a toast, on the main thread). */
    public static void snackbarText(String text) {
        AppManager manager = AppManager.getAppManager();
        Context context = manager.getCurrentActivity() != null ? manager.getCurrentActivity() : manager.getApplication();
        if (context != null) {
            makeText(context, text);
        }
    }

    public static void makeText(Context context, String text) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }
    }

    /** dp to pixels on this context's display, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void startActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }
}
