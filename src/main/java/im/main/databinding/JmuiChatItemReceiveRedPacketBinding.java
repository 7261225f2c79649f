/*
 * Binds the views of the jmui_chat_item_receive_red_packet layout to typed fields: a background
 * image, the avatar, an admin-type image, and the name, time, message and status texts. Callers
 * either inflate the layout through inflate, which passes the new tree on, or call bind on an
 * existing tree. bind looks up seven ids and returns a holder only when every one is found. A
 * missing id ends in an exception that names it, and the holder's references never change
 * afterwards.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.AvatarWidget;

import im.main.R;

public final class JmuiChatItemReceiveRedPacketBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, typed as ConstraintLayout to match the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final AvatarWidget avatar;

    @NonNull
    public final ImageView adminTypeImage;

    @NonNull
    public final TextView displayName;

    @NonNull
    public final TextView sendTime;

    @NonNull
    public final TextView redPacketMessage;

    @NonNull
    public final TextView redPacketStatus;

    /**
     * Private, so the only way in is bind, which calls this after every lookup returned non-null.
     */
    private JmuiChatItemReceiveRedPacketBinding(@NonNull ConstraintLayout rootLayout,
                                                @NonNull ImageView backgroundImage, @NonNull AvatarWidget avatar,
                                                @NonNull ImageView adminTypeImage, @NonNull TextView displayName, @NonNull TextView sendTime,
                                                @NonNull TextView redPacketMessage, @NonNull TextView redPacketStatus) {
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.avatar = avatar;
        this.adminTypeImage = adminTypeImage;
        this.displayName = displayName;
        this.sendTime = sendTime;
        this.redPacketMessage = redPacketMessage;
        this.redPacketStatus = redPacketStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JmuiChatItemReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root keeps no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JmuiChatItemReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only uses the parent to create layout params. The
        // addView below performs the attachment when it is asked for.
        View root = inflater.inflate(R.layout.jmui_chat_item_receive_red_packet, parent, false);
        // A true attachToParent with a null parent fails at addView, so a parent is required in
        // that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JmuiChatItemReceiveRedPacketBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id set for the error message.
        int id;
        missingId: {
            // Lookups run in id-name order. With several ids missing, only the earliest in this
            // order reaches the error message.
            id = R.id.iv_bg_red_packet;
            // The variable's type fixes the result type of findViewById, so a wrong class under
            // this id throws ClassCastException instead of being reported as missing.
            ImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.jmui_avatar_iv;
            AvatarWidget avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.jmui_circle_admin_type;
            ImageView adminTypeImage = rootView.findViewById(id);
            if (adminTypeImage == null) {
                break missingId;
            }

            id = R.id.jmui_display_name_tv;
            TextView displayName = rootView.findViewById(id);
            if (displayName == null) {
                break missingId;
            }

            id = R.id.jmui_send_time_txt;
            TextView sendTime = rootView.findViewById(id);
            if (sendTime == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_msg;
            TextView redPacketMessage = rootView.findViewById(id);
            if (redPacketMessage == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_status;
            TextView redPacketStatus = rootView.findViewById(id);
            if (redPacketStatus == null) {
                break missingId;
            }

            // The root view must itself be a ConstraintLayout for this cast to succeed.
            return new JmuiChatItemReceiveRedPacketBinding((ConstraintLayout) rootView,
                    backgroundImage, avatar, adminTypeImage, displayName, sendTime, redPacketMessage,
                    redPacketStatus);
        }
        // After a break, id is the lookup that failed. For example, if only tv_red_packet_msg is
        // absent, five lookups pass, the sixth breaks, and the message names that id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
