package talvilia.lib.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Tells the media scanner about a saved file so the gallery shows it; the listener hears when the
 * scan is done (on the scanner's thread).
 */
public class MediaScannerHelper {

    public interface OnScanFinishListener {
        void onScanFinish();
    }

    public MediaScannerHelper(Context context, File file, final OnScanFinishListener listener) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        if (listener != null) {
                            listener.onScanFinish();
                        }
                    }
                });
    }
}
