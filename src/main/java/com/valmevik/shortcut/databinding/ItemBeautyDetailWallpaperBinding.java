/*
 * Binds item_beauty_detail_wallpaper, whose ConstraintLayout root contains two ImageViews and a
 * title TextView. inflate inflates the item and passes it to bind. bind resolves ivLockBg,
 * ivWallpaperBg and tvWallPaperTitle in that order and throws, naming the first one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class ItemBeautyDetailWallpaperBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * lockBg and wallpaperBg are both ImageViews, so only the constructor's argument order keeps
     * them apart.
     */
    @NonNull
    public final ImageView lockBg;

    @NonNull
    public final ImageView wallpaperBg;

    @NonNull
    public final TextView wallpaperTitle;

    private ItemBeautyDetailWallpaperBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView lockBg, @NonNull ImageView wallpaperBg,
            @NonNull TextView wallpaperTitle) {
        this.rootView = rootView;
        this.lockBg = lockBg;
        this.wallpaperBg = wallpaperBg;
        this.wallpaperTitle = wallpaperTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBeautyDetailWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so bind receives the item root rather than parent. parent has to
     * be non-null if attachToParent is true.
     */
    @NonNull
    public static ItemBeautyDetailWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_beauty_detail_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBeautyDetailWallpaperBinding bind(@NonNull View rootView) {
        // Updated before every lookup. If tvWallPaperTitle is missing, both image lookups have
        // already passed and id ends at R.id.tvWallPaperTitle.
        int id;
        missingId:
        {
            id = R.id.ivLockBg;
            ImageView lockBg = rootView.findViewById(id);
            if (lockBg == null) {
                break missingId;
            }

            id = R.id.ivWallpaperBg;
            ImageView wallpaperBg = rootView.findViewById(id);
            if (wallpaperBg == null) {
                break missingId;
            }

            id = R.id.tvWallPaperTitle;
            TextView wallpaperTitle = rootView.findViewById(id);
            if (wallpaperTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a different root type throws
            // ClassCastException.
            return new ItemBeautyDetailWallpaperBinding((ConstraintLayout) rootView, lockBg,
                    wallpaperBg, wallpaperTitle);
        }
        // Reached only through a break; the failed id's resource name becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
