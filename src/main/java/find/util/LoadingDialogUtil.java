package find.util;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelletia.library.custom.ExtKt;
import com.pelletia.library.custom.LoadingDialog;
import com.pelletia.library.custom.ViewExtKt;

/**
 * Dialog and small view helpers of the older community screens: the loading dialog (one at a time, as
 * com.pelletia.library shows it), the bind-phone tip dialog, copying text, an empty-list view, unread counts.
 */
public class LoadingDialogUtil {

    /** Shows the loading dialog with msg; cancelable lets the back key close it. */
    public static LoadingDialog show(Context context, String msg, boolean cancelable) {
        return ExtKt.showLoading(context, msg, cancelable);
    }

    private static java.lang.ref.WeakReference<android.app.ProgressDialog> progress;

    /**
     * The progress form, whose message its callers update (e.g. "已下载 2/5"): shown over an activity that is
     * still alive; for any other context it is returned unshown. {@link #dismiss()} closes it too.
     */
    public static android.app.ProgressDialog showLoading(Context context, String msg, boolean cancelable) {
        dismiss();
        android.app.ProgressDialog dialog = new android.app.ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        if (context instanceof android.app.Activity && !((android.app.Activity) context).isFinishing()) {
            dialog.show();
        }
        progress = new java.lang.ref.WeakReference<>(dialog);
        return dialog;
    }
    public static android.app.ProgressDialog showProgress(Context context, String msg, boolean cancelable) { return showLoading(context, msg, cancelable); }
    public static LoadingDialog showDialog(Context context, String msg, boolean cancelable) { return show(context, msg, cancelable); }

    public static void dismiss() {
        ExtKt.hideLoading();
        android.app.ProgressDialog dialog = progress != null ? progress.get() : null;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        progress = null;
    }

    public static void dismissDialog() { dismiss(); }
    public static void dismissLoading() { dismiss(); }
    public static void dismissProgress() { dismiss(); }

    /**
     * A tip with an HTML message (e.g. a coloured "bind your phone"): the confirm button runs confirm, the cancel
     * button runs cancel; each gets the button that was pressed.
     */
    public static void showTipDialog(Context context, String html, View.OnClickListener confirm, View.OnClickListener cancel) {
        if (context == null) return;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(Html.fromHtml(html))
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> {
            View ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            View no = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            ok.setOnClickListener(v -> {
                dialog.dismiss();
                if (confirm != null) confirm.onClick(v);
            });
            no.setOnClickListener(v -> {
                dialog.dismiss();
                if (cancel != null) cancel.onClick(v);
            });
        });
        dialog.show();
    }

    public static void showBindPhoneDialog(Context context, String html, View.OnClickListener confirm, View.OnClickListener cancel) { showTipDialog(context, html, confirm, cancel); }
    public static void showConfirm(Context context, String html, View.OnClickListener confirm, View.OnClickListener cancel) { showTipDialog(context, html, confirm, cancel); }
    public static void showConfirmDialog(Context context, String html, View.OnClickListener confirm, View.OnClickListener cancel) { showTipDialog(context, html, confirm, cancel); }
    public static void showConfirmHtml(Context context, String html, View.OnClickListener confirm, View.OnClickListener cancel) { showTipDialog(context, html, confirm, cancel); }
    public static void showWithListener(Context context, String html, View.OnClickListener confirm, View.OnClickListener cancel) { showTipDialog(context, html, confirm, cancel); }

    /** Puts text on the clipboard. */
    public static void copyText(Context context, String text) {
        if (context == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText(null, text == null ? "" : text));
    }

    public static void copyToClipboard(Context context, String text) { copyText(context, text); }

    /** A list's empty view: the picture above the text, centred. */
    public static View createEmptyView(Context context, ViewGroup parent, int drawableRes, String text) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView image = new ImageView(context);
        image.setImageResource(drawableRes);
        layout.addView(image);
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        layout.addView(tv);
        return layout;
    }

    /** The file name at the end of a path. */
    public static String getFileName(String path) {
        if (path == null) return "";
        int i = path.lastIndexOf('/');
        return i < 0 ? path : path.substring(i + 1);
    }

    /** An unread count: hidden at 0, 99+ above 99. */
    public static void showCount(TextView view, int count) {
        if (view != null) ViewExtKt.setTextCountNumber(view, count);
    }

    public static void setUnreadCount(TextView view, int count) { showCount(view, count); }
    public static void updateBadge(TextView view, int count) { showCount(view, count); }
}
