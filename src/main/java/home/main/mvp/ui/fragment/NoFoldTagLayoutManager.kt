/*
 * A staggered grid layout manager built with no context or attributes and zero style resources.
 * Its detach-from-window hook does nothing.
 */
package home.main.mvp.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class NoFoldTagLayoutManager
protected constructor() : StaggeredGridLayoutManager(null, null, 0, 0) {

    // 从窗口分离时跳过默认的清理
    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
    }

}
