/*
 * Declares an injector whose single method fills dependencies into a WidgetEditActivity.
 */
package widget.main.di

import widget.main.mvp.ui.activity.WidgetEditActivity

interface WidgetEditActivityInjector {
    fun inject(activity: WidgetEditActivity)
}
