// Stand-in for Matisse (not served): how the picker loads thumbnails and images.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** A thumbnail with its corners rounded by radius pixels (this stand-in draws it as loadThumbnail does). */
    default void loadRoundThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri,
                                    int radius) {
        loadThumbnail(context, resize, placeholder, imageView, uri);
    }
}
