/*
 * Downloads an APK from the URL passed in a start intent into the Downloads folder under the
 * storage root, shows its progress in a notification and installs it when done. start() puts the
 * URL and title into the intent, and onStartCommand copies them into fields. It then hands a
 * FileDownloader task a listener that holds the service weakly. That listener keeps one
 * NotificationItem per task id in the service's helper, redraws it on each status change, and on
 * completion installs the file and cancels the item.
 */
package valmevik.ui;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.android.nineton.elfinapp.R;
import com.common.AppContextHolder;
import com.common.StorageHelper;
import com.common.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;

import talvilia.lib.utils.LogUtils;

import splash.main.mvp.ui.activity.MainActivity;

import java.io.File;
import java.lang.ref.WeakReference;

import valmevik.utils.ApkUtils;

public class DownloadService extends Service {

    /**
     * Read by the listener's create() when the first notification for a task is built, so it must
     * be assigned before the task starts, as onStartCommand does.
     */
    public String title;

    /**
     * Notification items keyed by task id, shared with the listener through its super constructor
     * so that completed() can cancel the item by id.
     */
    private final FileDownloadNotificationHelper<NotificationItem> notificationItems = new FileDownloadNotificationHelper<>();
    private String path;

    /**
     * Any exception from building or sending the intent is printed and swallowed, so callers get
     * no signal that the service did not start.
     */
    public static void start(Context context, String path, String title) {
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra("PATH_KEY", path);
            intent.putExtra("TITLE_KEY", title);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips the download and only returns the superclass result.
        if (intent != null) {
            this.path = intent.getStringExtra("PATH_KEY");
            this.title = intent.getStringExtra("TITLE_KEY");
            ToastUtils.show("下载安装包...");
            // The target file name is derived from the URL, so two URLs that map to the same name
            // write to the same file in Downloads.
            String apkName = ApkUtils.getFileName(path);
            File target = new File(StorageHelper.PathUtils.getRootPath(true) + Environment.DIRECTORY_DOWNLOADS, apkName);
            DownloadNotificationListener downloadNotificationListener = new DownloadNotificationListener(new WeakReference<>(this));
            // setPath with false treats the path as a full file path rather than a directory.
            FileDownloader.getImpl().create(path).setPath(target.getAbsolutePath(), false)
                    .setListener(downloadNotificationListener).start();

        }
        return super.onStartCommand(intent, 3, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static class NotificationItem extends BaseNotificationItem {

        NotificationCompat.Builder builder;
        PendingIntent pendingIntent;

        private NotificationItem(int id, String title, String desc) {
            super(id, title, desc);

            // pendingIntent is built here but is not attached to the builder below.
            Intent[] intents = new Intent[2];
            intents[0] = Intent.makeMainActivity(new ComponentName(AppContextHolder.getContext(), MainActivity.class));
            intents[1] = new Intent(AppContextHolder.getContext(), DownloadService.class);
            this.pendingIntent = PendingIntent.getActivities(AppContextHolder.getContext(), 0, intents, PendingIntent.FLAG_UPDATE_CURRENT);
            // Ongoing and minimum priority keep the progress notification pinned and quiet on
            // channel "channel_id_progress"; the initial text is the desc passed in
            // ("downloading").
            builder = new NotificationCompat.Builder(com.liulishuo.filedownloader.util.FileDownloadHelper.getAppContext(), "channel_id_progress");
            builder.setDefaults(Notification.DEFAULT_LIGHTS)
                    .setOngoing(true)
                    .setPriority(Notification.PRIORITY_MIN)
                    .setContentTitle(getTitle())
                    .setContentText(desc)
                    .setSmallIcon(R.mipmap.ic_launcher);
        }

        // status codes as reported by the download library
        @Override
        public void show(boolean consume, int status, boolean isProgress) {
            String desc = getDesc();
            // Cases follow the library's status constants: 6 started, 3 progress, 5 retry, -1
            // error, -2 paused, -3 completed, -4 warn; any other status keeps the current desc.
            switch (status) {
                case 6:
                    desc = "开始下载";
                    break;
                case 3:
                    // Percent in float, truncated to int: 512 of 2048 bytes gives 25.0, shown as
                    // "25 %"; with a total of 0 the result is NaN (shown as 0) or Infinity
                    // (Integer.MAX_VALUE).
                    desc = (int) (getSofar() * 100.0F / getTotal()) + " %";
                    break;

                case 5:
                    desc += " retry";
                    break;
                case -1:
                    desc = "下载失败";
                    break;
                case -2:
                    desc = "暂停";
                    break;
                case -3:
                    desc = "下载完成";
                    break;
                case -4:
                    desc = "警告";
                    break;
                default:
                    break;
            }
            builder.setContentTitle(getTitle()).setContentText(desc);
            if (consume) {
                builder.setTicker(desc);
            }
            // A determinate bar (indeterminate false) with max total and current sofar, reposted
            // under the item's id so each update replaces the last.
            builder.setProgress(getTotal(), getSofar(), false);
            getManager().notify(getId(), builder.build());

        }
    }

    private static class DownloadNotificationListener extends FileDownloadNotificationListener {

        /**
         * Weak, so the listener does not keep the service alive; create() and completed()
         * dereference it without a null check.
         */
        private WeakReference<DownloadService> service;

        public DownloadNotificationListener(WeakReference<DownloadService> service) {
            super(service.get().notificationItems);
            this.service = service;
        }

        @Override
        protected BaseNotificationItem create(BaseDownloadTask task) {
            // The task id becomes the notification id, tying each download to exactly one
            // notification.
            return new NotificationItem(task.getId(), service.get().title, "下载中");
        }

        @Override
        public void addNotificationItem(BaseDownloadTask task) {
            super.addNotificationItem(task);
            LogUtils.debug("DownloadService", "addNotificationItem");
        }

        @Override
        public void destroyNotification(BaseDownloadTask task) {
            super.destroyNotification(task);
            LogUtils.debug("DownloadService", "destroyNotification");
        }

        @Override
        protected boolean disableNotification(BaseDownloadTask task) {
            LogUtils.debug("DownloadService", "disableNotification");
            return super.disableNotification(task);
        }


        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.pending(task, soFarBytes, totalBytes);
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.progress(task, soFarBytes, totalBytes);
            LogUtils.debug("DownloadService", "progress");
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            super.completed(task);
            LogUtils.debug("DownloadService", "completed");
            // Installation runs after the base handling and before the item is cancelled.
            ApkUtils.install(AppContextHolder.getContext(), task.getTargetFilePath());
            service.get().notificationItems.cancel(task.getId());


        }

        @Override
        protected boolean interceptCancel(BaseDownloadTask task, BaseNotificationItem item) {
            // Returning false does not intercept the base listener's cancel of this task's item.
            return false;
        }
    }
}
