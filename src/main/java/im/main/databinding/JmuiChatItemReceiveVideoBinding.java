/*
 * Binds the views of the jmui_chat_item_receive_video layout to typed fields: the avatar,
 * admin-type image, name, message frame, picture, time and play container. The path always runs
 * from inflate, or from a caller's own tree, into bind. bind resolves seven ids and returns an
 * immutable holder, or throws naming the first id it could not find. The root must be a
 * LinearLayout.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.AvatarWidget;

import im.main.R;

public final class JmuiChatItemReceiveVideoBinding implements ViewBinding {
    /**
     * Private and returned by getRoot typed as LinearLayout, so callers need no cast.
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
    public final FrameLayout messageLayout;

    @NonNull
    public final ImageView pictureImage;

    @NonNull
    public final TextView sendTime;

    /**
     * A LinearLayout nested under the root, separate from rootLayout.
     */
    @NonNull
    public final LinearLayout videoPlayLayout;

    /**
     * Private; bind is its only caller and passes views already checked for null.
     */
    private JmuiChatItemReceiveVideoBinding(@NonNull LinearLayout rootLayout, @NonNull AvatarWidget avatar,
                                            @NonNull ImageView adminTypeImage, @NonNull TextView displayName, @NonNull FrameLayout messageLayout,
                                            @NonNull ImageView pictureImage, @NonNull TextView sendTime, @NonNull LinearLayout videoPlayLayout) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.adminTypeImage = adminTypeImage;
        this.displayName = displayName;
        this.messageLayout = messageLayout;
        this.pictureImage = pictureImage;
        this.sendTime = sendTime;
        this.videoPlayLayout = videoPlayLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JmuiChatItemReceiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JmuiChatItemReceiveVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach is false. Whether the root joins the
        // parent is decided by the flag below.
        View root = inflater.inflate(R.layout.jmui_chat_item_receive_video, parent, false);
        // parent has to be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JmuiChatItemReceiveVideoBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id set for the error message.
        int id;
        missingId: {
            // The checks follow id-name order, so with several missing ids the error reports the
            // earliest in that order.
            id = R.id.jmui_avatar_iv;
            // The result is cast to the variable's type, so a view of another class with this id
            // throws ClassCastException instead of being treated as missing.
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

            id = R.id.jmui_msg_fl;
            FrameLayout messageLayout = rootView.findViewById(id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.jmui_picture_iv;
            ImageView pictureImage = rootView.findViewById(id);
            if (pictureImage == null) {
                break missingId;
            }

            id = R.id.jmui_send_time_txt;
            TextView sendTime = rootView.findViewById(id);
            if (sendTime == null) {
                break missingId;
            }

            id = R.id.message_item_video_play;
            LinearLayout videoPlayLayout = rootView.findViewById(id);
            if (videoPlayLayout == null) {
                break missingId;
            }

            // The cast needs the bound root itself to be a LinearLayout.
            return new JmuiChatItemReceiveVideoBinding((LinearLayout) rootView, avatar, adminTypeImage,
                    displayName, messageLayout, pictureImage, sendTime, videoPlayLayout);
        }
        // id holds the failing lookup. For example, if only jmui_msg_fl is absent, three lookups
        // pass, the fourth breaks, and the message names jmui_msg_fl.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
