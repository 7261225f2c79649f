package talvilia.lib.mediapicker.ui.listener;

/**
 * Asked before the media picker or the comment bar opens the album: true when the needed permission is there and
 * the picker may go on.
 */
public interface PermissionResultListener {
    boolean onRequestPermissionResult();
}
