package lordador.callback;

/**
 * Told the address of the picture the user picked from a list.
 */
public interface OnImageSelectListener {
    void onImageSelected(String path);
}
