/*
 * Binds the dialog_post_detail_more layout: a ConstraintLayout root holding a constraint Group, a
 * close ImageView, three TextViews and two plain divider Views. inflate produces the tree and
 * hands it to bind, which resolves all seven children by id. A missing child stops construction
 * with a NullPointerException naming that id, and a successful call yields final, non-null fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class DialogPostDetailMoreBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; every field below was found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group. Changing its visibility is applied to the views it references in
     * the layout, not only to the Group itself.
     */
    @NonNull
    public final Group gpDel;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvReport;

    /**
     * viewDivider and viewDivider1 come from view_divider and view_divider_1; both are plain
     * Views, so any view class may carry those ids.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDivider1;

    /**
     * Private, so only bind creates instances, after its null checks.
     */
    private DialogPostDetailMoreBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Group gpDel, @NonNull final ImageView ivClose,
            @NonNull final TextView tvComment, @NonNull final TextView tvDel,
            @NonNull final TextView tvReport, @NonNull final View viewDivider,
            @NonNull final View viewDivider1) {
        this.rootView = rootView;
        this.gpDel = gpDel;
        this.ivClose = ivClose;
        this.tvComment = tvComment;
        this.tvDel = tvDel;
        this.tvReport = tvReport;
        this.viewDivider = viewDivider;
        this.viewDivider1 = viewDivider1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root is returned detached.
     */
    @NonNull
    public static DialogPostDetailMoreBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostDetailMoreBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Never attaches through the inflater; parent is used only for the root's layout params.
        final View root = inflater.inflate(R.layout.dialog_post_detail_more, parent, false);
        // A null parent with attachToParent set to true makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the seven lookups in field order (gpDel, iv_close, tv_comment, tv_del, tv_report,
     * view_divider, view_divider_1) and returns only if none is null.
     */
    @NonNull
    public static DialogPostDetailMoreBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The break leaves id on the failing lookup. For example, a layout lacking view_divider_1
        // passes six checks and then throws with the name of R.id.view_divider_1.
        missingId: {
            id = R.id.gpDel;
            Group gpDel = rootView.findViewById(id);
            if (gpDel == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }
            id = R.id.tv_del;
            TextView tvDel = rootView.findViewById(id);
            if (tvDel == null) {
                break missingId;
            }
            id = R.id.tv_report;
            TextView tvReport = rootView.findViewById(id);
            if (tvReport == null) {
                break missingId;
            }
            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }
            id = R.id.view_divider_1;
            View viewDivider1 = rootView.findViewById(id);
            if (viewDivider1 == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; another root type throws a ClassCastException
            // at this cast.
            return new DialogPostDetailMoreBinding((ConstraintLayout) rootView, gpDel, ivClose,
                    tvComment, tvDel, tvReport, viewDivider, viewDivider1);
        }
        // Converts the integer id into its resource name for the exception text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
