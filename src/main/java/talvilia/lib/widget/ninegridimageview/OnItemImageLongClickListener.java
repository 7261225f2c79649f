package talvilia.lib.widget.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/** Hears a long press on a cell of a NineHomeImageView; true when the press is consumed. */
public interface OnItemImageLongClickListener<T> {
    boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<T> list);
}
