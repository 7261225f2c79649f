/*
 * Callback that receives a checked flag together with an item position.
 */
package post.main.callback;

public interface ChangeListener {
    void onChanged(boolean checked, int position);
}
