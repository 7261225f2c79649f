/*
 * Wraps the item_reply layout, holding its ConstraintLayout root and six child views in final
 * fields. Every entry point ends in bind, which finds each child by ID in a fixed order and either
 * returns a complete binding or throws, so the fields are never null once the object exists.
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

import im.main.R;

public final class ItemReplyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed only as View, so whatever widget carries this ID is accepted without a cast.
     */
    @NonNull
    public final View view;

    private ItemReplyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull ImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvReply,
            @NonNull TextView tvTime, @NonNull View view) {
        this.rootView = rootView;
        this.image = image;
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by the addView below rather than by the inflater; with attachToParent
        // true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.item_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReplyBinding bind(@NonNull View rootView) {
        int id;
        // On any missing view the block is left early with id set to that view's ID, and the later
        // lookups are skipped.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView ivHead = (ImageView) rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvReply;
            TextView tvReply = (TextView) rootView.findViewById(id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; otherwise ClassCastException is raised
            // here.
            return new ItemReplyBinding((ConstraintLayout) rootView, image, ivHead, tvName, tvReply,
                    tvTime, view);
        }
        // For example, if tvReply is absent, the message ends with that ID's resource name, looked
        // up from the view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
