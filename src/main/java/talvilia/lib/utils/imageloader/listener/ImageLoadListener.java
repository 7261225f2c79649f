package talvilia.lib.utils.imageloader.listener;

import android.graphics.drawable.Drawable;

/** Told the size and the drawable of a loaded picture. */
public interface ImageLoadListener {
    void onResourceReady(int width, int height, Drawable resource);
}
