package valmevik.download;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * Hears one download of DownloadHelper; a finished download is reported as onSuccess. Holds the
 * screen's context for the callers' dialogs.
 */
public abstract class DownloadCallback extends FileDownloadListener {
    private final Context hostContext;

    public DownloadCallback(Context context) {
        this.hostContext = context;
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        onSuccess(task);
    }

    protected abstract void onSuccess(BaseDownloadTask task);
}
