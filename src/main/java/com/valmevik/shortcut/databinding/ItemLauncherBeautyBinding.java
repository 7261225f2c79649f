/*
 * Binds the item_launcher_beauty layout to a holder with eight children under a ConstraintLayout
 * root. They include a GifTextureView, a ShapeableImageView, a ShadowLayout, a Space and three
 * TextViews. inflate creates the tree, optionally adds it to a parent, and hands its root to bind.
 * bind resolves the children strictly in constructor order and returns a holder only when every
 * one is found. A single absent child aborts the binding with a NullPointerException naming it, so
 * no partially filled holder can exist.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.valmevik.shortcut.R;

import pl.droidsonroids.gif.GifTextureView;

public final class ItemLauncherBeautyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GifTextureView giftImage;

    @NonNull
    public final ShapeableImageView ivPreview;

    @NonNull
    public final ImageView ivUseType;

    /**
     * Bound from R.id.mShadowLayout, and spacer below from R.id.mSp. Search the layout by those
     * ids, not by the field names.
     */
    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView tvThemeName;

    @NonNull
    public final TextView tvUseNow;

    @NonNull
    public final TextView tvUseTime;

    private ItemLauncherBeautyBinding(@NonNull ConstraintLayout rootView,
            @NonNull GifTextureView giftImage, @NonNull ShapeableImageView ivPreview,
            @NonNull ImageView ivUseType, @NonNull ShadowLayout shadowLayout,
            @NonNull Space spacer, @NonNull TextView tvThemeName, @NonNull TextView tvUseNow,
            @NonNull TextView tvUseTime) {
        this.rootView = rootView;
        this.giftImage = giftImage;
        this.ivPreview = ivPreview;
        this.ivUseType = ivUseType;
        this.shadowLayout = shadowLayout;
        this.spacer = spacer;
        this.tvThemeName = tvThemeName;
        this.tvUseNow = tvUseNow;
        this.tvUseTime = tvUseTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLauncherBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLauncherBeautyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params. Attaching manually keeps bind operating on the
        // item's root rather than on the parent.
        View root = inflater.inflate(R.layout.item_launcher_beauty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLauncherBeautyBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is gift_image, ivPreview, ivUseType, mShadowLayout, mSp, tvThemeName,
        // tvUseNow, tvUseTime. For example, if the first four are present and mSp is absent, the
        // break leaves id at R.id.mSp, and the three TextViews are never searched.
        missingId: {
            id = R.id.gift_image;
            GifTextureView giftImage = rootView.findViewById(id);
            if (giftImage == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            ShapeableImageView ivPreview = rootView.findViewById(id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.ivUseType;
            ImageView ivUseType = rootView.findViewById(id);
            if (ivUseType == null) {
                break missingId;
            }

            id = R.id.mShadowLayout;
            ShadowLayout shadowLayout = rootView.findViewById(id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = R.id.mSp;
            Space spacer = rootView.findViewById(id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.tvThemeName;
            TextView tvThemeName = rootView.findViewById(id);
            if (tvThemeName == null) {
                break missingId;
            }

            id = R.id.tvUseNow;
            TextView tvUseNow = rootView.findViewById(id);
            if (tvUseNow == null) {
                break missingId;
            }

            id = R.id.tvUseTime;
            TextView tvUseTime = rootView.findViewById(id);
            if (tvUseTime == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException
            // after all eight child lookups have passed.
            return new ItemLauncherBeautyBinding((ConstraintLayout) rootView, giftImage, ivPreview,
                    ivUseType, shadowLayout, spacer, tvThemeName, tvUseNow, tvUseTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
