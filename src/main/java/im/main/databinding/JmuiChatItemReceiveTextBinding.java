/*
 * Binds the views of the jmui_chat_item_receive_text layout to typed fields, covering the avatar,
 * admin-type image, name, message, time, content and send containers, and the jump text. inflate
 * inflates the layout and passes the tree to bind. bind resolves eight ids under the root and
 * builds the holder only when all eight are present; otherwise it throws with the name of the
 * missing id. The root is a LinearLayout, while contentLayout is a ConstraintLayout inside it.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.AvatarWidget;

import im.main.R;

public final class JmuiChatItemReceiveTextBinding implements ViewBinding {
    /**
     * Private and handed out by getRoot as a LinearLayout, matching the cast in bind.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AvatarWidget avatar;

    @NonNull
    public final ImageView adminTypeImage;

    @NonNull
    public final TextView displayName;

    @NonNull
    public final TextView messageContent;

    @NonNull
    public final TextView sendTime;

    /**
     * A child container, distinct from the root, with its own ConstraintLayout type.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout sendLayout;

    @NonNull
    public final TextView jumpText;

    /**
     * Private, so bind alone creates instances, and only once all lookups are non-null.
     */
    private JmuiChatItemReceiveTextBinding(@NonNull LinearLayout rootLayout, @NonNull AvatarWidget avatar,
                                           @NonNull ImageView adminTypeImage, @NonNull TextView displayName, @NonNull TextView messageContent,
                                           @NonNull TextView sendTime, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout sendLayout,
                                           @NonNull TextView jumpText) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.adminTypeImage = adminTypeImage;
        this.displayName = displayName;
        this.messageContent = messageContent;
        this.sendTime = sendTime;
        this.contentLayout = contentLayout;
        this.sendLayout = sendLayout;
        this.jumpText = jumpText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JmuiChatItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null means no parent layout params are generated and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JmuiChatItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only derives layout params from the parent.
        // Attachment is done by hand below.
        View root = inflater.inflate(R.layout.jmui_chat_item_receive_text, parent, false);
        // Calling with attachToParent true requires a non-null parent, as addView is invoked on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JmuiChatItemReceiveTextBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id set for the error message.
        int id;
        missingId: {
            // Ids are tried in the alphabetical order of their names. If several views are
            // missing, only the first failure in this order is reported.
            id = R.id.jmui_avatar_iv;
            // findViewById casts to the declared type, so a differently typed view under this id
            // throws ClassCastException instead of breaking out.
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

            id = R.id.jmui_msg_content;
            TextView messageContent = rootView.findViewById(id);
            if (messageContent == null) {
                break missingId;
            }

            id = R.id.jmui_send_time_txt;
            TextView sendTime = rootView.findViewById(id);
            if (sendTime == null) {
                break missingId;
            }

            id = R.id.layout_content;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.linear_send;
            LinearLayout sendLayout = rootView.findViewById(id);
            if (sendLayout == null) {
                break missingId;
            }

            id = R.id.tv_jump;
            TextView jumpText = rootView.findViewById(id);
            if (jumpText == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; otherwise this cast throws ClassCastException.
            return new JmuiChatItemReceiveTextBinding((LinearLayout) rootView, avatar, adminTypeImage,
                    displayName, messageContent, sendTime, contentLayout, sendLayout, jumpText);
        }
        // id is left at the failing lookup. For example, if only linear_send is absent, six
        // lookups succeed and the seventh breaks with id set to R.id.linear_send, whose name goes
        // into the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
