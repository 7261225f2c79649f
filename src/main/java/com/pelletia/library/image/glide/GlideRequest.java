package com.pelletia.library.image.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import android.widget.ImageView;

import android.graphics.Bitmap;

/**
 * One image request being set up (a thin wrapper over Glide's RequestBuilder): each option
 * applies to this request and returns it.
 */
public class GlideRequest<T> {
    private RequestBuilder<T> builder;

    GlideRequest(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public RequestBuilder<T> getBuilder() {
        return builder;
    }

    public GlideRequest<T> thumbnail(float sizeMultiplier) {
        builder = builder.thumbnail(sizeMultiplier);
        return this;
    }

    public GlideRequest<T> thumbnail(@Nullable GlideRequest<T> thumbnailRequest) {
        builder = builder.thumbnail(thumbnailRequest == null ? null : thumbnailRequest.builder);
        return this;
    }

    public GlideRequest<T> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    public GlideRequest<T> priority(@NonNull Priority priority) {
        builder = builder.priority(priority);
        return this;
    }

    public GlideRequest<T> skipMemoryCache(boolean skip) {
        builder = builder.skipMemoryCache(skip);
        return this;
    }

    public GlideRequest<T> placeholder(@Nullable Drawable drawable) {
        builder = builder.placeholder(drawable);
        return this;
    }

    public GlideRequest<T> placeholder(@DrawableRes int resourceId) {
        builder = builder.placeholder(resourceId);
        return this;
    }

    public GlideRequest<T> error(@Nullable Drawable drawable) {
        builder = builder.error(drawable);
        return this;
    }

    public GlideRequest<T> error(@DrawableRes int resourceId) {
        builder = builder.error(resourceId);
        return this;
    }

    public GlideRequest<T> fallback(@Nullable Drawable drawable) {
        builder = builder.fallback(drawable);
        return this;
    }

    public GlideRequest<T> fallback(@DrawableRes int resourceId) {
        builder = builder.fallback(resourceId);
        return this;
    }

    public GlideRequest<T> override(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    public GlideRequest<T> format(@NonNull DecodeFormat format) {
        builder = builder.format(format);
        return this;
    }

    public GlideRequest<T> dontAnimate() {
        builder = builder.dontAnimate();
        return this;
    }

    public GlideRequest<T> transition(@NonNull TransitionOptions<?, ? super T> options) {
        builder = builder.transition(options);
        return this;
    }

    public GlideRequest<T> centerCrop() {
        builder = builder.centerCrop();
        return this;
    }

    public GlideRequest<T> fitCenter() {
        builder = builder.fitCenter();
        return this;
    }

    public GlideRequest<T> circleCrop() {
        builder = builder.circleCrop();
        return this;
    }

    @SafeVarargs
    public final GlideRequest<T> transform(@NonNull Transformation<Bitmap>... transformations) {
        builder = builder.transform(transformations);
        return this;
    }

    public GlideRequest<T> addListener(@Nullable RequestListener<T> listener) {
        builder = builder.addListener(listener);
        return this;
    }

    public GlideRequest<T> load(@Nullable Object model) {
        builder = builder.load(model);
        return this;
    }

    public ViewTarget<ImageView, T> into(@NonNull ImageView view) {
        return builder.into(view);
    }

    public <Y extends Target<T>> Y into(@NonNull Y target) {
        return builder.into(target);
    }

    public Target<T> preload() {
        return builder.preload();
    }
}
