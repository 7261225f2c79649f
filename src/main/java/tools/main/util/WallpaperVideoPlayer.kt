/*
 * Plays a looping video through a single MediaPlayer that setSurface creates and starts via
 * prepareAndPlay, which rereads the URL and sound setting each time. onVisibilityChanged pauses
 * when hidden. When shown, it resumes with a refreshed volume if the URL is unchanged, re-prepares
 * if the URL changed, or rebuilds the player if it was released. release and stop drop the player,
 * so the next visible call rebuilds it.
 */
package tools.main.util

import android.media.MediaPlayer
import android.view.Surface
import com.pelletia.library.custom.DynamicWallpaperSp
import com.pelletia.library.custom.loggerE

/**
 * Loops DynamicWallpaperSp.getVideoUrl() onto the wallpaper Surface, at full volume or muted according
 * to DynamicWallpaperSp.getVoice().
 */
class WallpaperVideoPlayer {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Last URL given to setDataSource, compared in onVisibilityChanged to choose between resuming
     * and re-preparing.
     */
    private var videoUrl: String? = null
    private var surface: Surface? = null

    private fun setupPlayer() {
        mediaPlayer = MediaPlayer()
        surface?.run { mediaPlayer?.setSurface(this) }
        mediaPlayer?.setOnErrorListener(object : MediaPlayer.OnErrorListener {
            override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                "error: $what$extra".loggerE("zzs")
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // a completion listener.
                return true
            }
        })
        prepareAndPlay()
    }

    private fun prepareAndPlay() {
        try {
            // reset returns a reused player to the idle state, where setDataSource is allowed.
            mediaPlayer?.reset()
            videoUrl = DynamicWallpaperSp.getVideoUrl()
            val voice = DynamicWallpaperSp.getVoice()
            mediaPlayer?.setDataSource(videoUrl)
            mediaPlayer?.isLooping = true
            if (voice) mediaPlayer!!.setVolume(1f, 1f) else mediaPlayer!!.setVolume(0f, 0f)
            // prepare is synchronous and blocks the caller until the source, possibly remote, is
            // ready.
            mediaPlayer!!.prepare()
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
            "msg: $e".loggerE("zzs")
            // On failure the player is freed and nulled, so the next visible onVisibilityChanged
            // rebuilds it through setSurface.
            release()
        }
    }

    fun setSurface(surface: Surface?) {
        this.surface = surface
        setupPlayer()
    }

    fun stop() {
        release()
    }

    fun onVisibilityChanged(visible: Boolean, surface: Surface?) {
        if (visible) {
            // 视频参数与上次不同，需要重置播放器，否则可以继续播放
            if (mediaPlayer != null) {
                if (DynamicWallpaperSp.getVideoUrl() == videoUrl) {
                    val voice = DynamicWallpaperSp.getVoice()
                    if (voice) mediaPlayer!!.setVolume(1f, 1f) else mediaPlayer!!.setVolume(0f, 0f)
                    mediaPlayer?.start()
                } else {
                    prepareAndPlay()
                }
            } else {
                "onVisibilityChanged media 为空".loggerE("zzs")
                setSurface(surface)
            }
        } else {
            // pause keeps the prepared state, so a later start resumes without preparing again.
            mediaPlayer?.pause()
        }
    }

    fun release() {
        try {
            // stop is called only while playing; release in finally frees and nulls the player
            // even if stop or reset throws.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.reset()
        } catch (e: Exception) {
            //ignore
        } finally {
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }
}
