// Stand-in for the alpha-movie player widget (not served; a GL renderer that keys out a video's
// alpha): a TextureView that plays a video with MediaPlayer, looping if asked, without the alpha pass.
package com.pelletia.library.widget.alphamovie;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

public class AlphaMovieView extends TextureView implements TextureView.SurfaceTextureListener {

    private final MediaPlayer player = new MediaPlayer();
    private Surface surface;
    private boolean prepared;
    private boolean startWhenReady;

    public AlphaMovieView(Context context) {
        this(context, null);
    }

    public AlphaMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpaque(false);
        setSurfaceTextureListener(this);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (startWhenReady) mp.start();
        });
    }

    public void setVideoFromUri(Context context, Uri uri) {
        try {
            player.reset();
            prepared = false;
            player.setDataSource(context, uri);
            if (surface != null) player.setSurface(surface);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void start() {
        startWhenReady = true;
        if (prepared) player.start();
    }

    public void stop() {
        startWhenReady = false;
        if (prepared && player.isPlaying()) player.pause();
    }

    public void release() {
        startWhenReady = false;
        prepared = false;
        player.release();
        if (surface != null) surface.release();
        surface = null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        try {
            player.setSurface(surface);
        } catch (IllegalStateException ignored) {
            // released
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
