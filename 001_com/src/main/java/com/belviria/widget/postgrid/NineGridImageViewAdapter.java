package com.belviria.widget.postgrid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * Feeds a nine-grid (NineGridImageView, NineHomeImageView): makes each cell's ImageView, shows one item in it,
 * and hears taps on the cells.
 */
public abstract class NineGridImageViewAdapter<T> {

    /** Shows item t in imageView. */
    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

    /** A tap on the cell at index; the grid then tells its own listener. */
    protected void onItemImageClick(Context context, ImageView imageView, int index, List<T> list) {
    }

    /** A long press on the cell at index; true consumes it. */
    protected boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<T> list) {
        return false;
    }

    /** A new cell: a centre-cropped ImageView. */
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
