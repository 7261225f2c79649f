// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): loads an ad image into a view (Glide), telling the callback how it went.
package com.valmevik.ntadsdk.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class NTAdImageLoader {

    public interface DisplayCallBack {
        void disPlaySuccess();

        void disPlayFailed(String message);
    }

    public static void displayImage(String url, ImageView imageView, final DisplayCallBack callBack) {
        Glide.with(imageView).load(url).into(new CustomViewTarget<ImageView, Drawable>(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setImageDrawable(resource);
                if (callBack != null) {
                    callBack.disPlaySuccess();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callBack != null) {
                    callBack.disPlayFailed("image load failed");
                }
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }
        });
    }
}
