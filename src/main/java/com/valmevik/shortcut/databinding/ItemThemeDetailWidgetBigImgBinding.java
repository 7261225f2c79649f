/*
 * Binds the item_theme_detail_widget_big_img layout, a ConstraintLayout root with one
 * ShapeableImageView, to an immutable holder. The inflate overloads delegate to bind. bind either
 * returns the holder or throws naming the missing view.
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

public final class ItemThemeDetailWidgetBigImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivBig;

    private ItemThemeDetailWidgetBigImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivBig) {
        this.rootView = rootView;
        this.ivBig = ivBig;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThemeDetailWidgetBigImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThemeDetailWidgetBigImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params. The view joins the parent below when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_theme_detail_widget_big_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThemeDetailWidgetBigImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivBig;
            // The assignment casts to ShapeableImageView, so a view of another type under
            // R.id.ivBig throws ClassCastException. A missing view leads to the break and the
            // named NullPointerException.
            ShapeableImageView ivBig = rootView.findViewById(id);
            if (ivBig == null) {
                break missingId;
            }

            return new ItemThemeDetailWidgetBigImgBinding((ConstraintLayout) rootView, ivBig);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
