/*
 * Callback that supplies an integer duration and takes a no-argument finish notification.
 */
package post.main.callback;

public interface CountdownCallback {
    int getDuration();
    void onFinish();
}
