/*
 * Downloads an APK with the system DownloadManager and then opens the package installer for it.
 * onStartCommand reads the URL and title from the intent's extras, registers a receiver for
 * download-complete broadcasts and enqueues the request. startDownload stores a timestamp file
 * name in apkFileName, and installApk later uses that name to find the file in the public
 * Downloads folder. When the broadcast arrives, the receiver runs the install and stops the
 * service; onDestroy then unregisters it.
 */
package talvilia.lib.utils;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.common.AppConfig;
import com.common.ToastUtils;

import java.io.File;

public class DownLoadService extends Service {
    private DownloadManager downloadManager;
    private long downloadId;
    /**
     * Overwritten by the apk_url and apk_title extras in onStartCommand.
     */
    private String downloadUrl = "http://cdn.example/public/apk/app-release.apk";
    private String apkTitle = "小精灵美化";
    /**
     * Replaced in startDownload; installApk must use the same name as the enqueued destination.
     */
    private String apkFileName = "app.apk";
    private Context context;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.log("onBind");
        // Returns null, so clients can only start this service, not bind to it.
        return null;
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.log("onStartCommand");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context1, Intent intent1) {
                context=context1;
                installApk(context1);
                stopSelf();
            }
        };
        downloadUrl=intent.getStringExtra("apk_url");
        apkTitle=intent.getStringExtra("apk_title");
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        startDownload(downloadUrl, apkTitle);
        // With START_NOT_STICKY, the system does not recreate the service after its process is
        // killed unless new start intents are pending.
        return START_NOT_STICKY;
    }
    
    public void installApk(Context context) {
        ToastUtils.show("下载完成...");
        File file = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                apkFileName);
        if (!file.exists()) {
            ToastUtils.show("文件不存在");
            return;
        }
        LogUtils.logWithTag("DownLoadService", "下载安装地址:" + file.getPath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the installer is started from a Service or receiver context, not from an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            /*7.0以上使用此种方式*/
            Uri contentUri = FileProvider.getUriForFile(context,
                    AppConfig.getApplicationId() + ".fileprovider", file);
            // 参数1 上下文, 参数2 Provider主机名 和配置文件中保持一致,参数3  共享的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd" +
                    ".android.package-archive");
        }
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Matches the registerReceiver call in onStartCommand, which sets this field.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    private BroadcastReceiver receiver;

    private void startDownload(String apk_url, String apk_title) {
        downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(apk_url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setMimeType("application/vnd.android.package-archive");
        // A name like <current millis>.apk gives each download its own file in Downloads.
        apkFileName = System.currentTimeMillis() + ".apk";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment
                .DIRECTORY_DOWNLOADS), apkFileName);
        LogUtils.logWithTag("DownLoadService", "下载存放地址:" + file.getPath());
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkFileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(apk_title);
        // enqueue returns the queued download's id; the system broadcasts ACTION_DOWNLOAD_COMPLETE
        // when the download finishes.
        downloadId = downloadManager.enqueue(request);
        ToastUtils.show("请稍候,正在下载...");
    }
}
