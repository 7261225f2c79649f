/*
 * Binds item_beauty_detail_desk_effect: a ConstraintLayout root holding a title TextView and a
 * ViewStub for a preview. inflate inflates the layout and hands it to bind. bind finds the stub
 * and then the title by id, throwing on the first one missing.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class ItemBeautyDetailDeskEffectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView deskEffectTitle;

    /**
     * A ViewStub removes itself from the hierarchy when inflated. After that, this field refers to
     * a detached stub, and the preview must be taken from the return value of the stub's
     * inflate(). Calling bind after the stub has been inflated also fails.
     */
    @NonNull
    public final ViewStub previewStub;

    /**
     * Parameter order is stub then title, unlike the field order; the two types differ, so a swap
     * would not compile.
     */
    private ItemBeautyDetailDeskEffectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewStub previewStub, @NonNull TextView deskEffectTitle) {
        this.rootView = rootView;
        this.previewStub = previewStub;
        this.deskEffectTitle = deskEffectTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBeautyDetailDeskEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be supplied when attachToParent is true; otherwise addView throws.
     */
    @NonNull
    public static ItemBeautyDetailDeskEffectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_beauty_detail_desk_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBeautyDetailDeskEffectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The stub is checked first, so if both views are missing the message names
            // R.id.stubPreView.
            id = R.id.stubPreView;
            ViewStub previewStub = rootView.findViewById(id);
            if (previewStub == null) {
                break missingId;
            }

            id = R.id.tvDeskEffectTitle;
            TextView deskEffectTitle = rootView.findViewById(id);
            if (deskEffectTitle == null) {
                break missingId;
            }

            // Casts the root, so a root that is not a ConstraintLayout throws ClassCastException.
            return new ItemBeautyDetailDeskEffectBinding((ConstraintLayout) rootView, previewStub,
                    deskEffectTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
