/*
 * Binds the item_beauty_detail_widget_preview layout to typed references: a ConstraintLayout root
 * holding a RecyclerView and a TextView. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and builds the holder only when every lookup succeeds. The first
 * child that is absent stops the search, and a NullPointerException reports it by its resource
 * name. The private constructor sets the fields once, so a holder always mirrors the view tree it
 * was bound from.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class ItemBeautyDetailWidgetPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewWidget;

    @NonNull
    public final TextView tvWidgetTitle;

    private ItemBeautyDetailWidgetPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerViewWidget, @NonNull TextView tvWidgetTitle) {
        this.rootView = rootView;
        this.recyclerViewWidget = recyclerViewWidget;
        this.tvWidgetTitle = tvWidgetTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBeautyDetailWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBeautyDetailWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create layout params suited to it, but
        // attachment is always false here. The view is added by hand below, which keeps bind
        // working on the inflated layout's own root rather than on the parent that an attaching
        // inflate would return.
        View root = inflater.inflate(R.layout.item_beauty_detail_widget_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBeautyDetailWidgetPreviewBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id of
        // the lookup that failed, which the message below needs.
        int id;
        missingId: {
            id = R.id.recyclerViewWidget;
            RecyclerView recyclerViewWidget = rootView.findViewById(id);
            if (recyclerViewWidget == null) {
                break missingId;
            }

            id = R.id.tvWidgetTitle;
            TextView tvWidgetTitle = rootView.findViewById(id);
            if (tvWidgetTitle == null) {
                break missingId;
            }

            return new ItemBeautyDetailWidgetPreviewBinding((ConstraintLayout) rootView,
                    recyclerViewWidget, tvWidgetTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
