/*
 * View contract that adds an onCacheCleared callback to the framework IView.
 */
package mine.main.contract

interface RefreshView : com.jess.arms.mvp.IView {
    fun onCacheCleared()
}
