package com.belviria.widget.postgrid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/** Hears a long press on a cell of a nine-image grid; returns true when it consumes it. */
public interface ItemImageLongClickListener<T> {
    boolean onItemImageLongClick(Context context, ImageView imageView, int position, List<T> list);
}
