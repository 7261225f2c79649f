/*
 * Wraps the dialog_my_title_detail layout in typed references: three ImageView and four TextView
 * children under a ConstraintLayout root. The inflate overloads create the tree and pass it to
 * bind, which resolves the seven ids in declaration order and builds the holder only once all are
 * present. The first missing id is reported through a NullPointerException.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class DialogMyTitleDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView iv;

    /**
     * Declared as an ImageView, and bind casts the tvCancel lookup to the same type, so the layout
     * must put an ImageView or a subclass under that id.
     */
    @NonNull
    public final ImageView tvCancel;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    private DialogMyTitleDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
            @NonNull ImageView iv, @NonNull ImageView tvCancel, @NonNull TextView tvDesc,
            @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.bg = bg;
        this.iv = iv;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMyTitleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent layout params, since no parent is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMyTitleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. attachToParent true is honoured by the
        // addView below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_my_title_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMyTitleDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bg;
            ImageView bg = (ImageView) rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = (ImageView) rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            ImageView tvCancel = (ImageView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = (TextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // All seven lookups have returned a view by now. The root cast still throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new DialogMyTitleDetailBinding((ConstraintLayout) rootView, bg, iv, tvCancel,
                    tvDesc, tvName, tvStatus, tvTime);
        }
        // If tvStatus and tvTime are both missing, the break at tvStatus leaves id on that value,
        // so tvTime is never looked up and only tvStatus is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
