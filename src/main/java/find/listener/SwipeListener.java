package find.listener;

/**
 * Told when a view is swiped out upwards.
 */
public interface SwipeListener {

    void onSlideOut();
}
