/*
 * Binds the views of the jmui_chat_item_receive_location layout to typed fields, so a caller gets
 * the avatar, name, location text, picture, time and location view without searching for them
 * itself. Both inflate overloads end in bind, which looks up seven ids under the root, checks each
 * for null, and wraps them in one holder. bind can also be called directly on a view that was
 * inflated elsewhere. Every field is set once in the private constructor and is final.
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

public final class JmuiChatItemReceiveLocationBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns it typed as LinearLayout, so callers need
     * no cast.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AvatarWidget avatar;

    @NonNull
    public final TextView displayName;

    @NonNull
    public final FrameLayout locationLayout;

    @NonNull
    public final TextView locationDesc;

    @NonNull
    public final ImageView pictureImage;

    @NonNull
    public final TextView sendTime;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View locationView;

    /**
     * Private, so instances come only from bind, after all seven views were found non-null.
     */
    private JmuiChatItemReceiveLocationBinding(@NonNull LinearLayout rootLayout, @NonNull AvatarWidget avatar,
                                               @NonNull TextView displayName, @NonNull FrameLayout locationLayout, @NonNull TextView locationDesc,
                                               @NonNull ImageView pictureImage, @NonNull TextView sendTime, @NonNull View locationView) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.displayName = displayName;
        this.locationLayout = locationLayout;
        this.locationDesc = locationDesc;
        this.pictureImage = pictureImage;
        this.sendTime = sendTime;
        this.locationView = locationView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JmuiChatItemReceiveLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JmuiChatItemReceiveLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attach is
        // false; attaching happens below, and only on request.
        View root = inflater.inflate(R.layout.jmui_chat_item_receive_location, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JmuiChatItemReceiveLocationBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.jmui_avatar_iv;
            // findViewById takes its type from the variable, so a view with this id but of another
            // class fails with ClassCastException instead of being reported as missing.
            AvatarWidget avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.jmui_display_name_tv;
            TextView displayName = rootView.findViewById(id);
            if (displayName == null) {
                break missingId;
            }

            id = R.id.jmui_layout_location;
            FrameLayout locationLayout = rootView.findViewById(id);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.jmui_loc_desc;
            TextView locationDesc = rootView.findViewById(id);
            if (locationDesc == null) {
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

            id = R.id.location_view;
            View locationView = rootView.findViewById(id);
            if (locationView == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new JmuiChatItemReceiveLocationBinding((LinearLayout) rootView, avatar, displayName,
                    locationLayout, locationDesc, pictureImage, sendTime, locationView);
        }
        // Reached only by a break, so id still holds the failed lookup. If only jmui_send_time_txt
        // is absent, the first five lookups pass, id stays R.id.jmui_send_time_txt, and the
        // message ends with that entry name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
