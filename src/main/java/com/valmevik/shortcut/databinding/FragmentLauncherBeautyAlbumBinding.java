/*
 * Holds the views of fragment_launcher_beauty_album: a SmartRefreshLayout root and the
 * RecyclerView found under R.id.recyclerView. inflate inflates the layout and calls bind. bind
 * resolves the list, reuses the root as refreshLayout, and throws with the resource name if the
 * list is missing.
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

public final class FragmentLauncherBeautyAlbumBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Refers to the root object, not to a separate child view.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentLauncherBeautyAlbumBinding(@NonNull SmartRefreshLayout rootView,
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
    public static FragmentLauncherBeautyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root; attaching happens
     * afterwards and needs a non-null parent.
     */
    @NonNull
    public static FragmentLauncherBeautyAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_launcher_beauty_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLauncherBeautyAlbumBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // No id check is needed for the root; the cast throws ClassCastException if the root
            // is not a SmartRefreshLayout.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentLauncherBeautyAlbumBinding((SmartRefreshLayout) rootView,
                    recyclerView, refreshLayout);
        }
        // Reachable only when recyclerView was null, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
