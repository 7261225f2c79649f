package find.listener;

/**
 * An adapter whose rows can be moved by drag: told each step of the move.
 */
public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);
}
