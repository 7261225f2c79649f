package find.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a row's drag handle is pressed and released.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);

    void onEndDrag(RecyclerView.ViewHolder viewHolder);
}
