/*
 * Picks the template 6 widget layout from the bean's size: small, middle, or big otherwise.
 */
package widget.main.factory

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import widget.main.R
import widget.main.isMiddleSize
import widget.main.isSmallSize

/**
 * 描述：创建RemoteViews
 */
class Template6Factory(context: Context, intent: Intent) : CommonAnimationFactory(context, intent) {
    override fun createRemoteViews(): RemoteViews =
        when {
            // A null bean makes both size checks false, so it falls through to the big layout.
            bean?.let { isSmallSize(it.size) } == true -> RemoteViews(context.packageName, R.layout.desk_template_6_small)

            bean?.let { isMiddleSize(it.size) } == true -> RemoteViews(context.packageName, R.layout.desk_template_6_middle)

            else -> RemoteViews(context.packageName, R.layout.desk_template_6_big)
        }
}
