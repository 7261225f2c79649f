/*
 * Supplies the frame layout for unit 10 animations by choosing a small, middle or big template
 * from the bean's size. The base class uses it for every frame after the first one following a
 * data change.
 */
package widget.main.factory

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import widget.main.R
import widget.main.isMiddleSize
import widget.main.isSmallSize

/**
 * 组件 10 动画 Factory。
 *
 * 根据尺寸规格创建合适的 RemoteViews 布局。
 *
 * @param context 上下文
 * @param intent Android 系统传入的 Intent
 */
class Template10AnimationFactory(
    context: Context,
    intent: Intent
) : CommonAnimationFactory(context, intent) {

    override fun createRemoteViews(): RemoteViews {
        val layoutId = when {
            // A null bean, or a size that is neither small nor middle, falls through to the big
            // layout.
            bean?.let { isSmallSize(it.size) } == true -> R.layout.desk_template_10_small
            bean?.let { isMiddleSize(it.size) } == true -> R.layout.desk_template_10_middle
            else -> R.layout.desk_template_10_big
        }
        return RemoteViews(context.packageName, layoutId)
    }
}
