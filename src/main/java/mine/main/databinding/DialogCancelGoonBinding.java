/*
 * Wraps the dialog_cancel_goon layout in a holder of typed references to two buttons, a content
 * text and three tip texts. The inflate overloads create the view tree and delegate to bind, which
 * resolves each child by id in a fixed order and builds the holder only if every one is present.
 * The root doubles as contentLayout, so both fields point to the same ConstraintLayout.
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

public final class DialogCancelGoonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTip3;

    private DialogCancelGoonBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView tvContent, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
            @NonNull TextView tvTip3) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.contentLayout = contentLayout;
        this.tvContent = tvContent;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelGoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelGoonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater size the root for that parent
        // without adding it. The manual addView afterwards needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_cancel_goon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelGoonBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = (TextView) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = (TextView) rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            // No lookup happens here: contentLayout is the root view itself, cast directly. It can
            // never be missing, but it throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTip1;
            TextView tvTip1 = (TextView) rootView.findViewById(id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.tvTip2;
            TextView tvTip2 = (TextView) rootView.findViewById(id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = R.id.tvTip3;
            TextView tvTip3 = (TextView) rootView.findViewById(id);
            if (tvTip3 == null) {
                break missingId;
            }

            // Every lookup succeeded, and rootView and contentLayout are passed as the same object
            // under two names.
            return new DialogCancelGoonBinding((ConstraintLayout) rootView, btnCancel, btnOk,
                    contentLayout, tvContent, tvTip1, tvTip2, tvTip3);
        }
        // Resolves the stored id to its resource name for the message. For example, if tv_content
        // and tvTip2 are both absent, id still holds tv_content, because the break happens at the
        // first failure and later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
