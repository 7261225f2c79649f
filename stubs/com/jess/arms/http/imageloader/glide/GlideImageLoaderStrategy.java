// Stand-in for MVPArms (not served): the default image loader strategy, over Glide.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import android.graphics.drawable.Drawable;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        if (ctx == null || config == null || config.getImageView() == null) {
            throw new IllegalArgumentException("Context, config and its ImageView are required");
        }
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.isCircle()) {
            options = options.circleCrop();
        }
        RequestBuilder<Drawable> request = Glide.with(ctx).load(config.getUrl()).apply(options);
        request.into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, ImageConfigImpl config) {
        if (ctx == null || config == null || config.getImageView() == null) {
            return;
        }
        Glide.with(ctx).clear(config.getImageView());
    }
}
