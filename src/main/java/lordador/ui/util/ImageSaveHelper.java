package lordador.ui.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.common.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import valmevik.download.DownloadCallback;
import valmevik.download.DownloadHelper;

/**
 * Saves a picture (a web address, or a file on the device) into the app's pictures folder and tells the
 * media store of it; the listener hears the saved file's name and path with the caller's image type and
 * quick flag. release() stops the saves a closing page started.
 */
public class ImageSaveHelper {

    /** A picture was saved. */
    public interface OnDownloadListener {
        void onDownloadSuccess(String fileName, String filePath, int imageType, boolean isQuickDown);
    }

    private static final ImageSaveHelper INSTANCE = new ImageSaveHelper();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Integer> running = new ArrayList<>();

    public static ImageSaveHelper getInstance() {
        return INSTANCE;
    }

    public void saveImage(Context context, int imageType, String url, boolean isQuickDown) {
        saveImage(context, imageType, url, isQuickDown, "", null);
    }

    /** comeFrom names the page that asked (for the caller's statistics). */
    public void saveImage(final Context context, final int imageType, String url, final boolean isQuickDown,
                          String comeFrom, final OnDownloadListener listener) {
        if (context == null || TextUtils.isEmpty(url)) {
            ToastUtils.showShort("保存失败");
            return;
        }
        final File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            ToastUtils.showShort("保存失败");
            return;
        }
        File local = new File(url.startsWith("file://") ? url.substring(7) : url);
        if (local.isFile()) {
            final File target = new File(dir, local.getName());
            try {
                if (!target.getCanonicalPath().equals(local.getCanonicalPath())) {
                    copy(local, target);
                }
            } catch (IOException e) {
                ToastUtils.showShort("保存失败");
                return;
            }
            saved(context, target, imageType, isQuickDown, listener);
            return;
        }
        final int[] id = new int[1];
        id[0] = DownloadHelper.getInstance().download(url, dir.getAbsolutePath(), new DownloadCallback(context) {
            @Override
            protected void onSuccess(BaseDownloadTask task) {
                running.remove(Integer.valueOf(id[0]));
                saved(context, new File(task.getTargetFilePath()), imageType, isQuickDown, listener);
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                running.remove(Integer.valueOf(id[0]));
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                running.remove(Integer.valueOf(id[0]));
                main.post(() -> ToastUtils.showShort("保存失败"));
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        });
        running.add(id[0]);
    }

    /** Stops the saves still running (their listeners hear nothing). */
    public void release() {
        for (Integer id : new ArrayList<>(running)) {
            FileDownloader.getImpl().pause(id);
        }
        running.clear();
    }

    private void saved(Context context, final File file, final int imageType, final boolean isQuickDown,
                       final OnDownloadListener listener) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
        if (listener != null) {
            main.post(() -> listener.onDownloadSuccess(file.getName(), file.getAbsolutePath(), imageType, isQuickDown));
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }
}
