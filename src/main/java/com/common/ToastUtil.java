package com.common;

import android.widget.Toast;

/**
 * The same toasts as ToastUtils under the name some older screens use.
 */
public class ToastUtil {

    public static void show(CharSequence text) { ToastUtils.toast(text, Toast.LENGTH_SHORT, false); }
    public static void showLong(CharSequence text) { ToastUtils.toast(text, Toast.LENGTH_LONG, false); }
    public static void showToast(CharSequence text) { ToastUtils.toast(text, Toast.LENGTH_SHORT, false); }
    public static void showMessage(CharSequence text) { ToastUtils.toast(text, Toast.LENGTH_SHORT, false); }
    public static void showText(CharSequence text) { ToastUtils.toast(text, Toast.LENGTH_SHORT, false); }
    public static void showInfo(CharSequence text) { ToastUtils.toast(text, Toast.LENGTH_SHORT, false); }
    public static void showError(CharSequence text) { ToastUtils.toast(text, Toast.LENGTH_SHORT, false); }
    public static void showSuccess(CharSequence text) { ToastUtils.toast(text, Toast.LENGTH_SHORT, false); }
    public static void showReward(CharSequence text) { ToastUtils.toast(text, Toast.LENGTH_SHORT, true); }
}
