package talvilia.lib.widget.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/** Makes and fills the image views of a NineHomeImageView and hears their taps. */
public abstract class NineGridAdapter<T> {

    /** Loads item into imageView. */
    protected abstract void onDisplayImage(Context context, ImageView imageView, T item);

    /** A new cell: an image view cropped to its bounds. */
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /** The cell at position was tapped; list is the grid's data. */
    protected void onItemImageClick(Context context, ImageView imageView, int position, List<T> list) {
    }

    /** The cell at position was long-pressed; true when the press is consumed. */
    protected boolean onItemImageLongClick(Context context, ImageView imageView, int position, List<T> list) {
        return false;
    }
}
