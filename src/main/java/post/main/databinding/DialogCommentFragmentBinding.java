/*
 * Binds the dialog_comment_fragment layout. The root is a ConstraintLayout holding a
 * CommentLineLayoutView, a close ImageView, a RecyclerView, a title TextView and a plain divider
 * View. inflate creates the tree and passes it to bind; bind finds the five children by id, then
 * wraps them with the root in an immutable instance. If any child is missing, construction stops
 * with a NullPointerException naming that id.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import post.main.R;
import post.main.widget.CommentLineLayoutView;

public final class DialogCommentFragmentBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; all five fields are views found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the project's CommentLineLayoutView, so the view with R.id.include in the layout
     * must be that class or a subclass.
     */
    @NonNull
    public final CommentLineLayoutView include;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as a plain View, so bind accepts any view type under R.id.view_divider.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Private; bind is the only place that creates instances, after its null checks.
     */
    private DialogCommentFragmentBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final CommentLineLayoutView include, @NonNull final ImageView ivClose,
            @NonNull final RecyclerView recyclerView, @NonNull final TextView tvTitle,
            @NonNull final View viewDivider) {
        this.rootView = rootView;
        this.include = include;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching; the returned root has no parent.
     */
    @NonNull
    public static DialogCommentFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentFragmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates unattached whatever the flag says; parent only informs the root's layout
        // params.
        final View root = inflater.inflate(R.layout.dialog_comment_fragment, parent, false);
        // A null parent with attachToParent set to true throws a NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById returns a generic type, so each assignment below also casts. A view whose id
     * matches but whose class does not, for example a TextView under R.id.recyclerView, throws a
     * ClassCastException rather than taking the missing-view path.
     */
    @NonNull
    public static DialogCommentFragmentBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in a fixed order (include, iv_close, recyclerView, tv_title,
        // view_divider). Only the first missing one is reported, because the break leaves id on
        // that lookup.
        missingId: {
            id = R.id.include;
            CommentLineLayoutView include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }
            // The root cast needs a ConstraintLayout root element; a different root type throws a
            // ClassCastException here.
            return new DialogCommentFragmentBinding((ConstraintLayout) rootView, include, ivClose,
                    recyclerView, tvTitle, viewDivider);
        }
        // Maps the failing id to its resource name, so the message shows the name instead of an
        // integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
