/*
 * Lets the user drag a video's SeekBar and seeks the player on release. While the finger is down,
 * every ancestor of the player is told not to intercept touches, so enclosing scrolling containers
 * cannot take over the drag. On release, interception is allowed again and the position is
 * applied.
 */
package post.main.mvp.ui.adapter

import android.view.ViewParent
import android.widget.SeekBar
import cn.jzvd.Jzvd
import com.pelletia.library.widget.customMedia.SlideVideo

class VideoSeekBarListener(private val video: SlideVideo) :
     SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        holdEventDispatch(video.parent)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        holdEventDispatch(video.parent, false)
        sync(seekBar)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    private fun holdEventDispatch(parent: ViewParent?, isIntercept: Boolean = true) {
        var localParent = parent
        while (localParent != null) {
            localParent.requestDisallowInterceptTouchEvent(isIntercept)
            localParent = localParent.parent
        }
    }

    // 仅在播放器状态为 STATE_PLAYING 或 STATE_PAUSE 时跳转到拖动的位置
    private fun sync(seekBar: SeekBar) {
        if (video.state == Jzvd.STATE_PLAYING
            || video.state == Jzvd.STATE_PAUSE
        ) {
            // The bar's max is the video's duration, so time = progress * duration / max. For
            // example, progress 36000 of max 90000 with a duration of 90000 gives 36000.
            val max = maxOf(seekBar.max, 1)
            val time = seekBar.progress * video.duration / max
            // The position is also stored as a percentage of the bar, so progress 36000 of max
            // 90000 gives 40.
            video.seekToManulPosition = (seekBar.progress * 100L / max).toInt()
            video.mediaInterface.seekTo(time)
        }
    }
}
