/*
 * Supplies a live wallpaper that plays the video file named by WallpaperSettings, looping, on the
 * wallpaper surface. Each engine creates a MediaPlayer when its surface appears and releases it
 * when the surface goes away, so the player exists only while a surface does. Visibility changes
 * start or pause playback and reapply the saved sound setting. Broadcasts with the
 * "com.zhy.livewallpaper" action can switch the volume on or off while it runs. The static helper
 * opens the system live-wallpaper chooser with this service preselected.
 */
package valmevik.ui.service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.common.ToastUtil;

import valmevik.wallpaper.WallpaperSettings;

public class VideoLiveWallpaper extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoLiveWallpaperEngine();
    }

    /**
     * mediaPlayer is null outside the surface's lifetime, so every use checks it first.
     */
    class VideoLiveWallpaperEngine extends Engine {
        private MediaPlayer mediaPlayer;
        private BroadcastReceiver actionReceiver;

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);

            Log.e("LOG", "onCreate");

            // The receiver is registered here and unregistered in onDestroy, pairing its lifetime
            // with the engine's.
            IntentFilter filter = new IntentFilter(
                    "com.zhy.livewallpaper");
            actionReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Extra value 111 sets full volume and 110 mutes; a missing extra (-1) or any
                    // other value is ignored.
                    switch (intent.getIntExtra("action", -1)) {
                        case 111:
                            if (mediaPlayer != null) {
                                mediaPlayer.setVolume(1, 1);
                            }
                            break;
                        case 110:
                            if (mediaPlayer != null) {
                                mediaPlayer.setVolume(0, 0);
                            }
                            break;
                    }
                }
            };
            registerReceiver(actionReceiver, filter);
        }

        @Override
        public void onDestroy() {
            unregisterReceiver(actionReceiver);
            super.onDestroy();

        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            Log.e("LOG", "onVisibilityChanged");

            if (visible) {
                if (mediaPlayer != null) {
                    // Each time the wallpaper becomes visible, the volume is reset from settings,
                    // overriding any earlier broadcast change.
                    boolean sound = WallpaperSettings.isVoiceEnabled();
                    if (sound) {
                        mediaPlayer.setVolume(1, 1);
                    } else {
                        mediaPlayer.setVolume(0, 0);
                    }
                    mediaPlayer.start();
                }
            } else {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            Log.e("LOG", "onSurfaceCreated");
            // A new player is made for each surface and drawn directly onto it.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setSurface(holder.getSurface());

            prepareAndPlay();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format,
                                     int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            Log.e("LOG", "onSurfaceChanged");

        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            Log.e("LOG", "onSurfaceDestroyed");
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // Cleared after release so the other callbacks skip the released player.
            mediaPlayer = null;

        }

        /**
         * Prepares synchronously, then loops playback with the saved sound setting. Any failure,
         * such as a bad path, is only printed, and the player is left without playing.
         */
        private void prepareAndPlay() {
            try {
                String filePath = WallpaperSettings.getVideoPath();
                boolean voice = WallpaperSettings.isVoiceEnabled();
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.setLooping(true);
                if (voice) {
                    mediaPlayer.setVolume(1, 1);
                } else {
                    mediaPlayer.setVolume(0, 0);
                }
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 打开动态壁纸设置页面
    public static void openLiveWallpaperPicker(Activity activity) {
        Intent intent;
        try {
            // Uses the chooser action and the extra that names the component to preselect. The
            // request code is 777, and any exception shows a toast instead.
            String LIVE_WALLPAPER_CHOOSER = "android.service.wallpaper.CHANGE_LIVE_WALLPAPER";
            String EXTRA_LIVE_WALLPAPER_COMPONENT = "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT";
            intent = new Intent(LIVE_WALLPAPER_CHOOSER);
            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, VideoLiveWallpaper.class));
            activity.startActivityForResult(intent, 777);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("该机型暂不支持");
        }
    }
}
