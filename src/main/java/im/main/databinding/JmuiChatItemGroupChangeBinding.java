/*
 * Wraps the jmui_chat_item_group_change layout, a LinearLayout root with two TextViews bound from
 * IDs jmui_group_content and jmui_send_time_txt. Every path ends in bind, which returns a binding
 * only when both views are found.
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

import im.main.R;

public final class JmuiChatItemGroupChangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView groupContent;

    @NonNull
    public final TextView sendTime;

    private JmuiChatItemGroupChangeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView groupContent, @NonNull TextView sendTime) {
        this.rootView = rootView;
        this.groupContent = groupContent;
        this.sendTime = sendTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JmuiChatItemGroupChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JmuiChatItemGroupChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand below when attachToParent is true, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.jmui_chat_item_group_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JmuiChatItemGroupChangeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it identifies the view that was not
        // found.
        missingId: {
            id = R.id.jmui_group_content;
            TextView groupContent = (TextView) rootView.findViewById(id);
            if (groupContent == null) {
                break missingId;
            }

            id = R.id.jmui_send_time_txt;
            TextView sendTime = (TextView) rootView.findViewById(id);
            if (sendTime == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException unless the layout's root is a
            // LinearLayout.
            return new JmuiChatItemGroupChangeBinding((LinearLayout) rootView, groupContent,
                    sendTime);
        }
        // If both children are missing, only jmui_group_content is reported, because checking
        // stops at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
