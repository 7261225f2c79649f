/*
 * The contract for uploading an image by uri, cancelling by uri, and reporting progress, failure,
 * or success with a url and size.
 */
package publish.main.mvp.ui.mediatexteditor.mediaeditor;

import android.net.Uri;

public interface UploadEngine {

    void startUpload(Uri uri, UploadCallback callback);

    void cancelUpload(Uri uri);

    interface UploadCallback {
        void onUploadSucceeded(Uri uri, String url, int width, int height);
        void onUploadProgress(Uri uri, int progress);
        void onUploadFailed(Uri uri, String msg);
    }
}
