/*
 * Binds the item_choose_app_list layout, whose root is a LinearLayout, to a holder with two
 * ImageViews and two TextViews. The inflate overloads create the tree, optionally add it to a
 * parent, and pass it to bind. bind resolves the children in constructor order and stops at the
 * first absent one. It then throws with that view's resource name, so a returned holder always has
 * all four references set.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class ItemChooseAppListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNewIcon;

    @NonNull
    public final ImageView ivOldIcon;

    @NonNull
    public final TextView tvTo;

    @NonNull
    public final TextView tvCreateIcon;

    private ItemChooseAppListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewIcon,
            @NonNull ImageView ivOldIcon, @NonNull TextView tvTo,
            @NonNull TextView tvCreateIcon) {
        this.rootView = rootView;
        this.ivNewIcon = ivNewIcon;
        this.ivOldIcon = ivOldIcon;
        this.tvTo = tvTo;
        this.tvCreateIcon = tvCreateIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseAppListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseAppListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching is done by hand so that bind
        // receives the item's root rather than the parent.
        View root = inflater.inflate(R.layout.item_choose_app_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseAppListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_new_icon;
            ImageView ivNewIcon = rootView.findViewById(id);
            if (ivNewIcon == null) {
                break missingId;
            }

            id = R.id.iv_old_icon;
            ImageView ivOldIcon = rootView.findViewById(id);
            if (ivOldIcon == null) {
                break missingId;
            }

            // The TextView field tvTo is looked up under R.id.iv_to. That resource name, not the
            // field name, is what the exception reports if the view is absent.
            id = R.id.iv_to;
            TextView tvTo = rootView.findViewById(id);
            if (tvTo == null) {
                break missingId;
            }

            id = R.id.tv_create_icon;
            TextView tvCreateIcon = rootView.findViewById(id);
            if (tvCreateIcon == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. Any other root type throws ClassCastException
            // here, even though all four child lookups have already succeeded.
            return new ItemChooseAppListBinding((LinearLayout) rootView, ivNewIcon, ivOldIcon, tvTo,
                    tvCreateIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
