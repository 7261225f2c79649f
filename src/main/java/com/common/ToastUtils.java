package com.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts of the older screens, shown on the main thread with the application context; empty
 * texts are not shown.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static void toast(CharSequence text, int duration, boolean center) {
        if (TextUtils.isEmpty(text)) return;
        Runnable r = () -> {
            Toast toast = Toast.makeText(AppContextHolder.getContext(), text, duration);
            if (center) toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }

    public static void show(CharSequence text) { toast(text, Toast.LENGTH_SHORT, false); }
    public static void showShort(CharSequence text) { toast(text, Toast.LENGTH_SHORT, false); }
    public static void showLong(CharSequence text) { toast(text, Toast.LENGTH_LONG, false); }
    public static void showToast(CharSequence text) { toast(text, Toast.LENGTH_SHORT, false); }
    public static void showMessage(CharSequence text) { toast(text, Toast.LENGTH_SHORT, false); }
    public static void showText(CharSequence text) { toast(text, Toast.LENGTH_SHORT, false); }
    public static void showWarning(CharSequence text) { toast(text, Toast.LENGTH_SHORT, false); }
    public static void showCenter(CharSequence text) { toast(text, Toast.LENGTH_SHORT, true); }

    public static void showRes(int resId) {
        toast(AppContextHolder.getContext().getString(resId), Toast.LENGTH_SHORT, false);
    }
}
