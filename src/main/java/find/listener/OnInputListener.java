package find.listener;

/**
 * Gets the text typed into an input dialog.
 */
public interface OnInputListener {

    void onInput(String str);
}
