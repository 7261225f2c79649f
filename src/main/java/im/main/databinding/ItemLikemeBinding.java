/*
 * Wraps the item_likeme layout, exposing its ConstraintLayout root and six child views as typed
 * fields so callers skip repeated lookups. Both inflate overloads end in bind, which resolves
 * every child by ID once and either returns a fully populated instance or throws, so a constructed
 * binding never holds a null view.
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

public final class ItemLikemeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tv;

    @NonNull
    public final ImageView tvAt;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind after each view has passed its null check.
     */
    private ItemLikemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull ImageView ivHead, @NonNull TextView tv, @NonNull ImageView tvAt,
            @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.image = image;
        this.ivHead = ivHead;
        this.tv = tv;
        this.tvAt = tvAt;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLikemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout params and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLikemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the view is added by hand afterwards, while passing
        // parent still lets the inflater build layout params for it. With attachToParent true,
        // parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_likeme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLikemeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before its lookup, so a break leaves id on the first missing
        // view: if tv and tvName are both absent, the error names tv, which is checked first.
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

            id = R.id.tv;
            TextView tv = (TextView) rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvAt;
            ImageView tvAt = (ImageView) rootView.findViewById(id);
            if (tvAt == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Assumes the layout's root is a ConstraintLayout; any other root fails here with
            // ClassCastException instead of the missing-view error.
            return new ItemLikemeBinding((ConstraintLayout) rootView, image, ivHead, tv, tvAt,
                    tvName, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
