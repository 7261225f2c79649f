/*
 * Runs a video live wallpaper: the engine plays the file path from WallpaperSettings in a loop on
 * the wallpaper surface, with sound following the saved voice setting. A MediaPlayer is created in
 * onSurfaceCreated and released in onSurfaceDestroyed, so it is null whenever there is no surface.
 * onVisibilityChanged resumes or pauses it. A receiver for the "com.zhy.livewallpaper" action can
 * mute or unmute it. openLiveWallpaperPicker asks the system chooser to show VideoLiveWallpaper2.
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
import android.view.SurfaceHolder;

import com.common.ToastUtil;

import valmevik.wallpaper.WallpaperSettings;

public class VideoLiveWallpaper2 extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoLiveWallpaper2Engine();
    }

    /**
     * All callbacks share mediaPlayer; it is null before the first surface and after one is
     * destroyed.
     */
    class VideoLiveWallpaper2Engine extends Engine {
        private MediaPlayer mediaPlayer;
        private BroadcastReceiver actionReceiver;

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);


            // Registered when the engine is created and unregistered in onDestroy.
            IntentFilter filter = new IntentFilter(
                    "com.zhy.livewallpaper");
            actionReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // An action extra of 111 restores full volume and 110 mutes. Any other value,
                    // or the -1 default when the extra is absent, does nothing.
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

            // On becoming visible, the saved sound setting is applied before playback resumes;
            // hiding only pauses, so playback picks up where it stopped.
            if (visible) {
                if (mediaPlayer != null) {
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
            // Each new surface gets its own player bound to that surface.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setSurface(holder.getSurface());

            prepareAndPlay();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format,
                                     int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);

        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // Nulled so later visibility or broadcast callbacks do not touch a released player.
            mediaPlayer = null;

        }

        /**
         * setDataSource, setLooping and the volume are set before the synchronous prepare. Any
         * exception, such as a missing file, is printed and leaves the wallpaper without video.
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
            // Opens the system live-wallpaper change screen, naming this service as the component
            // to show. A device without that screen triggers the toast in the catch block.
            String LIVE_WALLPAPER_CHOOSER = "android.service.wallpaper.CHANGE_LIVE_WALLPAPER";
            String EXTRA_LIVE_WALLPAPER_COMPONENT = "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT";
            intent = new Intent(LIVE_WALLPAPER_CHOOSER);
            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, VideoLiveWallpaper2.class));
            activity.startActivityForResult(intent, 777);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("该机型暂不支持");
        }
    }
}
