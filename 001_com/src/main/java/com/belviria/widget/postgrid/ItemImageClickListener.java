package com.belviria.widget.postgrid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/** Hears a tap on a nine-grid cell. */
public interface ItemImageClickListener<T> {
    void onItemImageClick(Context context, ImageView imageView, int index, List<T> list);
}
