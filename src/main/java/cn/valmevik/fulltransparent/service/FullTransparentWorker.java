/*
 * Drives the same full-screen overlay as FullTransparentService, but from a WorkManager Worker.
 * doWork reads "isClose" from the input data, then either hides the overlay or starts a 1000 ms
 * TimerUtils interval, and returns success at once, leaving the timer callback to keep running.
 * Unlike the service, each tick checks FeatureConfig.isEnabled first and stops the timer and hides
 * when it is off. When neither app flag is set, the tick cancels the timer and shows the overlay
 * one time. The worker instance's fields hold the view, surface, player and attached state shared
 * by showWindow and hideWindow.
 */
package cn.valmevik.fulltransparent.service;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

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

public class FullTransparentWorker extends Worker {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private TextureView textureView;
    private ImageView imageView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private View rootView;
    /**
     * Set by showWindow before attaching and cleared by hideWindow or a failed show; a false value
     * forces a rebuild on the next show.
     */
    private boolean attached;
    /**
     * Media path from the last rebuild, checked on each tick so that a path change in config
     * triggers a rebuild.
     */
    private String videoUrl;
    /**
     * Captured at rebuild so the player built later in the texture callback uses this value.
     */
    private float volume;
    /**
     * Taken from the input data on each doWork run and read again by the timer callback's branch
     * where neither app flag is set.
     */
    private boolean closeRequested;

    public FullTransparentWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        LogUtils.info("zzs", "主题美化： " + closeRequested);

        Data data = getInputData();
        // A missing "isClose" key defaults to false, meaning show.
        closeRequested = data.getBoolean("isClose", false);
        if (closeRequested) {
            TimerUtils.cancel();
            hideWindow();
        } else if (FeatureConfig.isEnabled()) {
            TimerUtils.interval(1000, new TimerUtils.TimerCallback() {
                @Override
                public void doNext(long number) {
                    // Checked again each tick, so turning the feature off stops the timer and
                    // removes the overlay within about a second.
                    if (FeatureConfig.isEnabled()) {
                        boolean applyQq = FeatureConfig.isApplyToQq();
                        boolean applyWechat = FeatureConfig.isApplyToWechat();
                        // Example: only isApplyToWechat set gives show while isWeChatForeground()
                        // holds, which also covers a top app reported as "android".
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
                        } else {
                            // The timer is cancelled before showing, so with no app flag set the
                            // overlay is shown once and no longer tracks config or media path
                            // changes.
                            TimerUtils.cancel();
                            if (closeRequested) {
                                hideWindow();
                            } else {
                                showWindow();
                            }
                        }
                    } else {
                        TimerUtils.cancel();
                        hideWindow();
                    }
                }
            });
        } else {
            // Disabled at start: any running timer is cancelled and the overlay is removed.
            TimerUtils.cancel();
            hideWindow();
        }
        // Success is returned right after the timer is scheduled, not when the overlay work ends.
        return Result.success();
    }


    private boolean isQqForeground() {
        String topAppName = AppUtil.getTopAppName(AppContextHolder.getContext());
        LogUtils.debug("FullTransparentWorker", "topAppName: " + topAppName);
        // Calling equalsIgnoreCase on the constant keeps a null top-app name from throwing; it
        // gives false.
        return "com.tencent.mobileqq".equalsIgnoreCase(topAppName);
    }

    private boolean isWeChatForeground() {
        String topAppName = AppUtil.getTopAppName(AppContextHolder.getContext());
        LogUtils.debug("FullTransparentWorker", "topAppName: " + topAppName);
        // Besides the named package, a top app named "android" also counts as a match.
        return "com.tencent.mm".equalsIgnoreCase(topAppName) || topAppName.equalsIgnoreCase("android");
    }


    /**
     * Adds the overlay, or re-adds it after the media path changes. Inflation happens only once,
     * and any failure clears attached so the next tick tries again.
     */
    private void showWindow() {
        try {
            if (rootView == null) {
                rootView = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.window_video_image, null);
                imageView = rootView.findViewById(com.kwad.sdk.R.id.image);
                textureView = rootView.findViewById(R.id.texture_view);
            }
            // When not attached, the short-circuit keeps videoUrl, still null before the first
            // load, from being compared.
            if (!attached || !videoUrl.equals(FeatureConfig.getMediaPath())) {
                attached = true;

                try {
                    // Removes any earlier attachment so the addView below does not add rootView
                    // twice; a throw here is caught and ignored.
                    windowManager.removeView(rootView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int mediaType = FeatureConfig.getMediaType();
                float alpha = FeatureConfig.getAlpha();
                videoUrl = FeatureConfig.getMediaPath();
                // Volume is read here, at rebuild time, so the texture callback that runs later
                // uses it.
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

                    // A MediaPlayer is built only when the surface becomes available after the
                    // window is added. It plays the VideoCacheManager proxy URL for videoUrl,
                    // loops, and starts once asynchronous preparation completes.
                    textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                        @Override
                        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                            try {
                                FullTransparentWorker.this.surface = new Surface(surface);
                                mediaPlayer = new MediaPlayer();
                                mediaPlayer.setDataSource(getApplicationContext(), Uri.parse(VideoCacheManager.getInstance().getProxyUrl(videoUrl)));
                                mediaPlayer.setSurface(FullTransparentWorker.this.surface);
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
                            if (FullTransparentWorker.this.surface != null) {
                                FullTransparentWorker.this.surface.release();
                            }
                            FullTransparentWorker.this.surface = null;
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
                // API 26 and later need TYPE_APPLICATION_OVERLAY, and older releases use
                // TYPE_SYSTEM_ALERT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                // The overlay takes neither focus nor touches, so input reaches the app underneath
                // while the window covers the full screen.
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
                layoutParams.format = PixelFormat.TRANSPARENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
                // Whole-window alpha comes from config; 0.5 draws the media at half opacity over
                // the app beneath.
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
     * Clears attached first, then hides both views, releases the surface and player, and removes
     * the window. Exceptions are printed and dropped.
     */
    private void hideWindow() {
        try {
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
                // This call also runs on ticks when the view is already detached; the resulting
                // throw is absorbed by the catch below.
                windowManager.removeView(rootView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
