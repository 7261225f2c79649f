package valmevik.download;

import android.net.Uri;
import android.text.TextUtils;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * Downloads a file into a folder (named after the URL's last path segment) and reports to a
 * FileDownloader listener (the app's DownloadCallback, or a large-file listener).
 */
public class DownloadHelper {
    private static final DownloadHelper INSTANCE = new DownloadHelper();

    public static DownloadHelper getInstance() {
        return INSTANCE;
    }

    /** Starts the download of url into dirPath; returns the download's id. */
    public int download(String url, String dirPath, FileDownloadListener callback) {
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(url.hashCode());
        }
        return FileDownloader.getImpl().create(url)
                .setPath(new File(dirPath, name).getAbsolutePath(), false)
                .setListener(callback)
                .start();
    }
}
