/*
 * Implements the game SDK's IImageLoader by loading each url into the given ImageView with Glide,
 * center-cropped and with rounded corners.
 */
package lordador.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcm.cmgame.IImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CmGameImageLoader implements IImageLoader {

    @Override
    public void loadImage(Context context, String url, ImageView imgView, int defaultResId) {
        // The same defaultResId is the placeholder and the error image.
        RequestOptions requestOptions = new RequestOptions().placeholder(defaultResId).centerCrop().error(defaultResId);
        // The corners use a radius of 10 and a margin of 5, both in pixels.
        requestOptions = requestOptions.transform(new RoundedCornersTransformation(10, 5));

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imgView);
    }

}
