/*
 * Singleton MediaPlayer error listener that returns false, so the completion listener is then
 * called.
 */
package im.main.controller

import android.media.MediaPlayer

internal object NoOpErrorListener : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        return false
    }
}
