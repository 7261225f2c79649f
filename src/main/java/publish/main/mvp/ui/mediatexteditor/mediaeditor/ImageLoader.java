/*
 * Lets the editor hand the display of an image at a uri to pluggable code.
 */
package publish.main.mvp.ui.mediatexteditor.mediaeditor;

import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, Uri uri);
}
