/*
 * Binds the item_theme_detail_widget_middle_img layout, a ConstraintLayout root with a single
 * ShapeableImageView, to a holder. inflate creates the tree and calls bind. bind returns the
 * holder when the image view is present and otherwise throws with its resource name.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmevik.shortcut.R;

public final class ItemThemeDetailWidgetMiddleImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivMiddle;

    private ItemThemeDetailWidgetMiddleImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivMiddle) {
        this.rootView = rootView;
        this.ivMiddle = ivMiddle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This overload passes a null parent, so the root receives no parent-based layout params and
     * is left detached for the caller to place.
     */
    @NonNull
    public static ItemThemeDetailWidgetMiddleImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThemeDetailWidgetMiddleImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_theme_detail_widget_middle_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThemeDetailWidgetMiddleImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivMiddle;
            ShapeableImageView ivMiddle = rootView.findViewById(id);
            if (ivMiddle == null) {
                break missingId;
            }

            return new ItemThemeDetailWidgetMiddleImgBinding((ConstraintLayout) rootView, ivMiddle);
        }
        // Reached only through the break, when ivMiddle is absent. id is still R.id.ivMiddle, so
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
