package talvilia.lib.widget.scroll

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * A list's scroll listener that holds back picture loading while the list flings and lets it go on once the
 * list is dragged or comes to rest; one instance serves every list.
 */
object ScrollImageLoadListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val manager = Glide.with(recyclerView)
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            manager.pauseRequests()
        } else if (manager.isPaused) {
            manager.resumeRequests()
        }
    }
}
