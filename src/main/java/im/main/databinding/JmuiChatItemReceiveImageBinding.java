/*
 * Wraps the jmui_chat_item_receive_image layout, exposing its LinearLayout root and eight
 * children: an AvatarWidget, two ImageViews, two TextViews, an ImageButton, a FrameLayout and a
 * nested ConstraintLayout. All entry points end in bind, which resolves the children by ID in a
 * fixed order. It returns a binding only if each child is found; otherwise it throws with the name
 * of the first missing ID.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.AvatarWidget;

import im.main.R;

/**
 * 图片消息
 */
public final class JmuiChatItemReceiveImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarWidget avatar;

    @NonNull
    public final ImageView circleAdminType;

    @NonNull
    public final TextView displayName;

    @NonNull
    public final ImageButton resendButton;

    @NonNull
    public final FrameLayout msgFrame;

    @NonNull
    public final ImageView pictureImage;

    @NonNull
    public final TextView sendTime;

    /**
     * An inner ConstraintLayout under ID layout_content; the root itself is a LinearLayout, so the
     * two casts in bind check different types.
     */
    @NonNull
    public final ConstraintLayout layoutContent;

    /**
     * Private; only bind calls it, once all eight views are non-null.
     */
    private JmuiChatItemReceiveImageBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarWidget avatar, @NonNull ImageView circleAdminType,
            @NonNull TextView displayName, @NonNull ImageButton resendButton,
            @NonNull FrameLayout msgFrame, @NonNull ImageView pictureImage,
            @NonNull TextView sendTime, @NonNull ConstraintLayout layoutContent) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.circleAdminType = circleAdminType;
        this.displayName = displayName;
        this.resendButton = resendButton;
        this.msgFrame = msgFrame;
        this.pictureImage = pictureImage;
        this.sendTime = sendTime;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JmuiChatItemReceiveImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, which leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JmuiChatItemReceiveImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView below rather than by the inflater, so a true
        // value with a null parent fails there.
        View root = inflater.inflate(R.layout.jmui_chat_item_receive_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JmuiChatItemReceiveImageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order; the first null stops the rest and leaves its ID in id.
        missingId: {
            id = R.id.jmui_avatar_iv;
            AvatarWidget avatar = (AvatarWidget) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.jmui_circle_admin_type;
            ImageView circleAdminType = (ImageView) rootView.findViewById(id);
            if (circleAdminType == null) {
                break missingId;
            }

            id = R.id.jmui_display_name_tv;
            TextView displayName = (TextView) rootView.findViewById(id);
            if (displayName == null) {
                break missingId;
            }

            id = R.id.jmui_fail_resend_ib;
            ImageButton resendButton = (ImageButton) rootView.findViewById(id);
            if (resendButton == null) {
                break missingId;
            }

            id = R.id.jmui_msg_fl;
            FrameLayout msgFrame = (FrameLayout) rootView.findViewById(id);
            if (msgFrame == null) {
                break missingId;
            }

            id = R.id.jmui_picture_iv;
            ImageView pictureImage = (ImageView) rootView.findViewById(id);
            if (pictureImage == null) {
                break missingId;
            }

            id = R.id.jmui_send_time_txt;
            TextView sendTime = (TextView) rootView.findViewById(id);
            if (sendTime == null) {
                break missingId;
            }

            id = R.id.layout_content;
            // Found anywhere under the root, not only among its direct children, because
            // findViewById searches the whole subtree.
            ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when every child
            // was found.
            return new JmuiChatItemReceiveImageBinding((LinearLayout) rootView, avatar,
                    circleAdminType, displayName, resendButton, msgFrame, pictureImage, sendTime,
                    layoutContent);
        }
        // If jmui_picture_iv is absent, the message ends with that ID's resource name as returned
        // by getResources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
