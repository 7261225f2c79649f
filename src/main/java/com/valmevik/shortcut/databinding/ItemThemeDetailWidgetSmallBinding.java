/*
 * Binds the item_theme_detail_widget_small layout, whose root is itself a RecyclerView. bind has
 * no child lookups. It checks the root for null, casts it, and stores the same object in both
 * rootView and recyclerView, so the two references are always identical.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class ItemThemeDetailWidgetSmallBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ItemThemeDetailWidgetSmallBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThemeDetailWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThemeDetailWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_theme_detail_widget_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThemeDetailWidgetSmallBinding bind(@NonNull View rootView) {
        // Unlike the other bindings, this one has no child ids to report, so a null root fails
        // here with a NullPointerException whose message is simply rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than RecyclerView throws ClassCastException at this cast.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new ItemThemeDetailWidgetSmallBinding((RecyclerView) rootView, recyclerView);
    }
}
