package lordador.cqyv3;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.R;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.widget.discussionavatarview.DiscussionAvatarView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import circle.main.net.SupportGiftBean;
import circle.main.net.SupportInfoBean;
import find.adapter.SupportGiftAdapter;
import find.listener.OnImageTypeSelectListener;
import find.listener.OnPublishTypeClickListener;

/**
 * The older screens' message dialogs: a message (HTML) with a confirm button and, for a question,
 * a cancel button. The listener runs on confirm only (with the btn_ok view), then the dialog
 * closes; cancel only closes it. An empty button text gives "确定" / "取消".
 */
public class ConfirmDialogHelper {

    private static final String OK = "确定";
    private static final String CANCEL = "取消";

    /** A question: confirm runs listener. */
    public static void show(Context context, String message, String ok, View.OnClickListener listener) {
        dialog(manager(context), message, ok, CANCEL, listener);
    }

    public static void showTip(Context context, String message, String ok, View.OnClickListener listener) {
        dialog(manager(context), message, ok, CANCEL, listener);
    }

    public static void showConfirmDialog(Context context, String message, String ok, View.OnClickListener listener) {
        dialog(manager(context), message, ok, CANCEL, listener);
    }

    public static void showDeleteDialog(Context context, String message, String ok, View.OnClickListener listener) {
        dialog(manager(context), message, ok, CANCEL, listener);
    }

    public static void showConfirm(FragmentManager manager, String message, String ok, String cancel, View.OnClickListener listener) {
        dialog(manager, message, ok, cancel, listener);
    }

    public static void showConfirmDialog(FragmentManager manager, String message, String ok, String cancel, View.OnClickListener listener) {
        dialog(manager, message, ok, cancel, listener);
    }

    /** A notice with its own confirm action, e.g. go and bind a phone number. */
    public static void showTipDialog(Context context, String message, View.OnClickListener listener) {
        dialog(manager(context), message, OK, CANCEL, listener);
    }

    public static void showBindPhoneDialog(Context context, String message, View.OnClickListener listener) {
        dialog(manager(context), message, OK, CANCEL, listener);
    }

    /** A notice with one button that only closes it. */
    public static void showTipsDialog(Context context, FragmentManager manager, String message) {
        dialog(manager, message, OK, null, null);
    }

    /** Heard by the match dialog: confirm opens the chat, cancel only closes it. */
    public interface OnMatchDialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Two users liked each other: the dialog offers to chat (the two avatars' urls are those of
     * the pair; this dialog's layout shows the message only).
     */
    public static void showMatchDialog(Context context, String myAvatar, String otherAvatar, final OnMatchDialogListener listener) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_notice_ok_cancel)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tvContent = holder.getView(R.id.tv_content);
                        TextView btnOk = holder.getView(R.id.btn_ok);
                        TextView btnCancel = holder.getView(R.id.btn_cancel);
                        tvContent.setText("你们互相喜欢了对方，去打个招呼吧~");
                        btnOk.setText("去聊天");
                        btnCancel.setText(CANCEL);
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onConfirm();
                                }
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onCancel();
                                }
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }
                })
                .show(manager(context));
    }

    /** A picture circle's publish button: a single picture or a lovers' pair. */
    public static void showPublishTypeDialog(Context context, final OnPublishTypeClickListener listener) {
        typeDialog(context, listener::onClickTypeSingle, listener::onClickTypeLovers);
    }

    /** A topic's full-layout picture: a single picture or a lovers' pair. */
    public static void showImageTypeDialog(Context context, final OnImageTypeSelectListener listener) {
        typeDialog(context, listener::onClickTypeSingle, listener::onClickTypeLovers);
    }

    private static void typeDialog(Context context, final Runnable single, final Runnable lovers) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_notice_ok_cancel)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tvContent = holder.getView(R.id.tv_content);
                        TextView btnOk = holder.getView(R.id.btn_ok);
                        TextView btnCancel = holder.getView(R.id.btn_cancel);
                        tvContent.setText("选择发布类型");
                        btnOk.setText("单人");
                        btnCancel.setText("情侣");
                        btnOk.setOnClickListener(v -> {
                            single.run();
                            dialog.dismissAllowingStateLoss();
                        });
                        btnCancel.setOnClickListener(v -> {
                            lovers.run();
                            dialog.dismissAllowingStateLoss();
                        });
                    }
                })
                .show(manager(context));
    }

    /** Heard by the support dialog: send this gift; tvTips is the dialog's level line. */
    public interface OnSupportListener {
        void onSupport(SupportGiftBean gift, View view, TextView tvTips);
    }

    /**
     * Charging a circle: the gifts to choose from, who charged it so far (info), and how much
     * contribution is missing (levelGap) to reach nextLevel. Send hands the chosen gift to the
     * listener; the page updates the open dialog with the answer.
     */
    public static Dialog showSupportDialog(Context context, String circleId, List<SupportGiftBean> gifts,
                                           SupportInfoBean info, int levelGap, int nextLevel,
                                           final OnSupportListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_circle_support);
        final TextView tvTips = dialog.findViewById(R.id.tv_tips);
        tvTips.setText(String.format(Locale.CHINA, "距离升级LV.%d还差 %d 贡献值", nextLevel, levelGap));
        TextView tvHitNumber = dialog.findViewById(R.id.tv_hit_number);
        DiscussionAvatarView hitList = dialog.findViewById(R.id.circle_hit_list);
        if (info != null && info.getTotal() > 0) {
            tvHitNumber.setText(String.format(Locale.CHINA, "有%d人给圈子充电", info.getTotal()));
            hitList.initDatas(new ArrayList<String>(info.getRank()));
        } else {
            tvHitNumber.setVisibility(View.GONE);
        }
        final SupportGiftAdapter adapter = new SupportGiftAdapter(gifts == null ? new ArrayList<>() : new ArrayList<>(gifts));
        adapter.setOnItemClickListener((a, v, position) -> adapter.setSelectedPosition(position));
        RecyclerView rvGift = dialog.findViewById(R.id.rv_gift);
        rvGift.setLayoutManager(new GridLayoutManager(context, 4));
        rvGift.setAdapter(adapter);
        dialog.findViewById(R.id.tv_send).setOnClickListener(v -> {
            if (adapter.getSelectedPosition() < adapter.getData().size()) {
                listener.onSupport(adapter.getItem(adapter.getSelectedPosition()), v, tvTips);
            }
        });
        dialog.show();
        return dialog;
    }

    /** Whether one of the manager's dialogs is on screen now. */
    public static boolean isShowing(FragmentManager manager) {
        if (manager == null) {
            return false;
        }
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return true;
            }
        }
        return false;
    }

    static FragmentManager manager(Context context) {
        return ((FragmentActivity) context).getSupportFragmentManager();
    }

    /** cancel null: no cancel button. */
    public static void dialog(FragmentManager manager, final String message, final String ok, final String cancel,
                              final View.OnClickListener listener) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_notice_ok_cancel)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tvContent = holder.getView(R.id.tv_content);
                        TextView btnOk = holder.getView(R.id.btn_ok);
                        TextView btnCancel = holder.getView(R.id.btn_cancel);
                        tvContent.setText(Html.fromHtml(message == null ? "" : message));
                        btnOk.setText(TextUtils.isEmpty(ok) ? OK : ok);
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onClick(v);
                                }
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        if (cancel == null) {
                            btnCancel.setVisibility(View.GONE);
                        } else {
                            btnCancel.setText(TextUtils.isEmpty(cancel) ? CANCEL : cancel);
                            btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismissAllowingStateLoss();
                                }
                            });
                        }
                    }
                })
                .show(manager);
    }
}
