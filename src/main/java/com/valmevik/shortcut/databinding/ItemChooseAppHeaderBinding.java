/*
 * Binds the item_choose_app_header layout, a ConstraintLayout root with a single
 * AppCompatTextView, to an immutable holder. inflate creates the tree and hands its root to bind.
 * bind either returns the holder or throws a NullPointerException naming the absent view.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class ItemChooseAppHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvHeader;

    private ItemChooseAppHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvHeader) {
        this.rootView = rootView;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseAppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here. The view joins the parent on the next line,
        // and only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_choose_app_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseAppHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource id is tv_header while the field is tvHeader. A missing view is reported
            // under the resource name, so search the layout for tv_header.
            id = R.id.tv_header;
            AppCompatTextView tvHeader = rootView.findViewById(id);
            if (tvHeader == null) {
                break missingId;
            }

            return new ItemChooseAppHeaderBinding((ConstraintLayout) rootView, tvHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
