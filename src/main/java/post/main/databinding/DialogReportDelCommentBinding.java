/*
 * Binds the dialog_report_del_comment layout: a ConstraintLayout root with three TextViews and two
 * plain divider Views. inflate builds the tree and calls bind, which resolves the five children by
 * id and wraps them in an immutable instance. A missing child causes a NullPointerException naming
 * that child's id instead of a partly built binding.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class DialogReportDelCommentBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the five public fields are views located under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelComment;

    @NonNull
    public final TextView tvReport;

    /**
     * The two divider fields are plain Views, so any view class with the matching id is accepted.
     */
    @NonNull
    public final View viewDelDivider;

    @NonNull
    public final View viewReportDivider;

    /**
     * Private; only bind calls it, after confirming every argument is non-null.
     */
    private DialogReportDelCommentBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView tvCancel, @NonNull final TextView tvDelComment,
            @NonNull final TextView tvReport, @NonNull final View viewDelDivider,
            @NonNull final View viewReportDivider) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDelComment = tvDelComment;
        this.tvReport = tvReport;
        this.viewDelDivider = viewDelDivider;
        this.viewReportDivider = viewReportDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attaching, which leaves the root detached.
     */
    @NonNull
    public static DialogReportDelCommentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportDelCommentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached in all cases; parent only contributes layout params for the root.
        final View root = inflater.inflate(R.layout.dialog_report_del_comment, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up tv_cancel, tv_del_comment, tv_report, view_del_divider and view_report_divider in
     * that order. The first id that is not found ends the search.
     */
    @NonNull
    public static DialogReportDelCommentBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before every lookup, so after a break it names the failing view. If
        // tv_report is absent, for example, the later two ids are never checked and the message
        // names R.id.tv_report.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_del_comment;
            TextView tvDelComment = rootView.findViewById(id);
            if (tvDelComment == null) {
                break missingId;
            }
            id = R.id.tv_report;
            TextView tvReport = rootView.findViewById(id);
            if (tvReport == null) {
                break missingId;
            }
            id = R.id.view_del_divider;
            View viewDelDivider = rootView.findViewById(id);
            if (viewDelDivider == null) {
                break missingId;
            }
            id = R.id.view_report_divider;
            View viewReportDivider = rootView.findViewById(id);
            if (viewReportDivider == null) {
                break missingId;
            }
            // The root element must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            return new DialogReportDelCommentBinding((ConstraintLayout) rootView, tvCancel,
                    tvDelComment, tvReport, viewDelDivider, viewReportDivider);
        }
        // Gets the resource name of the failing id for the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
