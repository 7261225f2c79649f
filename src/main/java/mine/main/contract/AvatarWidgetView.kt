/*
 * View contract that shows a widget list, a loading state or an empty state.
 */
package mine.main.contract

import mine.main.net.AvatarWidgetBean

interface AvatarWidgetView : com.jess.arms.mvp.IView {
    fun showAvatarWidgets(list: List<AvatarWidgetBean>)
    fun showAvatarWidgetLoading()
    fun showAvatarWidgetEmpty()
}
