/*
 * Binds the views of the jmui_chat_item_receive_voice layout to typed fields: the avatar,
 * admin-type image, name, message text, read-status image, time, voice frame, voice image,
 * voice-length text and content container. A caller obtains a holder from inflate, which inflates
 * and forwards the tree, or from bind on an existing tree. bind resolves ten ids and constructs
 * the holder only when every one is found. On the first missing id it throws with that id's name.
 * The root is a LinearLayout and the content container is a ConstraintLayout inside it, and all
 * references are final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.AvatarWidget;

import im.main.R;

public final class JmuiChatItemReceiveVoiceBinding implements ViewBinding {
    /**
     * Private and returned through getRoot as a LinearLayout, matching the cast in bind.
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
    public final ImageView readStatusImage;

    @NonNull
    public final TextView sendTime;

    @NonNull
    public final FrameLayout voiceLayout;

    @NonNull
    public final ImageView voiceImage;

    @NonNull
    public final TextView voiceLength;

    /**
     * A nested ConstraintLayout, not the root, which is a LinearLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Private, so instances exist only through bind, after all ten lookups have returned non-null.
     */
    private JmuiChatItemReceiveVoiceBinding(@NonNull LinearLayout rootLayout, @NonNull AvatarWidget avatar,
                                            @NonNull ImageView adminTypeImage, @NonNull TextView displayName, @NonNull TextView messageContent,
                                            @NonNull ImageView readStatusImage, @NonNull TextView sendTime, @NonNull FrameLayout voiceLayout,
                                            @NonNull ImageView voiceImage, @NonNull TextView voiceLength,
                                            @NonNull ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.adminTypeImage = adminTypeImage;
        this.displayName = displayName;
        this.messageContent = messageContent;
        this.readStatusImage = readStatusImage;
        this.sendTime = sendTime;
        this.voiceLayout = voiceLayout;
        this.voiceImage = voiceImage;
        this.voiceLength = voiceLength;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JmuiChatItemReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent layout params and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JmuiChatItemReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout params because attach is false. Attaching is
        // done by the branch below.
        View root = inflater.inflate(R.layout.jmui_chat_item_receive_voice, parent, false);
        // If attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JmuiChatItemReceiveVoiceBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id set for the error message.
        int id;
        missingId: {
            // Ids are resolved in alphabetical order of their names. With several ids missing, the
            // error names only the earliest one in this order.
            id = R.id.jmui_avatar_iv;
            // findViewById searches rootView and its descendants and casts to the declared type. A
            // view of the wrong class under this id throws ClassCastException rather than taking
            // the break.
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

            id = R.id.jmui_read_status_iv;
            ImageView readStatusImage = rootView.findViewById(id);
            if (readStatusImage == null) {
                break missingId;
            }

            id = R.id.jmui_send_time_txt;
            TextView sendTime = rootView.findViewById(id);
            if (sendTime == null) {
                break missingId;
            }

            id = R.id.jmui_voice_fl;
            FrameLayout voiceLayout = rootView.findViewById(id);
            if (voiceLayout == null) {
                break missingId;
            }

            id = R.id.jmui_voice_iv;
            ImageView voiceImage = rootView.findViewById(id);
            if (voiceImage == null) {
                break missingId;
            }

            id = R.id.jmui_voice_length_tv;
            TextView voiceLength = rootView.findViewById(id);
            if (voiceLength == null) {
                break missingId;
            }

            id = R.id.layout_content;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new JmuiChatItemReceiveVoiceBinding((LinearLayout) rootView, avatar, adminTypeImage,
                    displayName, messageContent, readStatusImage, sendTime, voiceLayout, voiceImage,
                    voiceLength, contentLayout);
        }
        // Only a break reaches this line, so id holds the failed lookup. For example, if
        // jmui_read_status_iv and layout_content are both absent, the fifth lookup breaks first,
        // and only jmui_read_status_iv appears in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
