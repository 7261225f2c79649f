/*
 * Wraps the jmui_chat_attention_replay layout, exposing its LinearLayout root, an AvatarWidget and
 * two TextViews. Both inflation and an existing view reach bind, which checks the three children
 * in order and throws, naming the first one not found.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.AvatarWidget;

import im.main.R;

public final class JmuiChatAttentionReplayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under ID jmui_avatar_iv; the field names here differ from the layout IDs, so
     * search by ID when editing the layout.
     */
    @NonNull
    public final AvatarWidget avatar;

    @NonNull
    public final TextView msgContent;

    @NonNull
    public final TextView sendTime;

    private JmuiChatAttentionReplayBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarWidget avatar, @NonNull TextView msgContent,
            @NonNull TextView sendTime) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.msgContent = msgContent;
        this.sendTime = sendTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JmuiChatAttentionReplayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JmuiChatAttentionReplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; the addView below does it only when requested,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.jmui_chat_attention_replay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JmuiChatAttentionReplayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.jmui_avatar_iv;
            // The cast throws ClassCastException if the view with this ID is not an AvatarWidget.
            AvatarWidget avatar = (AvatarWidget) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.jmui_msg_content;
            TextView msgContent = (TextView) rootView.findViewById(id);
            if (msgContent == null) {
                break missingId;
            }

            id = R.id.jmui_send_time_txt;
            TextView sendTime = (TextView) rootView.findViewById(id);
            if (sendTime == null) {
                break missingId;
            }

            // Requires a LinearLayout root; if only sendTime is missing, execution never reaches
            // here and the error names jmui_send_time_txt.
            return new JmuiChatAttentionReplayBinding((LinearLayout) rootView, avatar, msgContent,
                    sendTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
