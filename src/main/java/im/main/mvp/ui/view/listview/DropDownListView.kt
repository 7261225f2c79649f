package im.main.mvp.ui.view.listview

import android.content.Context
import android.util.AttributeSet
import android.widget.AbsListView
import android.widget.ListView

/**
 * The chat page's message list: scrolled to its top, it asks its listener for older messages (once per pull,
 * until onDropDownComplete).
 */
class DropDownListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ListView(context, attrs), AbsListView.OnScrollListener {

    interface OnDropDownListener {
        fun onDropDown()
    }

    private var listener: OnDropDownListener? = null
    private var loading = false

    init {
        setOnScrollListener(this)
    }

    fun setOnDropDownListener(listener: OnDropDownListener?) {
        this.listener = listener
    }

    /** The older messages came (or there were none): the next pull may ask again. */
    fun onDropDownComplete() {
        loading = false
    }

    /** The height of the list's first (header) row, 0 when none is shown. */
    val headerHeight: Int
        get() = if (headerViewsCount > 0 && childCount > 0 && firstVisiblePosition == 0) getChildAt(0).height else 0

    /** How many older messages the last pull added (where the list keeps its place). */
    var offset = 0

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        if (firstVisibleItem == 0 && totalItemCount > visibleItemCount && !loading && listener != null) {
            loading = true
            listener!!.onDropDown()
        }
    }
}
