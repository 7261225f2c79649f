/*
 * Binds the item_choose_app layout to a holder with six child references under a ConstraintLayout
 * root: a CheckBox, a ShapeableImageView, two plain Views, an AppCompatTextView and a TextView.
 * inflate builds the tree and optionally attaches it, then delegates to bind. bind resolves the
 * children one at a time, in the same order as the constructor parameters. It returns a fully
 * populated holder only after every lookup has found its view. Otherwise it throws for the first
 * absent id, so callers can rely on every public field being non-null.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmevik.shortcut.R;

public final class ItemChooseAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbSelected;

    @NonNull
    public final ShapeableImageView ivIcon;

    @NonNull
    public final View mMasked;

    @NonNull
    public final View mSelectedView;

    @NonNull
    public final AppCompatTextView mUnInstallTv;

    @NonNull
    public final TextView tvAppName;

    private ItemChooseAppBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelected,
            @NonNull ShapeableImageView ivIcon, @NonNull View mMasked, @NonNull View mSelectedView,
            @NonNull AppCompatTextView mUnInstallTv, @NonNull TextView tvAppName) {
        this.rootView = rootView;
        this.cbSelected = cbSelected;
        this.ivIcon = ivIcon;
        this.mMasked = mMasked;
        this.mSelectedView = mSelectedView;
        this.mUnInstallTv = mUnInstallTv;
        this.tvAppName = tvAppName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets its layout params be applied to the item root even though the
        // inflater itself never attaches it. Attachment, if wanted, happens on the next lines.
        View root = inflater.inflate(R.layout.item_choose_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseAppBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run cbSelected, ivIcon, mMasked, mSelectedView, mUnInstallTv, tvAppName. For
        // example, with the first two present and mMasked absent, the break leaves id at
        // R.id.mMasked, and the last three ids are never searched.
        missingId: {
            id = R.id.cbSelected;
            CheckBox cbSelected = rootView.findViewById(id);
            if (cbSelected == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            // findViewById is generic, so a view under this id that is not a ShapeableImageView
            // fails with ClassCastException at this assignment instead of reaching the null check.
            ShapeableImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.mMasked;
            View mMasked = rootView.findViewById(id);
            if (mMasked == null) {
                break missingId;
            }

            id = R.id.mSelectedView;
            View mSelectedView = rootView.findViewById(id);
            if (mSelectedView == null) {
                break missingId;
            }

            id = R.id.mUnInstallTv;
            AppCompatTextView mUnInstallTv = rootView.findViewById(id);
            if (mUnInstallTv == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = rootView.findViewById(id);
            if (tvAppName == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout, matching getRoot's
            // declared return type. Another root type throws ClassCastException here, after all
            // six lookups have passed.
            return new ItemChooseAppBinding((ConstraintLayout) rootView, cbSelected, ivIcon,
                    mMasked, mSelectedView, mUnInstallTv, tvAppName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
