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

    public interface HonorWearCallback {
        void onWearResult(int position, boolean success, boolean wearHonor);
    }

    /**
     * The honor card (the title page's dialog). Its button on the user's own page wears an owned honor
     * or takes a worn one off: the callback gets the honor id, whether it may (own page, owned) and
     * whether to wear it.
     */
    public static void showWearDialog(Context context, final boolean isMine, cn.valmevik.mine.bean.HonorListBean honor, final HonorWearCallback callback) {
        mine.main.net.HonorListBean card = new mine.main.net.HonorListBean(honor.getId(), honor.getHonor_img(), honor.getHonor_name(),
                honor.getHonor_desc(), honor.getIs_own(), honor.getAdd_time(), honor.getIs_wear());
        mine.main.mvp.ui.dialog.HonorDetailDialog.HonorDetailDialogFactory.show16(card, manager(context),
                (id, own, wear) -> callback.onWearResult(id, isMine && own, !wear));
    }

    private static FragmentManager manager(Context context) {
        return ((FragmentActivity) context).getSupportFragmentManager();
    }
}
