/*
 * Mirrors player progress on a SeekBar. Buffered progress passes straight through, and percentage
 * playback is scaled by duration, so 40 of 90000 gives 36000.
 */
package post.main.mvp.ui.adapter

import android.widget.SeekBar
import com.pelletia.library.widget.customMedia.SlideVideo

class VideoProgressListener(private val duration: Long,private val bar: SeekBar) :
     SlideVideo.VideoListener {
    override fun secondaryProgress(i: Int) {
        bar.setSecondaryProgress(i)
    }

    override fun progress(d: Double) {
        bar.setProgress((d * duration / 100).toInt())
    }
}
