/*
 * Creates notification channels, opens the system channel-settings screen when a channel is muted,
 * and promotes a service to the foreground with an ongoing notification. Every method reaches the
 * system through the application context from AppContextHolder. The foreground path registers its
 * channel before it builds and posts the notification, so the channel id the builder names exists
 * on Android O and later.
 */
package lordador.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.android.valmevik.lordador.R;
import com.common.AppContextHolder;
import com.common.ToastUtils;

public class NotificationCompatUtil {

    public static final String CHANNEL_NAME_PROGRESS = "";
    public static final String CHANNEL_ID_PROGRESS = "channel_id_progress";

    // 功能技术自定义频道
    public static final String CHANNEL_ID_FUNCTION = "CHANNEL_ID_FUNCTION";
    public static final String CHANNEL_NAME_TIME_BEAUTIFY_FUNC = "计时美化功能";
    public static final int FUNCTION_NOTICE_ID = 1;

    /**
     * Valid only on API 26 and later, where NotificationChannel exists, so callers must check the
     * SDK level first; a null NotificationManager makes this a no-op.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager)
                AppContextHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Does nothing below API 26. An unknown channel id makes getNotificationChannel return null,
     * and the resulting exception is caught and printed, so nothing opens.
     */
    public static void openChannelNotice(String channelID) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                NotificationManager notificationManager = (NotificationManager)AppContextHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel channel = notificationManager.getNotificationChannel(channelID);
                //如果该频道没有打开通知
                if(channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppContextHolder.getContext().getPackageName());
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel.getId());
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppContextHolder.getContext().startActivity(intent);
                    ToastUtils.show("请手动将通知打开");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must run on API 26 or later. It always posts under FUNCTION_NOTICE_ID, so repeated calls
     * replace one notification instead of stacking. Any failure, including one from
     * startForeground, is only printed, and the service is then not promoted.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void setForegroundService(Service service) {
        try {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_FUNCTION, CHANNEL_NAME_TIME_BEAUTIFY_FUNC, NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(false);
            // A null sound keeps this high-importance channel silent.
            channel.setSound(null, null);
            channel.setDescription(AppContextHolder.getContext().getResources().getString(R.string.xjl_function_desc));
            NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContextHolder.getContext(), CHANNEL_ID_FUNCTION);
            builder.setSmallIcon(R.mipmap.ic_launcher)//设置图标
                    .setContentTitle("小精灵美化正在运行")
                    .setContentText(AppContextHolder.getContext().getResources().getString(R.string.xjl_function_desc))
                    .setAutoCancel(false)
                    .setOnlyAlertOnce(true)
                    .setSound(null)
                    .setOngoing(true);

            NotificationManager notificationManager = (NotificationManager)
                    AppContextHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists is harmless; the system keeps the user's
            // existing settings for it.
            notificationManager.createNotificationChannel(channel);
            //创建通知显示
            Notification notification = builder.build();
            //设置为前台服务
            service.startForeground(NotificationCompatUtil.FUNCTION_NOTICE_ID, notification);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
