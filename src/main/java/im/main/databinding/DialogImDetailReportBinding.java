/*
 * Binds the dialog_im_detail_report layout, a LinearLayout root with three TextViews, to a holder
 * whose fields are filled once by bind. inflate delegates to bind. bind resolves tv_cancel,
 * tv_pull_black and tv_report in that order and throws a NullPointerException naming the first id
 * not found.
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

public final class DialogImDetailReportBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, so getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPullBlack;

    @NonNull
    public final TextView tvReport;

    /**
     * Only stores the three text views and the root. Null checks happen in bind.
     */
    private DialogImDetailReportBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView tvCancel, @NonNull TextView tvPullBlack,
                                        @NonNull TextView tvReport) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvPullBlack = tvPullBlack;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImDetailReportBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so bind receives the layout root itself.
        View root = inflater.inflate(R.layout.dialog_im_detail_report, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImDetailReportBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // tv_cancel is the same R id used by the group member dialog. The search is confined
            // to this rootView, so only this layout's view can be returned.
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_pull_black;
            TextView tvPullBlack = rootView.findViewById(id);
            if (tvPullBlack == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = rootView.findViewById(id);
            if (tvReport == null) {
                break missingId;
            }

            // Reached only when all three views were found. A non-LinearLayout root fails the cast
            // here.
            return new DialogImDetailReportBinding((LinearLayout) rootView, tvCancel, tvPullBlack,
                    tvReport);
        }
        // For example, a layout lacking tv_report leaves id at R.id.tv_report, and the message
        // ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
