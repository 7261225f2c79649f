/*
 * Declares an injector whose single method fills dependencies into a Widget30Activity.
 */
package widget.main.di

import widget.main.mvp.ui.activity.Widget30Activity

interface Widget30ActivityInjector {
    fun inject(activity: Widget30Activity)
}
