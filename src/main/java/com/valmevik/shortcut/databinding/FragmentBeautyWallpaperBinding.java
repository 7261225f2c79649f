/*
 * Inflates fragment_beauty_wallpaper and keeps references to eight of its child views: two
 * ShapeableImageView previews, two status icons and four text views. inflate creates the view tree
 * and hands it to bind, and bind can also be called on a root inflated elsewhere. bind checks the
 * ids in a fixed order, from ivLockPreview to tvWallPaperName, and throws on the first one that is
 * absent, so every field of a returned binding is non-null.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmevik.shortcut.R;

public final class FragmentBeautyWallpaperBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under R.id.ivLockPreview; its sibling wallpaperPreview comes from
     * R.id.ivWallpaperPreview.
     */
    @NonNull
    public final ShapeableImageView lockPreview;

    @NonNull
    public final ImageView statusLock;

    @NonNull
    public final AppCompatImageView statusWallpaper;

    @NonNull
    public final TextView lockName;

    @NonNull
    public final AppCompatTextView setLockText;

    @NonNull
    public final AppCompatTextView setWallpaperText;

    @NonNull
    public final ShapeableImageView wallpaperPreview;

    /**
     * Found under R.id.tvWallPaperName, the last id bind resolves.
     */
    @NonNull
    public final AppCompatTextView wallpaperName;

    /**
     * Parameter order differs from field order, with wallpaperPreview fifth here. Two
     * ShapeableImageView parameters and three AppCompatTextView parameters share types, so the
     * argument list in bind must match these positions exactly; a swap compiles and silently binds
     * the wrong view.
     */
    private FragmentBeautyWallpaperBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView lockPreview,
            @NonNull ImageView statusLock,
            @NonNull AppCompatImageView statusWallpaper,
            @NonNull ShapeableImageView wallpaperPreview,
            @NonNull TextView lockName,
            @NonNull AppCompatTextView setLockText,
            @NonNull AppCompatTextView setWallpaperText,
            @NonNull AppCompatTextView wallpaperName) {
        this.rootView = rootView;
        this.lockPreview = lockPreview;
        this.statusLock = statusLock;
        this.statusWallpaper = statusWallpaper;
        this.lockName = lockName;
        this.setLockText = setLockText;
        this.setWallpaperText = setWallpaperText;
        this.wallpaperPreview = wallpaperPreview;
        this.wallpaperName = wallpaperName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBeautyWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while keeping attach false lets the inflater build layout params from parent
     * and still return the layout's own root; the manual addView then attaches it. When
     * attachToParent is true, parent must not be null.
     */
    @NonNull
    public static FragmentBeautyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_beauty_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBeautyWallpaperBinding bind(@NonNull View rootView) {
        // Each step stores the id before the lookup, so when a check breaks out of the block, id
        // still points at the view that failed.
        int id;
        missingId: {
            id = R.id.ivLockPreview;
            ShapeableImageView lockPreview = rootView.findViewById(id);
            if (lockPreview == null) {
                break missingId;
            }

            id = R.id.ivStatusLock;
            ImageView statusLock = rootView.findViewById(id);
            if (statusLock == null) {
                break missingId;
            }

            id = R.id.ivStatusWallpaper;
            AppCompatImageView statusWallpaper = rootView.findViewById(id);
            if (statusWallpaper == null) {
                break missingId;
            }

            id = R.id.ivWallpaperPreview;
            ShapeableImageView wallpaperPreview = rootView.findViewById(id);
            if (wallpaperPreview == null) {
                break missingId;
            }

            id = R.id.tvLockName;
            TextView lockName = rootView.findViewById(id);
            if (lockName == null) {
                break missingId;
            }

            id = R.id.tvSetLock;
            AppCompatTextView setLockText = rootView.findViewById(id);
            if (setLockText == null) {
                break missingId;
            }

            id = R.id.tvSetWallpaper;
            AppCompatTextView setWallpaperText = rootView.findViewById(id);
            if (setWallpaperText == null) {
                break missingId;
            }

            id = R.id.tvWallPaperName;
            AppCompatTextView wallpaperName = rootView.findViewById(id);
            if (wallpaperName == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout here, so a root of any other type throws
            // ClassCastException even when all eight children exist.
            return new FragmentBeautyWallpaperBinding((ConstraintLayout) rootView, lockPreview,
                    statusLock, statusWallpaper, wallpaperPreview,lockName,
                    setLockText,setWallpaperText,wallpaperName);
        }
        // Reached only through a break, which puts the resource name of the failed id into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
