/*
 * Binds the item_icon_preview layout, a ConstraintLayout root with one ImageView, to an immutable
 * holder. inflate builds the tree and passes its root to bind. bind returns the holder only when
 * the ImageView is present and throws otherwise.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class ItemIconPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    private ItemIconPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIconPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent, so the root gets no parent-derived layout params and
        // is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIconPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_icon_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIconPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            return new ItemIconPreviewBinding((ConstraintLayout) rootView, ivIcon);
        }
        // Reached only when ivIcon is absent. id still holds R.id.ivIcon, so the message ends with
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
