/*
 * Binds item_app_section, a ConstraintLayout row with an app icon and two text views. inflate
 * builds the row and calls bind. bind looks up iv_app_icon, mIsExistTv and tv_app_name in that
 * order and throws on the first one missing.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class ItemAppSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appIcon;

    /**
     * Found under R.id.tv_app_name, the last id bind checks.
     */
    @NonNull
    public final AppCompatTextView appNameText;

    /**
     * Found under R.id.mIsExistTv.
     */
    @NonNull
    public final AppCompatTextView existText;

    /**
     * existText comes before appNameText here, the reverse of the field order. Both are
     * AppCompatTextView, so swapping the arguments in bind would compile and bind each field to
     * the other view.
     */
    private ItemAppSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appIcon,
            @NonNull AppCompatTextView existText,
            @NonNull AppCompatTextView appNameText) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.existText = existText;
        this.appNameText = appNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false. The inflater never attaches, so
     * bind receives the row root.
     */
    @NonNull
    public static ItemAppSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_app_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppSectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_app_icon;
            AppCompatImageView appIcon = rootView.findViewById(id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.mIsExistTv;
            AppCompatTextView existText = rootView.findViewById(id);
            if (existText == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            AppCompatTextView appNameText = rootView.findViewById(id);
            if (appNameText == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout fails with ClassCastException for any other
            // root type.
            return new ItemAppSectionBinding((ConstraintLayout) rootView, appIcon, existText, appNameText);
        }
        // Reached only through a break, so id is the first of the three ids that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
