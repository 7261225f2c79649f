/*
 * Binds fragment_icon_album, whose root is a SmartRefreshLayout wrapping a RecyclerView. Only the
 * RecyclerView is looked up by id. The refresh layout is the root itself, so rootView and
 * refreshLayout refer to the same object.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIconAlbumBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The same instance as rootView, exposed under its own name.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentIconAlbumBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIconAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent combined with a null parent fails on addView; with attach false,
     * parent only supplies layout params.
     */
    @NonNull
    public static FragmentIconAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_icon_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIconAlbumBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup that can fail; when it does, the throw below names
            // R.id.recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // A cast rather than a lookup, so this step cannot break to the error path; a root of
            // another type throws ClassCastException instead.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentIconAlbumBinding((SmartRefreshLayout) rootView, recyclerView,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
