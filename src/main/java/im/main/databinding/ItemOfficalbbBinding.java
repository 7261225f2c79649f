/*
 * Wraps the item_officalbb layout, exposing its ConstraintLayout root and eight child views as
 * typed fields. Callers use either inflate overload or pass an existing view to bind. Every path
 * ends in bind, which looks up each child once by ID in a fixed order and either builds a complete
 * binding or throws, naming the first absent view.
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

public final class ItemOfficalbbBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView image;

    /**
     * Kept as a plain View, so the layout may use any widget type under this ID.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvRightBottom;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTipTitle;

    /**
     * Reached only from bind, after all eight lookups have returned non-null views.
     */
    private ItemOfficalbbBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
            @NonNull ImageView icon, @NonNull ImageView image, @NonNull View line,
            @NonNull TextView tvDes, @NonNull TextView tvRightBottom, @NonNull TextView tvTime,
            @NonNull TextView tvTipTitle) {
        this.rootView = rootView;
        this.bg = bg;
        this.icon = icon;
        this.image = image;
        this.line = line;
        this.tvDes = tvDes;
        this.tvRightBottom = tvRightBottom;
        this.tvTime = tvTime;
        this.tvTipTitle = tvTipTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfficalbbBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: no container supplies layout params and the root is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfficalbbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added with addView
        // afterwards, which requires a non-null parent. Passing parent still gives the root layout
        // params that match that container.
        View root = inflater.inflate(R.layout.item_officalbb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfficalbbBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding that lookup's ID.
        missingId: {
            id = R.id.bg;
            ImageView bg = (ImageView) rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.line;
            // No cast here, unlike the other lookups, so this one cannot fail on a type mismatch.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = (TextView) rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvRightBottom;
            TextView tvRightBottom = (TextView) rootView.findViewById(id);
            if (tvRightBottom == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTipTitle;
            TextView tvTipTitle = (TextView) rootView.findViewById(id);
            if (tvTipTitle == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the inflated
            // layout's root is some other type.
            return new ItemOfficalbbBinding((ConstraintLayout) rootView, bg, icon, image, line,
                    tvDes, tvRightBottom, tvTime, tvTipTitle);
        }
        // Resolves the numeric ID to its resource name for the message; for example, if bg and
        // tvTime are both missing, bg is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
