package com.pelletia.library.image.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;

/**
 * Starts image requests bound to a lifecycle (a thin wrapper over Glide's RequestManager).
 */
public class GlideRequests {
    private final RequestManager manager;

    GlideRequests(RequestManager manager) {
        this.manager = manager;
    }

    public GlideRequest<Drawable> load(@Nullable Object model) {
        return new GlideRequest<>(manager.load(model));
    }

    public GlideRequest<Bitmap> asBitmap() {
        return new GlideRequest<>(manager.asBitmap());
    }

    public void pauseRequests() {
        manager.pauseRequests();
    }

    public void resumeRequests() {
        manager.resumeRequests();
    }
}
