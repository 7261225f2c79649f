/*
 * Binds the dialog_post_set_dynamic_wall_paper layout, whose root is a LinearLayout holding three
 * TextViews. inflate creates the view tree and passes it to bind, which finds the three TextViews
 * by id and builds an instance with final, non-null fields. If any of them is absent, bind throws
 * a NullPointerException carrying that id's resource name.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class DialogPostSetDynamicWallPaperBinding implements ViewBinding {
    /**
     * Unlike most of these dialogs, the root is a LinearLayout, and getRoot returns it with that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSetNoVoiceWallPaper;

    @NonNull
    public final TextView tvSetVoiceWallPaper;

    /**
     * Private; created only by bind once all three views are found.
     */
    private DialogPostSetDynamicWallPaperBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView tvCancel, @NonNull final TextView tvSetNoVoiceWallPaper,
            @NonNull final TextView tvSetVoiceWallPaper) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSetNoVoiceWallPaper = tvSetNoVoiceWallPaper;
        this.tvSetVoiceWallPaper = tvSetVoiceWallPaper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so the caller must place the returned root.
     */
    @NonNull
    public static DialogPostSetDynamicWallPaperBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostSetDynamicWallPaperBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToParent is not given to the inflater; parent only supplies layout params, and
        // attaching is handled below.
        final View root = inflater.inflate(R.layout.dialog_post_set_dynamic_wall_paper, parent,
                false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast in the return throws a ClassCastException after
     * the lookups succeed.
     */
    @NonNull
    public static DialogPostSetDynamicWallPaperBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Checks tvCancel, tvSetNoVoiceWallPaper and tvSetVoiceWallPaper in that order. A break
        // leaves id on the first missing one, so a layout missing only tvSetVoiceWallPaper reports
        // that id.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvSetNoVoiceWallPaper;
            TextView tvSetNoVoiceWallPaper = rootView.findViewById(id);
            if (tvSetNoVoiceWallPaper == null) {
                break missingId;
            }
            id = R.id.tvSetVoiceWallPaper;
            TextView tvSetVoiceWallPaper = rootView.findViewById(id);
            if (tvSetVoiceWallPaper == null) {
                break missingId;
            }
            return new DialogPostSetDynamicWallPaperBinding((LinearLayout) rootView, tvCancel,
                    tvSetNoVoiceWallPaper, tvSetVoiceWallPaper);
        }
        // Maps the failing id to its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
