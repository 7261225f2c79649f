/*
 * Binds the dialog_report_contact layout: three TextViews and two plain Views under a
 * ConstraintLayout root. The inflate overloads create the tree and call bind, which looks up the
 * five ids in order. It returns a holder only if all exist, and otherwise throws a
 * NullPointerException that names the first missing one.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class DialogReportContactBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final View viewContactDivider;

    @NonNull
    public final View viewReportDivider;

    private DialogReportContactBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvContact, @NonNull TextView tvReport,
            @NonNull View viewContactDivider, @NonNull View viewReportDivider) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContact = tvContact;
        this.tvReport = tvReport;
        this.viewContactDivider = viewContactDivider;
        this.viewReportDivider = viewReportDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only for layout params. Attachment happens in the
        // addView below, which dereferences parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_report_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportContactBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = (TextView) rootView.findViewById(id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = (TextView) rootView.findViewById(id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.view_contact_divider;
            // Both divider lookups stay typed as View, so no ClassCastException is possible for
            // them; only a missing id makes them fail.
            View viewContactDivider = rootView.findViewById(id);
            if (viewContactDivider == null) {
                break missingId;
            }

            id = R.id.view_report_divider;
            View viewReportDivider = rootView.findViewById(id);
            if (viewReportDivider == null) {
                break missingId;
            }

            return new DialogReportContactBinding((ConstraintLayout) rootView, tvCancel, tvContact,
                    tvReport, viewContactDivider, viewReportDivider);
        }
        // Example: if tv_report is missing, the checks for tv_cancel and tv_contact pass, the
        // third breaks with id at tv_report, and the two View lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
