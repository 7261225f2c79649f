/*
 * Shows a full-screen overlay that ignores touches and focus, holding either a still image or a
 * looping video, and keeps it in step with FeatureConfig by polling once a second. onStartCommand
 * reads the "isClose" extra that sendCommand puts on the intent: true cancels the timer and hides
 * the overlay, while false starts a 1000 ms TimerUtils interval whose callback picks showWindow or
 * hideWindow on each tick from the config flags and the current top app. showWindow and hideWindow
 * share the view, surface, player and attached fields. attached is set by showWindow and cleared
 * by hideWindow or by a failed show, so the next show after either one rebuilds the window from
 * scratch.
 */
package cn.valmevik.fulltransparent.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.valmevik.fulltransparent.config.FeatureConfig;

import com.android.valmevik.lordador.R;
import com.common.AppContextHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.TimerUtils;

import lordador.utils.AppUtil;

import valmevik.cache.VideoCacheManager;

public class FullTransparentService extends Service {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private TextureView textureView;
    private ImageView imageView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private View rootView;
    /**
     * True while the overlay is considered on screen; showWindow skips all work when this is true
     * and the media path is unchanged.
     */
    private boolean attached;
    /**
     * Media path loaded by the last rebuild, compared on each tick against
     * FeatureConfig.getMediaPath() to spot a change.
     */
    private String videoUrl;
    /**
     * Volume read at rebuild time, so the player created later in the texture callback uses that
     * value rather than a fresh config read.
     */
    private float volume;
    /**
     * Close flag from the latest start intent; the timer callback reads this field at tick time,
     * so it sees a close command that arrives after the timer started.
     */
    private boolean closeRequested;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is handled as a close request, so the overlay is never shown without an
        // explicit "isClose" false.
        if (intent != null) {
            closeRequested = intent.getBooleanExtra("isClose", false);
        } else {
            closeRequested = true;
        }
        if (closeRequested) {
            TimerUtils.cancel();
            hideWindow();
        } else {

            // Every second the callback decides from the two app flags first. Example: only
            // isApplyToQq set gives show while isQqForeground() holds and hide otherwise.
            TimerUtils.interval(1000, new TimerUtils.TimerCallback() {
                @Override
                public void doNext(long number) {
                    boolean isOpen = FeatureConfig.isEnabled();
                    boolean applyQq = FeatureConfig.isApplyToQq();
                    boolean applyWechat = FeatureConfig.isApplyToWechat();
                    if (applyQq && !applyWechat) {
                        if (isQqForeground()) {
                            showWindow();
                        } else {
                            hideWindow();
                        }
                    } else if (!applyQq && applyWechat) {
                        if (isWeChatForeground()) {
                            showWindow();
                        } else {
                            hideWindow();
                        }
                    } else if (applyQq && applyWechat) {
                        if (isQqForeground() || isWeChatForeground()) {
                            showWindow();
                        } else {
                            hideWindow();
                        }
                    } else if (isOpen) {
                        if (closeRequested) {
                            TimerUtils.cancel();
                            hideWindow();
                        } else {
                            showWindow();
                        }
                    } else {
                        // No app flag and the feature disabled: the timer stops here, and polling
                        // resumes only after another start command with "isClose" false.
                        TimerUtils.cancel();
                        hideWindow();
                    }
                }
            });
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean stopService(Intent name) {
        // Hides before delegating so the window, surface and player are released on this path as
        // well as in onDestroy.
        hideWindow();
        return super.stopService(name);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        hideWindow();
        TimerUtils.cancel();
        // Passing true also removes the foreground notification if one was posted.
        stopForeground(true);
        super.onDestroy();
    }


    /**
     * Calling equalsIgnoreCase on the constant makes a null top-app name give false instead of
     * throwing.
     */
    private boolean isQqForeground() {
        String topAppName = AppUtil.getTopAppName(AppContextHolder.getContext());
        LogUtils.debug("FullTransparentService", "topAppName: " + topAppName);
        return "com.tencent.mobileqq".equalsIgnoreCase(topAppName);
    }

    private boolean isWeChatForeground() {
        String topAppName = AppUtil.getTopAppName(AppContextHolder.getContext());
        LogUtils.debug("FullTransparentService", "topAppName: " + topAppName);
        // Besides the named package, a top app reported as "android" also counts as a match here.
        return "com.tencent.mm".equalsIgnoreCase(topAppName) || topAppName.equalsIgnoreCase("android");
    }


    /**
     * Attaches the overlay, or rebuilds it when the configured media path differs from the one on
     * screen. Any exception is printed and swallowed, and the window is marked detached so a later
     * call tries again.
     */
    private void showWindow() {
        try {
            // The layout is inflated once and the same rootView is reused across every hide and
            // show cycle.
            if (rootView == null) {
                rootView = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.window_video_image, null);
                imageView = rootView.findViewById(com.kwad.sdk.R.id.image);
                textureView = rootView.findViewById(R.id.texture_view);
            }
            // Short-circuit order matters: when not attached, videoUrl is not dereferenced, so its
            // null value before the first load is never compared. Example: attached with path "a"
            // and the config now "b" leads to a full rebuild with "b".
            if (!attached || !videoUrl.equals(FeatureConfig.getMediaPath())) {
                attached = true;

                // Removing first keeps a rebuild from adding rootView to the window manager twice;
                // when the view is not attached the removal throws and the catch absorbs it.
                try {
                    if (null != windowManager) {
                        windowManager.removeView(rootView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int mediaType = FeatureConfig.getMediaType();
                float alpha = FeatureConfig.getAlpha();
                videoUrl = FeatureConfig.getMediaPath();
                volume = FeatureConfig.getVolume();

                if (null == windowManager) {
                    windowManager = (WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                }

                // media type 2 shows a still image, anything else plays a video
                if (mediaType == 2) {
                    imageView.setVisibility(View.VISIBLE);
                    textureView.setVisibility(View.GONE);
                    Glide.with(getApplicationContext()).load(videoUrl)
                            .apply(RequestOptions.bitmapTransform(new CenterCrop())).into(imageView);
                } else {
                    imageView.setVisibility(View.GONE);
                    textureView.setVisibility(View.VISIBLE);
                    // The player is created only once the TextureView's surface becomes available
                    // after the window is added. prepareAsync runs, and playback starts in
                    // onPrepared, looping until the surface is destroyed or hideWindow runs.
                    textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                        @Override
                        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                            try {
                                FullTransparentService.this.surface = new Surface(surface);
                                mediaPlayer = new MediaPlayer();
                                // The source goes through VideoCacheManager's proxy URL for
                                // videoUrl instead of the raw path.
                                mediaPlayer.setDataSource(getApplicationContext(), Uri.parse(VideoCacheManager.getInstance().getProxyUrl(videoUrl)));
                                mediaPlayer.setSurface(FullTransparentService.this.surface);
                                mediaPlayer.setVolume(volume, volume);
                                mediaPlayer.setLooping(true);
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer player) {
                                        mediaPlayer.start();
                                    }
                                });
                                mediaPlayer.prepareAsync();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

                        }

                        @Override
                        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                            if (FullTransparentService.this.surface != null) {
                                FullTransparentService.this.surface.release();
                            }
                            FullTransparentService.this.surface = null;
                            if (mediaPlayer != null) {
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.stop();
                                }
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                            return true;
                        }

                        @Override
                        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                        }

                    });
                }

                if (null == layoutParams) {
                    layoutParams = new WindowManager.LayoutParams();
                }
                // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays, and older
                // releases use TYPE_SYSTEM_ALERT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                // NOT_FOCUSABLE and NOT_TOUCHABLE let key input and touches reach the app
                // underneath, and LAYOUT_IN_SCREEN with MATCH_PARENT makes the overlay cover the
                // whole screen.
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
                layoutParams.format = PixelFormat.TRANSPARENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
                // Window alpha from config scales the whole overlay, so 0.3 shows the media at 30%
                // over the app below.
                layoutParams.alpha = alpha;
                LogUtils.info("11111", "mView:" + rootView.toString());
                windowManager.addView(rootView, layoutParams);
            }
        } catch (Exception e) {
            attached = false;
            e.printStackTrace();
        }
    }

    /**
     * Tears down in order: view visibility, surface, player, then window removal. Any exception is
     * printed and dropped.
     */
    private void hideWindow() {
        try {
            // Cleared first so that even if a later step throws, the next showWindow rebuilds the
            // window.
            attached = false;
            if (null != textureView) {
                textureView.setVisibility(View.GONE);
            }
            if (null != surface) {
                surface.release();
            }
            if (null != imageView) {
                imageView.setVisibility(View.GONE);
            }
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (null != rootView && null != windowManager) {
                // This runs on every tick while no target app is in front, so it often hits a view
                // that is already detached; that throw lands in the catch.
                windowManager.removeView(rootView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the service with the close flag. true makes onStartCommand cancel the timer and hide
     * the overlay; false starts the once-a-second polling.
     */
    public static void sendCommand(Context context, boolean isClose) {
        Intent intent = new Intent(context, FullTransparentService.class);
        intent.putExtra("isClose", isClose);
        context.startService(intent);
    }
}
