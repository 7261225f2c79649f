/*
 * Adapts an ExoPlayer instance to the JZVD player interface. prepare releases any previous player,
 * starts a dedicated media thread and builds, configures and prepares the player there, while a
 * handler on the calling thread carries state, size, seek, buffer and error callbacks back to the
 * jzvd view. The player field, the inherited thread and handler fields and SAVED_SURFACE are
 * shared between prepare, release and the surface callbacks. The first available surface texture
 * triggers prepare, and release clears the saved surface so that the next texture does so again.
 */
package find.customMedia;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.qq.e.R;

public class JZMediaExo extends JZMediaInterface implements Player.EventListener, VideoListener {

    private String TAG = "JZMediaExo";
    private SimpleExoPlayer simpleExoPlayer;
    /**
     * Buffer-progress poller; it is created in prepare and only scheduled once the player reports
     * buffering.
     */
    private Runnable callback;
    /**
     * Last position passed to seekTo, used to drop repeated seeks; it starts at 0, so a seekTo(0)
     * before any other seek is ignored.
     */
    private long previousSeek = 0;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void start() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void prepare() {
        Log.e(TAG, "prepare");
        Context context = jzvd.getContext();
        // Releasing first means that a second prepare tears down the earlier player and its thread
        // before new ones replace the fields.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        // The player is built inside the task posted to this handler, so the media thread's looper
        // becomes its application looper, which release checks later.
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());//主线程还是非主线程，就在这里
        // Handler on the thread that calls prepare; every callback to jzvd is posted through it
        // rather than run on the media thread.
        handler = new Handler();
        mMediaHandler.post(() -> {
            try {
                BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                ExoTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
                TrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
                // Per the ExoPlayer builder order, this keeps at least 360 s and at most 600 s
                // buffered, starts playback after 1 s and resumes after a rebuffer once 5 s are
                // buffered, using 65536-byte allocation segments with no byte target.
                LoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(new DefaultAllocator(true, 65536))
                        .setBufferDurationsMs(360000, 600000, 1000, 5000).setTargetBufferBytes(C.LENGTH_UNSET)
                        .setPrioritizeTimeOverSizeThresholds(false).build();
                simpleExoPlayer = new SimpleExoPlayer.Builder(context, new DefaultRenderersFactory(context)).setTrackSelector(trackSelector)
                        .setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build();
                DataSource.Factory factory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getResources().getString(R.string.app_name)));
                String url = jzvd.jzDataSource.getCurrentUrl().toString();
                MediaSource mediaSource;
                // The stream type is picked by substring, so a URL whose path ends in index.m3u8,
                // even with a query after it, is played as HLS and anything else as progressive
                // media.
                if (url.contains(".m3u8")) {
                    mediaSource = new HlsMediaSource.Factory(factory).createMediaSource(Uri.parse(url));
                } else {
                    ProgressiveMediaSource.Factory factoryExtra = new ProgressiveMediaSource.Factory(factory);
                    mediaSource = factoryExtra.createMediaSource(Uri.parse(url));
                }

                simpleExoPlayer.addVideoListener(this);
                Log.e(TAG, "URL Link = " + url);
                simpleExoPlayer.addListener(this);
                if (jzvd.jzDataSource.looping) {
                    simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                } else {
                    simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
                }
                simpleExoPlayer.prepare(mediaSource);
                simpleExoPlayer.setPlayWhenReady(true);
                // Assigned before the surface check below, so buffer polling works even when the
                // method returns early.
                callback = new onBufferingUpdate();

                // Without a surface texture yet, the player is prepared with no video output; a
                // surface has to be supplied later through setSurface.
                if (jzvd.textureView.getSurfaceTexture() == null) {
                    return;
                }

                simpleExoPlayer.setVideoSurface(new Surface(jzvd.textureView.getSurfaceTexture()));
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while building the player is reported to the view on the handler
                // thread as a single fixed error.
                handler.post(() -> jzvd.onError(1000, 1000));
            }
        });
    }

    @Override
    public void onRenderedFirstFrame() {
        Log.e(TAG, "onRenderedFirstFrame");
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Size changes arrive on the player's thread and are forwarded to the view on the handler
        // thread.
        handler.post(() -> jzvd.onVideoSizeChanged(width, height));
    }

    @Override
    public void pause() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public boolean isPlaying() {
        if (simpleExoPlayer == null) return false;
        // Reports the play-when-ready flag, so it stays true while the player is buffering.
        return simpleExoPlayer.getPlayWhenReady();
    }

    @Override
    public void seekTo(long time) {
        // Seeks to the same time twice in a row are skipped: seekTo(5000) followed by seekTo(5000)
        // issues one player seek.
        if (time != previousSeek) {
            simpleExoPlayer.seekTo(time);
            previousSeek = time;
            // Also recorded on the view as its pending seek target.
            jzvd.seekToInAdvance = time;
        }
    }

    /**
     * Does nothing unless a media thread exists. The player and thread are copied to locals because
     * prepare may replace the fields before the posted task runs; the player is released on its
     * own thread, then that thread quits.
     */
    @Override
    public void release() {
        // Does nothing before the first prepare, since both media fields are only set there.
        if (mMediaHandler != null && mMediaHandlerThread != null) {
            final HandlerThread tmpHandlerThread = mMediaHandlerThread;
            final SimpleExoPlayer tmpMediaPlayer = simpleExoPlayer;
            // Clearing the saved texture makes the next onSurfaceTextureAvailable call prepare
            // again instead of reusing the old texture.
            SAVED_SURFACE = null;
            mMediaHandler.post(() -> {
                SimpleExoPlayer player = tmpMediaPlayer != null ? tmpMediaPlayer : simpleExoPlayer;
                // The player is only released on its own application looper; the field is cleared
                // only if prepare has not installed a newer player meanwhile.
                if (player != null && player.getApplicationLooper() == Looper.myLooper()) {
                    player.release();
                    if (simpleExoPlayer == player) simpleExoPlayer = null;
                }
                tmpHandlerThread.quit();
            });
            // Cleared at once so that calls made before the posted task runs find no player.
            simpleExoPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        if (simpleExoPlayer != null) {
            return simpleExoPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        if (simpleExoPlayer != null) {
            // Before the duration is known, ExoPlayer returns C.TIME_UNSET rather than 0.
            return simpleExoPlayer.getDuration();
        } else {
            return 0;
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setVolume(leftVolume);
            simpleExoPlayer.setVolume(rightVolume);
        }
    }

    @Override
    public void setSpeed(float speed) {
        // Pitch is kept at 1, so only playback speed changes.
        PlaybackParameters playbackParameters = new PlaybackParameters(speed, 1f);
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlaybackParameters(playbackParameters);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Log.e(TAG, "onTimelineChanged");
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.e(TAG, "onLoadingChanged");
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.e(TAG, "onPlayerStateChanged" + playbackState + "/ready=" + playWhenReady);
        // Player state arrives on the media thread; it is handled on the handler thread, where
        // buffering starts the progress poller, ended completes and ready only counts as playing
        // when playWhenReady is set.
        handler.post(() -> {
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    handler.post(callback);
                    break;
                case Player.STATE_ENDED:
                    jzvd.onCompletion();
                    break;
                case Player.STATE_READY:
                    if (playWhenReady) {
                        jzvd.onStatePlaying();
                    }
                    break;
            }
        });
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.e(TAG, "onPlayerError" + error.toString());
        // Every player error reaches the view as the same fixed error pair, with its details only
        // in the log.
        handler.post(() -> jzvd.onError(1000, 1000));
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onSeekProcessed() {
        // Seek completion is forwarded on the handler thread.
        handler.post(() -> jzvd.onSeekComplete());
    }

    @Override
    public void setSurface(Surface surface) {
        simpleExoPlayer.setVideoSurface(surface);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        // The first texture is kept and starts prepare; a later one, such as after the view is
        // re-created, is swapped back to the saved texture so the player keeps drawing to the same
        // surface.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surfaceTexture;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false keeps the TextureView from releasing the texture, so the saved one stays
        // usable.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Thread  Progress update
     */
    private class onBufferingUpdate implements Runnable {
        @Override
        public void run() {
            // Each run posts the current buffered percentage to the view and re-schedules itself
            // 300 ms later until 100 is reached: at 40 it posts 40 and runs again, while at 100 it
            // removes any pending run. It stops silently once the player is gone.
            if (simpleExoPlayer != null) {
                final int position = simpleExoPlayer.getBufferedPercentage();
                handler.post(() -> jzvd.setBufferProgress(position));
                if (position < 100) {
                    handler.postDelayed(callback, 300);
                } else {
                    handler.removeCallbacks(callback);
                }
            }
        }
    }

}
