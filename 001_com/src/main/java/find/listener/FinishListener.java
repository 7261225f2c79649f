package find.listener;

/**
 * Asked to close the preview, and for the picture position it shows.
 */
public interface FinishListener {

    void onFinish();

    int getPosition();
}
