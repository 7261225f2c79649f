package talvilia.lib.utils.imageloader.listener;

/** Told where a picture was saved, or that saving failed. */
public interface OnImageSaveListener {
    void onSaveSuccess(String path);

    default void onSaveFail() {
    }
}
