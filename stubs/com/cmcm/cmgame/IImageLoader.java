// Stand-in for the cmgame game-centre SDK (not served): the image loader that the host app gives the SDK for its game icons.
package com.cmcm.cmgame;

import android.content.Context;
import android.widget.ImageView;

public interface IImageLoader {
    /** Loads url into imgView, showing defaultResId until it is loaded and when it fails. */
    void loadImage(Context context, String url, ImageView imgView, int defaultResId);
}
