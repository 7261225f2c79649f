/*
 * Binds the views of the jmui_chat_item_receive_post layout to typed fields: two images, the
 * avatar, an admin-type image, and the name, time, tips and type texts. inflate creates the view
 * tree and hands it to bind. bind searches under the root for eight ids in a fixed order and
 * builds the holder only when all of them are present. If any is missing, bind throws and no
 * holder is created. The fields are final, so a holder always refers to the same views it was
 * built with.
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

public final class JmuiChatItemReceivePostBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView chatPostImage;

    @NonNull
    public final ImageView postVideoImage;

    @NonNull
    public final AvatarWidget avatar;

    @NonNull
    public final ImageView adminTypeImage;

    @NonNull
    public final TextView displayName;

    @NonNull
    public final TextView sendTime;

    @NonNull
    public final TextView postTips;

    @NonNull
    public final TextView postType;

    /**
     * Private, so bind is the only path to an instance, and it passes only non-null views.
     */
    private JmuiChatItemReceivePostBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull ImageView chatPostImage, @NonNull ImageView postVideoImage, @NonNull AvatarWidget avatar,
                                           @NonNull ImageView adminTypeImage, @NonNull TextView displayName, @NonNull TextView sendTime,
                                           @NonNull TextView postTips, @NonNull TextView postType) {
        this.rootLayout = rootLayout;
        this.chatPostImage = chatPostImage;
        this.postVideoImage = postVideoImage;
        this.avatar = avatar;
        this.adminTypeImage = adminTypeImage;
        this.displayName = displayName;
        this.sendTime = sendTime;
        this.postTips = postTips;
        this.postType = postType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JmuiChatItemReceivePostBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JmuiChatItemReceivePostBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false gives the root layout params
        // suited to that parent, while leaving attachment to the check below.
        View root = inflater.inflate(R.layout.jmui_chat_item_receive_post, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JmuiChatItemReceivePostBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id set for the error message.
        int id;
        missingId: {
            // The lookups run in the alphabetical order of the id names. When several views are
            // missing, the error names only the first one in that order.
            id = R.id.iv_chat_post;
            // The search covers rootView and all of its descendants. A matching view of a
            // different class throws ClassCastException here instead of taking the break.
            ImageView chatPostImage = rootView.findViewById(id);
            if (chatPostImage == null) {
                break missingId;
            }

            id = R.id.iv_post_video;
            ImageView postVideoImage = rootView.findViewById(id);
            if (postVideoImage == null) {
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

            id = R.id.tv_post_tips;
            TextView postTips = rootView.findViewById(id);
            if (postTips == null) {
                break missingId;
            }

            id = R.id.tv_post_type;
            TextView postType = rootView.findViewById(id);
            if (postType == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new JmuiChatItemReceivePostBinding((ConstraintLayout) rootView, chatPostImage,
                    postVideoImage, avatar, adminTypeImage, displayName, sendTime, postTips, postType);
        }
        // id holds the lookup that failed. For example, if only tv_post_type is absent, all seven
        // earlier lookups succeed and the message names tv_post_type.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
