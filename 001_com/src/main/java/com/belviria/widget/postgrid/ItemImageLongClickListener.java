package com.belviria.widget.postgrid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/** Hears a long press on a nine-grid cell; true consumes it. */
public interface ItemImageLongClickListener<T> {
    boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<T> list);
}
