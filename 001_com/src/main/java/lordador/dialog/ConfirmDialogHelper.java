package lordador.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The older screens' message dialogs (second set of callers); each is a lordador.cqyv3
 * ConfirmDialogHelper dialog: the listener runs on confirm only, cancel only closes.
 */
public class ConfirmDialogHelper {

    private static final String CANCEL = "取消";

    public static void show(Context context, String message, String ok, View.OnClickListener listener) {
        lordador.cqyv3.ConfirmDialogHelper.dialog(manager(context), message, ok, CANCEL, listener);
    }

    public static void show(FragmentManager manager, String message, String ok, String cancel, View.OnClickListener listener) {
        lordador.cqyv3.ConfirmDialogHelper.dialog(manager, message, ok, cancel, listener);
    }

    public static void showConfirm(Context context, String message, String ok, View.OnClickListener listener) {
        lordador.cqyv3.ConfirmDialogHelper.dialog(manager(context), message, ok, CANCEL, listener);
    }

    public static void showConfirm(FragmentManager manager, String message, String ok, String cancel, View.OnClickListener listener) {
        lordador.cqyv3.ConfirmDialogHelper.dialog(manager, message, ok, cancel, listener);
    }

    public static void showConfirmDialog(Context context, String message, String ok, View.OnClickListener listener) {
        lordador.cqyv3.ConfirmDialogHelper.dialog(manager(context), message, ok, CANCEL, listener);
    }

    public static void showExitDialog(Context context, String message, String ok, View.OnClickListener listener) {
        lordador.cqyv3.ConfirmDialogHelper.dialog(manager(context), message, ok, CANCEL, listener);
    }

    public static void showChooseDialog(FragmentManager manager, String message, String ok, String cancel, View.OnClickListener listener) {
        lordador.cqyv3.ConfirmDialogHelper.dialog(manager, message, ok, cancel, listener);
    }

    /** A notice with one button that only closes it. */
    public static void showTips(Context context, FragmentManager manager, String message) {
        lordador.cqyv3.ConfirmDialogHelper.dialog(manager, message, null, null, null);
    }

    /** The notice after a paid order: one button that only closes it. */
    public static void show(FragmentManager manager) {
        lordador.cqyv3.ConfirmDialogHelper.dialog(manager, "支付成功，会员权益已到账", null, null, null);
    }

    private static FragmentManager manager(Context context) {
        return ((FragmentActivity) context).getSupportFragmentManager();
    }
}
