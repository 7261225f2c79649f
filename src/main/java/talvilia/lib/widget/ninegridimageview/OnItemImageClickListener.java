package talvilia.lib.widget.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/** Hears a tap on a cell of a NineHomeImageView. */
public interface OnItemImageClickListener<T> {
    void onItemImageClick(Context context, ImageView imageView, int index, List<T> list);
}
