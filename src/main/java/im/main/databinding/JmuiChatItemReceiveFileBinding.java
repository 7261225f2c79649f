/*
 * Wraps the jmui_chat_item_receive_file layout: a LinearLayout root plus ten children, namely an
 * ImageView, an AvatarWidget, an ImageButton, a LinearLayout, a RelativeLayout and five TextViews.
 * Callers inflate a fresh view or hand an existing one to bind. bind looks up all ten by ID in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws, naming
 * the first absent ID, so no field is ever null.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.AvatarWidget;

import im.main.R;

/**
 * 文件消息
 */
public final class JmuiChatItemReceiveFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from ID iv_document; like the other fields here, its name differs from its layout ID.
     */
    @NonNull
    public final ImageView documentIcon;

    @NonNull
    public final AvatarWidget avatar;

    @NonNull
    public final ImageButton resendButton;

    @NonNull
    public final TextView msgContent;

    @NonNull
    public final TextView progress;

    /**
     * Bound from jmui_send_file_ll and must be a LinearLayout, while sendFileRow below comes from
     * jmui_send_file_rl and must be a RelativeLayout.
     */
    @NonNull
    public final LinearLayout sendFileContainer;

    @NonNull
    public final TextView sendFileLoad;

    @NonNull
    public final RelativeLayout sendFileRow;

    @NonNull
    public final TextView sendFileSize;

    @NonNull
    public final TextView sendTime;

    /**
     * Private; instances come only from bind, after all ten views are known to be non-null.
     */
    private JmuiChatItemReceiveFileBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView documentIcon, @NonNull AvatarWidget avatar,
            @NonNull ImageButton resendButton, @NonNull TextView msgContent,
            @NonNull TextView progress, @NonNull LinearLayout sendFileContainer,
            @NonNull TextView sendFileLoad, @NonNull RelativeLayout sendFileRow,
            @NonNull TextView sendFileSize, @NonNull TextView sendTime) {
        this.rootView = rootView;
        this.documentIcon = documentIcon;
        this.avatar = avatar;
        this.resendButton = resendButton;
        this.msgContent = msgContent;
        this.progress = progress;
        this.sendFileContainer = sendFileContainer;
        this.sendFileLoad = sendFileLoad;
        this.sendFileRow = sendFileRow;
        this.sendFileSize = sendFileSize;
        this.sendTime = sendTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JmuiChatItemReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JmuiChatItemReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true, addView below
        // does it, which needs a non-null parent. Passing parent still shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.jmui_chat_item_receive_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JmuiChatItemReceiveFileBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so breaking out leaves id naming the view that failed.
        missingId: {
            id = R.id.iv_document;
            ImageView documentIcon = (ImageView) rootView.findViewById(id);
            if (documentIcon == null) {
                break missingId;
            }

            id = R.id.jmui_avatar_iv;
            AvatarWidget avatar = (AvatarWidget) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.jmui_fail_resend_ib;
            // A view of the wrong widget type throws ClassCastException here rather than the
            // missing-view error; the same holds for every cast in this method.
            ImageButton resendButton = (ImageButton) rootView.findViewById(id);
            if (resendButton == null) {
                break missingId;
            }

            id = R.id.jmui_msg_content;
            TextView msgContent = (TextView) rootView.findViewById(id);
            if (msgContent == null) {
                break missingId;
            }

            id = R.id.jmui_progress_tv;
            TextView progress = (TextView) rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.jmui_send_file_ll;
            LinearLayout sendFileContainer = (LinearLayout) rootView.findViewById(id);
            if (sendFileContainer == null) {
                break missingId;
            }

            id = R.id.jmui_send_file_load;
            TextView sendFileLoad = (TextView) rootView.findViewById(id);
            if (sendFileLoad == null) {
                break missingId;
            }

            id = R.id.jmui_send_file_rl;
            RelativeLayout sendFileRow = (RelativeLayout) rootView.findViewById(id);
            if (sendFileRow == null) {
                break missingId;
            }

            id = R.id.jmui_send_file_size;
            TextView sendFileSize = (TextView) rootView.findViewById(id);
            if (sendFileSize == null) {
                break missingId;
            }

            id = R.id.jmui_send_time_txt;
            TextView sendTime = (TextView) rootView.findViewById(id);
            if (sendTime == null) {
                break missingId;
            }

            // Reached only after all ten checks pass; the root cast requires a LinearLayout.
            return new JmuiChatItemReceiveFileBinding((LinearLayout) rootView, documentIcon, avatar,
                    resendButton, msgContent, progress, sendFileContainer, sendFileLoad,
                    sendFileRow, sendFileSize, sendTime);
        }
        // If, say, jmui_progress_tv and jmui_send_file_size are both missing, the message names
        // jmui_progress_tv, the earlier of the two in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
