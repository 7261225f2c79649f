package com.belviria.widget.postgrid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/** Hears a tap on a cell of a nine-image grid. */
public interface ItemImageClickListener<T> {
    void onItemImageClick(Context context, ImageView imageView, int position, List<T> list);
}
