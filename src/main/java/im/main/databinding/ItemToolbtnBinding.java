/*
 * Wraps the item_toolbtn layout, whose LinearLayout root holds a single ImageView; both inflate
 * overloads funnel into bind, which throws a NullPointerException if that view is absent.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class ItemToolbtnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the view with ID iv_icon, not from an ID named icon.
     */
    @NonNull
    public final ImageView icon;

    private ItemToolbtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToolbtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolbtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent by hand only when attachToParent is true, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.item_toolbtn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToolbtnBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child, so any error message from this method names
            // iv_icon.
            id = R.id.iv_icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemToolbtnBinding((LinearLayout) rootView, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
